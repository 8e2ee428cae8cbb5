/*
 * Builds a one-row topic menu in a ListView and starts the torsion equation activity when that row
 * is tapped.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.example.i.civilarena.*;

/**
 * Torsion topic menu. Its one row opens the torsion equation screen.
 */
public class Torsion_10_Activity extends AppCompatActivity
{

    ListView list;

    /**
     * Row labels in display order; a label's index here is the position the click listener
     * receives.
     */
    String[] som_item_list = new String[]{
            "1. Torsion Equation"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torsion_10_);

        list = findViewById(R.id.listview_img);
        // Each label is drawn into the rowTextView inside the stress_strain_textview_separatre row
        // layout.
        list.setAdapter(new ArrayAdapter(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView , som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only position 0 is handled, so a row added to the array does nothing until a
                // branch is added here.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(), torsion1_Activity.class);
                    startActivity(i);
                }

            }
        });
    }
}
