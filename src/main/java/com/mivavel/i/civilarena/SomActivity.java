/*
 * Top-level menu for thirteen strength-of-materials topics. A list view shows the labels, and a
 * click listener starts the matching topic screen. Rows are inflated from som_textview_separate.
 * Labels and position checks are kept in step by index, so position n opens the screen for label
 * n+1. The sixth row, position 5, leads to the principal-stress submenu.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.example.i.civilarena.*;

import java.util.ArrayList;
import java.util.List;

public class SomActivity extends AppCompatActivity {
    ListView list;
    private List<String> List_file;
    /**
     * Row labels in display order. Changing this order or adding an entry requires changing the
     * position checks in the click listener to match, or taps open the wrong topic.
     */
    String[] som_item_list = new String[]{

            "1. Stress & Strain",
            "2. Strain Energy",
            "3. Deflection",
            "4. Shear Stress",
            "5. Shear Centre",
            "6. Principal Stress",
            "7. Failure Theories",
            "8. Columns",
            "9. Thin Shells",
            "10. Thick Shells",
            "11. Torsion",
            "12. Spring",
            "13. Mohr's Circle"

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_som);

        List_file = new ArrayList<String>();

        list = findViewById(R.id.listview_som);
        // Each string is placed into the rowTextView inside a row inflated from
        // som_textview_separate.
        list.setAdapter(new ArrayAdapter(this, R.layout.som_textview_separate, R.id.rowTextView, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {



            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each position has its own independent check, and a click carries one position,
                // so at most one screen starts. The application context serves only to build the
                // explicit Intent; the activity itself starts it.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(), stress_and_strain_1_Activity.class);
                    startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(getApplicationContext(), Strain_Energy_2_Activity.class);
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), Deflection_3_Activity.class);
                    startActivity(i);
                }
                if (position == 3) {
                    Intent i = new Intent(getApplicationContext(), shear_stress_4_Activity.class);
                    startActivity(i);
                }
                if (position == 4) {
                    Intent i = new Intent(getApplicationContext(), shear_centre_5_Activity.class);
                    startActivity(i);
                }
                if (position == 5) {
                    Intent i = new Intent(getApplicationContext(), Principal_stress_6_Activity.class);
                    startActivity(i);
                }
                if (position == 6) {
                    Intent i = new Intent(getApplicationContext(), Failure_Theory_7_Activity.class);
                    startActivity(i);
                }
                if (position == 7) {
                    Intent i = new Intent(getApplicationContext(), Columns_8_Activity.class);
                    startActivity(i);
                }
                if (position == 8) {
                    Intent i = new Intent(getApplicationContext(), thin_shells_9_Activity.class);
                    startActivity(i);
                }
                // From position 9 on, the target class numbers no longer follow the label numbers.
                // Position 9 opens Thick_shell_Activity, position 10 opens Torsion_10_Activity and
                // position 11 opens Spring_11_Activity, while their labels read 10, 11 and 12.
                if (position ==9 ) {
                    Intent i = new Intent(getApplicationContext(), Thick_shell_Activity.class);
                    startActivity(i);
                }
                if (position ==10 ) {
                    Intent i = new Intent(getApplicationContext(), Torsion_10_Activity.class);
                    startActivity(i);
                }
                if (position ==11 ) {
                    Intent i = new Intent(getApplicationContext(), Spring_11_Activity.class);
                    startActivity(i);
                }
                // Position 12 is the last of the thirteen labels, opening the Mohr's circle
                // screen.
                if (position ==12 ) {
                    Intent i = new Intent(getApplicationContext(), mohr_circle_Activity.class);
                    startActivity(i);
                }
            }
        });
    }
}
