/*
 * Lists six failure theories and opens a detail screen for the tapped row. The titles are built
 * inside onCreate and bound to the ListView with an ArrayAdapter. The click listener then maps
 * each position to one activity.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Failure_Theory_7_Activity extends AppCompatActivity {
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure__theory_7_);


        // Local to onCreate, so the titles exist only for the adapter built here; index n is the
        // row at position n.
        String[] som_item_list = {
                "1 Maximum Principal Stress Theory",
                "2. Maximum Principal Strain Theory in Tension",
                "3. Maximum Principal Strain Theory in Compression",
                "4. Maximum Shear Strerss Theory",
                "5. Maximum Strain Energy Theory",
                "6. Shear Strain Energy Theory"

        };
        list = findViewById(R.id.listview_failyrewl);
        // Each title fills the rowTextView_strain_energy TextView of strain_energy_layout, the
        // same row layout the cylinder list uses.
        list.setAdapter(new ArrayAdapter(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    startActivity(new Intent(getApplicationContext(), failure1_Activity.class));
                }
                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(), failure2_Activity.class));
                }
                // Both strain theory rows lead to failure2 screens: position 1 opens
                // failure2_Activity and position 2 opens failure2_2part_Activity. From position 3
                // on, the activity number is one less than the row number, so "4. Maximum Shear
                // Strerss Theory" at position 3 opens failure3_Activity.
                if (position == 2) {
                    startActivity(new Intent(getApplicationContext(), failure2_2part_Activity.class));
                }
                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(), failure3_Activity.class));
                }
                if (position == 4) {
                    startActivity(new Intent(getApplicationContext(), failure4_Activity.class));
                }
                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(), failure5_Activity.class));
                }


            }
        });

    }
}
