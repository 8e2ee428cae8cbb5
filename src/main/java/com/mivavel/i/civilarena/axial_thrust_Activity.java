/*
 * Shows a two-entry menu and opens the matching calculator screen when an entry is tapped.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class axial_thrust_Activity extends AppCompatActivity {
    ListView list;
    String[] som_item_list={"1. Angular Rotation \u03A8","2. Deflection \u03B4 "
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_thrust );


        list=findViewById(R.id.listview_img);
        // Each label is drawn in rowTextView inside the stress_strain_textview_separatre row
        // layout.
        list.setAdapter(new ArrayAdapter<String>(this,R.layout.stress_strain_textview_separatre,R.id.rowTextView,som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of som_item_list: the first label opens
                // axial_thrust_2_Activity and the second opens axial_thrust_1_Activity, so
                // reordering the array means changing these checks too.
                if(position==0)
                    startActivity(new Intent(getApplicationContext(), axial_thrust_2_Activity.class));
                if(position==1)
                    startActivity(new Intent(getApplicationContext(), axial_thrust_1_Activity.class));

            }
        });

    }


}
