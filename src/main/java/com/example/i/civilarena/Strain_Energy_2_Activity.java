/*
 * Lists six strain-energy topics and starts the matching calculator activity when a row is tapped.
 * The label array feeds the ListView through an ArrayAdapter on the strain_energy_layout row view.
 * The click listener maps positions 0–5 to six activity classes, so the array and the checks must
 * keep the same order.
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

public class Strain_Energy_2_Activity extends AppCompatActivity {
    ListView list;

    /**
     * Each label's index is the position the listener tests. Moving an entry here without moving
     * its check sends that row to a different screen.
     */
    String som_item_list[] ={"1.Strain energy stored by the member","2. Strain energy stored per unit volume","3. Stress due to gradually applied load"  ,"4.  Stress due to suddenly applied load","5. Stress due to impact load","6. Stress due to shear resilience"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strain__energy_2_);
        list = findViewById(R.id.list_view_strain_energy);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.strain_energy_layout,R.id.rowTextView_strain_energy,som_item_list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position checks are separate ifs. A position equals only one value, so one
                // tap starts at most one activity, and any position above 5 starts none.
                if (position == 0) {
                    Intent intent = new Intent(getApplicationContext(),strain_energy_member_Activity.class);
                    startActivity(intent);
                }

                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(),per_unit_vol_strain_Activity.class));
                }

                if (position == 2) {
                    startActivity(new Intent(getApplicationContext(),gradually_load_Activity.class));
                }
                 if (position == 3) {
                    startActivity(new Intent(getApplicationContext(),sudden_load_Activity.class));

                }
                if (position == 4) {
                    startActivity(new Intent(getApplicationContext(),impact_load_Activity.class));
                }
                // Row 5, the shear resilience entry, is the last mapped position.
                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(),resilence_Activity.class));
                }
            }
        });
    }
}
