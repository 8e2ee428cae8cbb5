/*
 * Shows eighteen formula titles in a list and opens the matching calculator screen when a row is
 * tapped. The array som_item_list supplies the rows through an ArrayAdapter. The click listener
 * maps each row position to one activity class with a chain of index checks. Row order in the
 * array and the index numbers in the listener must stay in step: reordering or inserting a title
 * without renumbering the checks sends taps to the wrong screen.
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

public class stress_and_strain_1_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Position in this array is the row position passed to onItemClick, so each title's leading
     * number is one more than the index that handles it; for example "5. Bar of uniform strength"
     * sits at index 4.
     */
    String[] som_item_list = {"1. Extension of circular tapering rod","2. Extension of truncated conical rod due to self weight",
            "3. Extension of tapering rod of uniform thickness and uniformly varying width","4. Elongation due to self weight of uniform bar",
            "5. Bar of uniform strength","6. Temperature stress for bar of tapering section","7. Hoop stress due to fall in temperature",
            "8. Volumetric strain of rectangular bar","9. Volumetric strain of a cylindrical rod","10. Volumetric strain of a sphere","11. Rectangular block subjected to normal stresses on all its faces",
            "12. Modulus of elasticity given, Modulus of rigidity and Poisson's ratio", "13. Modulus of elasticity given, Bulk modulus of " +
            "elasticity and Poisson's ratio","14. Poisson's ratio","15. Elongation (change in length) ","16. Total elongation", "17. Elongation due to self weight of tapering section"
            ,"18. Area of steel equivalent of concrete area"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stress_and_strain_1_);
        list = findViewById(R.id.listview_stress_strain_1);
        // Each row is inflated from the stress_strain_textview_separatre layout, and its title is
        // written into the TextView with id rowTextView inside that layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The checks are separate ifs rather than else-ifs, but each tests a different
                // value of i, so at most one starts an activity. A position with no check, such as
                // a title appended to the array without a branch, does nothing when tapped.
                if (i == 0) {

                    // Each branch builds a fresh explicit intent from the application context that
                    // names the target class, then starts it from this activity.
                    Intent intent2 = new Intent(getApplicationContext(), extension_of_tapering_rod_Activity.class);
                    startActivity(intent2);
                }
                if (i == 1) {

                    Intent intent2 = new Intent(getApplicationContext(), extension_seld_wt_Activity.class);
                    startActivity(intent2);
                }
                if (i == 2) {

                    Intent intent2 = new Intent(getApplicationContext(), extension_uniform_thickness_Activity.class);
                    startActivity(intent2);
                }
                if (i == 3) {

                    Intent intent2 = new Intent(getApplicationContext(), elongation_4_Activity.class);
                    startActivity(intent2);
                }
                if (i == 4) {

                    // Index 4, the fifth title, opens barActivity.
                    Intent intent2 = new Intent(getApplicationContext(), barActivity.class);
                    startActivity(intent2);
                }

                if (i == 5) {

                    Intent intent2 = new Intent(getApplicationContext(), Temp_stress_Activity.class);
                    startActivity(intent2);
                }
                if (i == 6) {

                    Intent intent2 = new Intent(getApplicationContext(), hoop_Activity.class);
                    startActivity(intent2);
                }
                if (i == 7) {

                    Intent intent2 = new Intent(getApplicationContext(), volumetric_Activity.class);
                    startActivity(intent2);
                }
                if (i == 8) {

                    Intent intent2 = new Intent(getApplicationContext(), vol_clyndir_Activity.class);
                    startActivity(intent2);
                }
                if (i == 9) {

                    Intent intent2 = new Intent(getApplicationContext(), vol_sphere_Activity.class);
                    startActivity(intent2);
                }
                if (i == 10) {

                    Intent intent2 = new Intent(getApplicationContext(), rectangular_block_Activity.class);
                    startActivity(intent2);
                }
                if (i == 11) {

                    Intent intent2 = new Intent(getApplicationContext(), modulud_of_elasticity_Activity.class);
                    startActivity(intent2);
                }
                if (i == 12) {

                    Intent intent2 = new Intent(getApplicationContext(), Mod_2_Activity.class);
                    startActivity(intent2);
                }
                if (i == 13) {

                    Intent intent2 = new Intent(getApplicationContext(), poisson_Activity.class);
                    startActivity(intent2);
                }
                if (i == 14) {

                    Intent intent2 = new Intent(getApplicationContext(), elongation_general_Activity.class);
                    startActivity(intent2);
                }
                if (i == 15) {

                    Intent intent2 = new Intent(getApplicationContext(), total_elongation_Activity.class);
                    startActivity(intent2);
                }
                if (i == 16) {

                    Intent intent2 = new Intent(getApplicationContext(), tapering_section_Activity.class);
                    startActivity(intent2);
                }
                if (i == 17) {

                    // The last title, index 17, opens area_of_steel_Activity; a nineteenth title
                    // would need a new check for i == 18.
                    Intent intent2 = new Intent(getApplicationContext(), area_of_steel_Activity.class);
                    startActivity(intent2);
                }

            }
        });
    }
}
