/*
 * Shows a two-entry list and opens the matching calculator screen when an entry is tapped. Each
 * string is rendered into the rowTextView of the row layout. Position 0 starts
 * axial_load_1_Activity, position 1 starts axial_load_2_Activity, and a tap at any other position
 * does nothing.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class axial_load_Activity extends AppCompatActivity {

    ListView list;
    String[] som_item_list = {"1. Angular Rotation \u03a8 ",
            "2. Deflection \u03b4 "};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_load);
        list=findViewById(R.id.listview_img);
        list.setAdapter(new ArrayAdapter(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {

                // The two checks are separate ifs, but a tap has a single position, so at most one
                // activity starts per tap.
                if(position==0){
                    startActivity(new Intent(getApplicationContext(),axial_load_1_Activity.class));

                }
                if(position==1) {
                    startActivity(new Intent(getApplicationContext(), axial_load_2_Activity.class));

                }

            }
        });
    }
}
