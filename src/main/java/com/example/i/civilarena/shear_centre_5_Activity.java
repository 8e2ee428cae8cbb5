/*
 * Lists two shear-centre calculations. Tapping a row opens either the channel-section calculator
 * or the tabbed H-section screen, chosen by the row's position.
 */
package com.example.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class shear_centre_5_Activity extends AppCompatActivity {

    /**
     * Entry index equals the position tested in the click handler, so the order here must match
     * those checks.
     */
    String[] som_item_list = {"1. Shear centre for channel section",
            "2. Shear centre for flanged H-section"
    };

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_centre_5_);

        list = findViewById(R.id.listview_horizontal_shear_flow);
        // Rows reuse the strain-energy row layout, with each string placed in
        // rowTextView_strain_energy.
        list.setAdapter(new ArrayAdapter(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 opens the single-screen channel calculator, and position 1 opens the
                // four-tab H-section screen.
                if(position == 0){
                    Intent intent = new Intent(getApplicationContext(), shear_centre_channel_section_Activity.class);
                    startActivity(intent);
                }

                if(position == 1){
                    Intent intent = new Intent(getApplicationContext(), shear_centre_h_sectionActivity.class);
                    startActivity(intent);
                }




            }
        });

    }
}
