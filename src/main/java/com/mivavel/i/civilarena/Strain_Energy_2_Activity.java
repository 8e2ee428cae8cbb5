/*
 * Menu of six strain-energy topics: member energy, energy per unit volume, and stress under
 * gradual, sudden, impact and shear loading. Tapping a row starts the matching screen by its
 * position in the list. The label array and the position checks share one index, so position n
 * opens the screen for label n+1.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Strain_Energy_2_Activity extends AppCompatActivity {

    ListView list;

    /**
     * Labels in display order. Reordering them without reordering the checks below would send taps
     * to the wrong screen.
     */
    String[] som_item_list = new String[]{

            "1.Strain energy stored by the member",
            "2. Strain energy stored per unit volume",
            "3. Stress due to gradually applied load",
            "4.  Stress due to suddenly applied load",
            "5. Stress due to impact load",
            "6. Stress due to shear resilience"

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strain__energy_2_);

        list = findViewById(R.id.list_view_strain_energy);
        // Each label goes into rowTextView_strain_energy inside a row inflated from
        // strain_energy_layout.
        list.setAdapter(new ArrayAdapter(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions are tested one by one with separate ifs. Since each click has one
                // position, at most one screen is started.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(), strain_energy_member_Activity.class);
                    startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(getApplicationContext(), per_unit_vol_strain_Activity.class);
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), gradually_load_Activity.class);
                    startActivity(i);
                }
                if (position == 3) {
                    Intent i = new Intent(getApplicationContext(), sudden_load_Activity.class);
                    startActivity(i);
                }
                if (position == 4) {
                    Intent i = new Intent(getApplicationContext(), impact_load_Activity.class);
                    startActivity(i);
                }
                // Position 5, the shear resilience label, opens resilence_Activity, the last of
                // the six screens.
                if (position == 5) {
                    Intent i = new Intent(getApplicationContext(), resilence_Activity.class);
                    startActivity(i);
                }
            }
        });
    }
}
