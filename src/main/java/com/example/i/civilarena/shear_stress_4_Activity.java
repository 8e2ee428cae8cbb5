/*
 * Lists six shear-stress topics and opens the matching screen for the tapped row. Some rows open
 * single calculators, and the circular and triangular rows open tabbed screens.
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

public class shear_stress_4_Activity extends AppCompatActivity {


    /**
     * The index of each entry is the position tested below, so entries and checks must stay
     * aligned.
     */
    String[] som_item_list = {"1. Longitudinal Shear stress",
            "2. Horizontal shear flow",
            "3. Shear stress for rectangular section",
            "4. Shear stress for solid circular section",
            "5. Shear stress for I beam",
            "6. Shear stress for Triangular section"
    };



    ListView list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_4_);

        list = findViewById(R.id.listview_shear_stress);
        // Rows use the strain-energy row layout, and each string goes into
        // rowTextView_strain_energy.
        list.setAdapter(new ArrayAdapter(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The checks are separate ifs, and positions outside 0 to 5 start nothing.
                if(position == 0){
                 Intent intent = new Intent(getApplicationContext(), Longitudinal_Shear_stress_Activity.class);
                  startActivity(intent);
                }

                if(position == 1){
                    Intent intent = new Intent(getApplicationContext(), Horizontal_shear_flow_Activity.class);
                    startActivity(intent);
                }

                if(position == 2){
                    Intent intent = new Intent(getApplicationContext(), Shear_stress_fo_rectangular_sectionActivity.class);
                    startActivity(intent);
                }
                // Position 3, the solid circular section, opens the two-tab screen with average
                // and maximum tabs.
                if(position == 3){
                    Intent intent = new Intent(getApplicationContext(), shear_stress_conical_2_Activity.class);
                    startActivity(intent);
                }

                if(position == 4){
                    Intent intent = new Intent(getApplicationContext(), Shear_stress_for_beam_in_flange_Activity.class);
                    startActivity(intent);
                }

                // Position 5, the triangular section, opens the two-tab screen with neutral-axis
                // and maximum tabs.
                if(position == 5){
                    Intent intent = new Intent(getApplicationContext(), shear_stress_triangular_Activity.class);
                    startActivity(intent);
                }




            }
        });

    }
}
