/*
 * Lists six cylinder stress and strain quantities and opens the matching screen for the tapped
 * row. onCreate binds the title array to the ListView through an ArrayAdapter. A click listener
 * maps row positions 0 to 5 onto cylinder1_Activity through cylinder6_Activity.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Cylinder_Activity extends AppCompatActivity {

    ListView list;


    /**
     * Unicode escapes append each quantity's Greek symbol and subscript to its title. The trailing
     * comma adds no entry, so the list has six rows, with index n shown at position n.
     */
    String[] som_item_list = {
            "1. Hoop Stress" + "  \u03C3\u2095",
            "2. Longitudinal Stress  \u03C3\u2097",
            "3. Maximum Shear Stress \u03C4",
            "4. Hoop Strain e\u2095",
            "5. Longitudinal Strain e\u2097",
            "6. Volumetric Strain e\u1D65",

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyinder_);

        list = findViewById(R.id.listview_img);
        // Rows use strain_energy_layout, whose rowTextView_strain_energy TextView receives each
        // title.
        list.setAdapter(new ArrayAdapter(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position plus one gives the suffix of the activity started, so "4. Hoop
                // Strain" at position 3 opens cylinder4_Activity.
                if (position == 0) {
                    startActivity(new Intent(getApplicationContext(), cylinder1_Activity.class));
                }
                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(), cylinder2_Activity.class));
                }
                if (position == 2) {
                    startActivity(new Intent(getApplicationContext(), cylinder3_Activity.class));
                }
                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(), cylinder4_Activity.class));
                }
                if (position == 4) {
                    startActivity(new Intent(getApplicationContext(), cylinder5_Activity.class));
                }
                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(), cylinder6_Activity.class));
                }
            }
        });

    }
}
