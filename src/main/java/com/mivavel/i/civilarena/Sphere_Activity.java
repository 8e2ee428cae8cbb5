/*
 * Lists four labelled calculations and opens sphere1_Activity through sphere4_Activity for rows 0
 * to 3 in order. Each screen is started with an explicit Intent.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Sphere_Activity extends AppCompatActivity {
    ListView list;


    /**
     * Labels are shown in array order. Index i here must stay matched with the check that opens
     * sphere(i+1)_Activity.
     */
    String[] som_item_list = new String[]{

            "1. Circumferential Stress  \u03c3\u2095",
            "2. change in diameter ",
            "3. change in thickness e\u209c",
            "4. change in Volume e\u1d65"

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sphere_);



        list = findViewById(R.id.listview_img);
        // Uses the same strain_energy_layout row layout as other menus, with each string placed
        // into rowTextView_strain_energy.
        list.setAdapter(new ArrayAdapter(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only positions 0 to 3 have checks, matching the four labels. Any other position
                // starts nothing.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(), sphere1_Activity.class);
                    startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(getApplicationContext(), sphere2_Activity.class);
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), sphere3_Activity.class);
                    startActivity(i);
                }
                if (position == 3) {
                    Intent i = new Intent(getApplicationContext(), sphere4_Activity.class);
                    startActivity(i);
                }

            }
        });
    }
}
