/*
 * Lists six cylinder stress and strain topics and starts the matching detail activity when a row
 * is tapped. An ArrayAdapter puts each string into rowTextView_strain_energy of a
 * strain_energy_layout row. The position from the click callback selects the target class. Adding
 * or reordering an item means updating both the array and the position checks.
 */
package com.example.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.mivavel.i.civilarena.*;

public class Cylinder_Activity extends AppCompatActivity {

    ListView list;
    String[] som_item_list = {
            "1. Hoop Stress  σ\u2095",
            "2. Longitudinal Stress  σ\u2097",
            "3. Maximum Shear Stress \u03c4",
            "4. Hoop Strain e\u2095",
            "5. Longitudinal Strain e\u2097",
            "6. Volumetric Strain e\u1D65",
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyinder_);
        list = findViewById(R.id.listview_img);

        list.setAdapter(
                new ArrayAdapter(this,
                        R.layout.strain_energy_layout,
                        R.id.rowTextView_strain_energy,
                        som_item_list));


        // Positions 0 to 5 open cylinder1 to cylinder6 in order, and any other position starts
        // nothing. Each position is tested independently, and since they all differ, at most one
        // activity is started per tap.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position == 0) {
                    Intent a = new Intent(getApplicationContext(), cylinder1_Activity.class);
                    startActivity(a);
                }
                if (position == 1) {
                    Intent b = new Intent(getApplicationContext(), cylinder2_Activity.class);
                    startActivity(b);
                }
                if (position == 2) {
                    Intent c = new Intent(getApplicationContext(), cylinder3_Activity.class);
                    startActivity(c);
                }
                if (position == 3) {
                    Intent d = new Intent(getApplicationContext(), cylinder4_Activity.class);
                    startActivity(d);
                }
                if (position == 4) {
                    Intent e = new Intent(getApplicationContext(), cylinder5_Activity.class);
                    startActivity(e);
                }
                if (position == 5) {
                    Intent f = new Intent(getApplicationContext(), cylinder6_Activity.class);
                    startActivity(f);
                }
            }

        });

    }
}
