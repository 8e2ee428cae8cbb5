/*
 * Top-level menu listing thirteen strength-of-materials topics; tapping a row opens that topic's
 * screen. The labels reach the ListView through an ArrayAdapter using the som_textview_separate
 * row layout. The click handler picks the target activity purely by row position, so the label
 * array and the position checks must be kept in the same order. Several targets are themselves
 * sub-menus, such as the principal stress list at position 5.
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

import java.util.ArrayList;
import java.util.List;

public class SomActivity extends AppCompatActivity {

    ListView list;

    /**
     * Display order equals click position: the nth string, counting from 0, is matched by the
     * position == n check below.
     */
    String som_item_list[] ={"1. Stress & Strain","2. Strain Energy","3. Deflection","4. Shear Stress","5. Shear Centre","6. Principal Stress","7. Failure Theories"
             ,"8. Columns","9. Thin Shells","10. Thick Shells","11. Torsion","12. Spring","13. Mohr's Circle"};
      private List<String> List_file ;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_som);
        List_file = new ArrayList<String>();
        list = findViewById(R.id.listview_som);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(
                        this,R.layout.som_textview_separate,R.id.rowTextView,som_item_list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position has its own independent if. A position matches only one of them,
                // so a single tap starts exactly one activity, and positions beyond 12 start none.
                if (position == 0) {

                    Intent intent = new Intent(getApplicationContext(),stress_and_strain_1_Activity.class);

                    startActivity(intent);

                }
                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(),Strain_Energy_2_Activity.class);
                    startActivity(intent);

                }
                if (position == 2) {
                    startActivity(new Intent(getApplicationContext(),Deflection_3_Activity.class));
                }
                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(),shear_stress_4_Activity.class));

                }
                if (position == 4) {
                    startActivity(new Intent(getApplicationContext(),shear_centre_5_Activity.class));
                }
                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_Activity.class));
                }
                if(position==6){
                    startActivity(new Intent(getApplicationContext(),Failure_Theory_7_Activity.class));
                }
                if (position == 7) {
                    startActivity(new Intent(getApplicationContext(),Columns_8_Activity.class));
                }

                if(position==8){
                    startActivity(new Intent(getApplicationContext(),thin_shells_9_Activity.class));
                }
                 if (position == 9) {
                    startActivity(new Intent(getApplicationContext(),Thick_shell_Activity.class));
                }
                // For rows 10 and 11, the number in the target class name matches the position,
                // not the label's number. For example, Torsion is labelled 11 but opens
                // Torsion_10_Activity.
                if (position == 10) {
                    startActivity(new Intent(getApplicationContext(),Torsion_10_Activity.class));
                }
                // Position 11 opens the spring menu, which in turn lists four spring screens.
                if (position == 11) {
                    startActivity(new Intent(getApplicationContext(), Spring_11_Activity.class));
                }
                if (position == 12) {
                    startActivity(new Intent(getApplicationContext(), mohr_circle_Activity.class));
                }
            }
        });

    }



}
