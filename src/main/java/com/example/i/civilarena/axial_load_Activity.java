/*
 * Shows a two-entry menu and opens a calculator screen for the tapped entry. onCreate fills the
 * ListView from som_item_list through an ArrayAdapter and registers a click listener that maps
 * list positions to activities.
 */
package com.example.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class axial_load_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Labels in display order; their indices are the positions the click handler tests.
     */
    String[] som_item_list = {"1. Angular Rotation Ψ ", "2. Deflection δ "};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_load);

        list = findViewById(R.id.listview_img);
        // Each row is built from the separator row layout, with its label placed in rowTextView.
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Position 0 opens axial_load_1_Activity and position 1 opens
                // axial_load_2_Activity; any other position starts nothing.
                if (position == 0)
                {
                    startActivity(new Intent(
                            getApplicationContext(), axial_load_1_Activity.class));
                }
                if (position == 1)
                {
                    startActivity(new Intent(
                            getApplicationContext(), axial_load_2_Activity.class));
                }
            }
        });



    }
}
