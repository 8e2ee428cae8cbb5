/*
 * Lists four thin-sphere formulas and opens the calculator screen for the tapped row, using the
 * row position to choose among sphere1_Activity through sphere4_Activity.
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

public class Sphere_Activity extends AppCompatActivity {
    ListView list;

    /**
     * Positions 0–3 of this array correspond one-to-one with the four position checks in the click
     * listener. A label added without a matching check leaves its row doing nothing.
     */
    String som_item_list[] ={"1. Circumferential Stress  σₕ","2. change in diameter ","3. change in thickness eₜ","4. change in Volume eᵥ"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sphere_);
        list = findViewById(R.id.listview_img);
        // Rows reuse the strain_energy_layout row view and its rowTextView_strain_energy TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.strain_energy_layout,R.id.rowTextView_strain_energy,som_item_list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only one check can match a given position, so each tap starts at most one
                // activity.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(),sphere1_Activity.class);
                    startActivity(i);
                }
                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(),sphere2_Activity.class));

                }
                 if (position == 2) {
                    startActivity(new Intent(getApplicationContext(),sphere3_Activity.class));
                }
                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(),sphere4_Activity.class));
                }
            }
        });

    }
}
