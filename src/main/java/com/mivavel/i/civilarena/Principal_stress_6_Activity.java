/*
 * Shows a fixed list of twelve principal-stress topics and opens a separate screen for the one
 * tapped. Each row is inflated from a shared row layout. A click listener maps the row position to
 * an activity class through a chain of position checks. The array order and the checks must stay
 * aligned: position n opens the screen numbered n+1. Inserting or reordering labels without
 * changing the checks sends taps to the wrong screen.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Principal_stress_6_Activity extends AppCompatActivity {
    ListView list;

    /**
     * Row labels, displayed in array order. The Unicode escapes render Greek letters and
     * subscripts such as sigma-one, theta and tau-max in the visible text.
     */
    String[] som_item_list = new String[]{

            "1. Normal stress ",
            "2. Tangential stress",
            "3. Major Principal stress  \u03c3\u2081 (general)",
            "4. Minor Principal stress  \u03c3\u2082 (general)",
            "5. Value of \u0398, given Bending moment and Twisting moment ",
            "6. Major Principal stress \u03c3\u2081, given Bending moment and Twisting moment",
            "7. Minor Principal stress \u03c3\u2082, given Bending moment and Twisting moment ",
            "8. Maximum shear stress \u03c4\u2098\u2090\u2093, given Bending moment and Twisting moment",
            "9. Equivalent Bending moment M\u2091",
            "10. Equivalent Twisting moment T\u2091",
            "11.  Maximum Bending stress,   P\u2081",
            "12. Maximum Shear stress, q\u2098\u2090\u2093"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_stress_6_);

        list = findViewById(R.id.listview_horizontadsl_principal);
        // The raw ArrayAdapter places each string into the text view with the given id inside
        // every row inflated from strain_energy_layout.
        list.setAdapter(new ArrayAdapter(this, R.layout.strain_energy_layout, R.id.rowTextView_strain_energy, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The checks are independent ifs, but each tests a distinct position, so at most
                // one matches per click and a position with no check does nothing. Position 0
                // opens Principal_stress_6_1_Activity, whose name has one more underscore than the
                // others.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_1_Activity.class);
                    startActivity(i);

                }
                if (position == 1) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_2Activity.class);
                    startActivity(i);

                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_3Activity.class);
                    startActivity(i);

                }
                if (position == 3) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_4Activity.class);
                    startActivity(i);

                }
                if (position == 4) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_5Activity.class);
                    startActivity(i);

                }
                if (position == 5) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_6Activity.class);
                    startActivity(i);

                }
                if (position == 6) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_7Activity.class);
                    startActivity(i);

                }
                if (position == 7) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_8Activity.class);
                    startActivity(i);

                }
                // Position 8, labelled as the equivalent bending moment entry, opens
                // Principal_stress_6_9Activity, the screen that evaluates (m + sqrt(m² + t²)) / 2
                // from two inputs.
                if (position == 8) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_9Activity.class);
                    startActivity(i);

                }
                if (position == 9) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_10Activity.class);
                    startActivity(i);

                }
                if (position == 10) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_11Activity.class);
                    startActivity(i);

                }
                // Position 11 is the last index of the twelve-label array, so every row shown has
                // a matching check and screen.
                if (position == 11) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_12Activity.class);
                    startActivity(i);

                }


            }
        });

    }
}
