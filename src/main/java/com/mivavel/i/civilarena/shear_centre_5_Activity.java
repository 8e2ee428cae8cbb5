/*
 * Lists two shear-centre calculations and starts either the channel-section screen or the flanged
 * H-section screen, depending on which row is tapped.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class shear_centre_5_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Position 0 opens the channel calculator and position 1 opens the four-tab H-section screen;
     * the branches below must keep this order.
     */
    String[] som_item_list = {
            "1. Shear centre for channel section",
            "2. Shear centre for flanged H-section"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_centre_5_);
        list = findViewById(R.id.listview_horizontal_shear_flow);
        // Rows use the strain-energy row layout, with each title set into its
        // rowTextView_strain_energy view.
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    Intent intent = new Intent(getApplicationContext(), shear_centre_channel_section_Activity.class);
                    startActivity(intent);

                }
                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), shear_centre_h_sectionActivity.class);
                    startActivity(intent);

                }
            }
        });
    }
}
