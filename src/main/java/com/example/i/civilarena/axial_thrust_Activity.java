/*
 * Lists two calculator choices and opens the matching screen when one is tapped. The adapter
 * renders each string into the rowTextView of the row layout.
 */
package com.example.i.civilarena;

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
        setContentView(R.layout.axial_thrust);

        list=findViewById(R.id.listview_img);
        list.setAdapter(new ArrayAdapter(this, R.layout.stress_strain_textview_separatre,
                R.id.rowTextView, som_item_list));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0, the first string, opens axial_thrust_2_Activity, and position 1
                // opens axial_thrust_1_Activity. Any other position does nothing.
                if(i==0){
                    Intent item1=new Intent(getApplicationContext(),axial_thrust_2_Activity.class);
                    startActivity(item1);
                }
                if(i==1){
                    Intent item2=new Intent(getApplicationContext(),axial_thrust_1_Activity.class);
                    startActivity(item2);
                }
            }
        });
    }
}
