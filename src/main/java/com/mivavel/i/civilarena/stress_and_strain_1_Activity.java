/*
 * Shows eighteen numbered topic titles in a list and opens a separate calculator screen for
 * whichever row is tapped. The adapter renders som_item_list through a row layout, and the click
 * listener maps the row position to an activity class. The mapping goes by position, so the order
 * of titles in the array must match the order of the if blocks in onItemClick.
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

public class stress_and_strain_1_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Position n in this array is item n+1 of the visible numbering and index n in onItemClick.
     * Inserting, removing or reordering a title shifts every later screen unless the index checks
     * move with it.
     */
    String[] som_item_list = { "1. Extension of circular tapering rod","2. Extension of truncated conical rod due to self weight"
                                ,"3. Extension of tapering rod of uniform thickness and uniformly varying width"
                                ,"4. Elongation due to self weight of uniform bar","5. Bar of uniform strength"
                                ,"6. Temperature stress for bar of tapering section","7. Hoop stress due to fall in temperature"
                                ,"8. Volumetric strain of rectangular bar","9. Volumetric strain of a cylindrical rod"
                                ,"10. Volumetric strain of a sphere","11. Rectangular block subjected to normal stresses on all its faces"
                                ,"12. Modulus of elasticity given, Modulus of rigidity and Poisson's ratio"
                                ,"13. Modulus of elasticity given, Bulk modulus of elasticity and Poisson's ratio"
                                , "14. Poisson's ratio","15. Elongation (change in length) " ,"16. Total elongation"
                                ,"17. Elongation due to self weight of tapering section","18. Area of steel equivalent of concrete area"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stress_and_strain_1_);

        list=findViewById(R.id.listview_stress_strain_1);
        // Each title is placed in the TextView with id rowTextView inside the
        // stress_strain_textview_separatre row layout. The raw ArrayAdapter type accepts the
        // String array as it is.
        ArrayAdapter som_adapter=new ArrayAdapter(this,R.layout.stress_strain_textview_separatre,R.id.rowTextView,som_item_list);
        list.setAdapter(som_adapter);
        // Clicks arrive with the zero-based row position i, and the long row id l is not used.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each test is a separate if rather than else-if, so every position is compared
                // against all eighteen checks, yet at most one can match. A position outside 0 to
                // 17 starts nothing.
                if(i==0)
                {
                    // The Intent is built from the application context, but startActivity is
                    // called on this activity, so the calculator screen is started from within the
                    // list's own task.
                    Intent myintent3=new Intent(getApplicationContext(),extension_of_tapering_rod_Activity.class);
                    startActivity(myintent3);
                }
                if(i==1)
                {
                    Intent myintent3=new Intent(getApplicationContext(),extension_seld_wt_Activity.class);
                    startActivity(myintent3);
                }

                if(i==2)
                {
                    Intent myintent3=new Intent(getApplicationContext(),extension_uniform_thickness_Activity.class);
                    startActivity(myintent3);
                }
                if(i==3)
                {
                    Intent myintent3=new Intent(getApplicationContext(),elongation_4_Activity.class);
                    startActivity(myintent3);
                }
                if(i==4)
                {
                    // Row 4, "Bar of uniform strength", goes to barActivity.
                    Intent myintent3=new Intent(getApplicationContext(),barActivity.class);
                    startActivity(myintent3);
                }
                if(i==5)
                {
                    Intent myintent3=new Intent(getApplicationContext(),Temp_stress_Activity.class);
                    startActivity(myintent3);
                }
                if(i==6)
                {

                    // Row 6 is the hoop stress screen for a fall in temperature.
                    Intent myintent3=new Intent(getApplicationContext(),hoop_Activity.class);
                    startActivity(myintent3);
                }
                if(i==7)
                {
                    Intent myintent3=new Intent(getApplicationContext(),volumetric_Activity.class);
                    startActivity(myintent3);
                }
                if(i==8)
                {
                    Intent myintent3=new Intent(getApplicationContext(),vol_clyndir_Activity.class);
                    startActivity(myintent3);
                }
                if(i==9)
                {
                    Intent myintent3=new Intent(getApplicationContext(),vol_sphere_Activity.class);
                    startActivity(myintent3);
                }
                if(i==10)
                {
                    Intent myintent3=new Intent(getApplicationContext(),rectangular_block_Activity.class);
                    startActivity(myintent3);
                }
                if(i==11)
                {
                    // Rows 11 and 12 open different modulus screens. Row 11 pairs elasticity with
                    // rigidity and Poisson's ratio, and row 12 pairs it with bulk modulus and
                    // Poisson's ratio.
                    Intent myintent3=new Intent(getApplicationContext(),modulud_of_elasticity_Activity.class);
                    startActivity(myintent3);
                }
                if(i==12)
                {
                    Intent myintent3=new Intent(getApplicationContext(),Mod_2_Activity.class);
                    startActivity(myintent3);
                }
                if(i==13)
                {
                    Intent myintent3=new Intent(getApplicationContext(),poisson_Activity.class);
                    startActivity(myintent3);
                }

                if(i==14)
                {
                    Intent myintent3=new Intent(getApplicationContext(),elongation_general_Activity.class);
                    startActivity(myintent3);
                }
                if(i==15)
                {
                    Intent myintent3=new Intent(getApplicationContext(),total_elongation_Activity.class);
                    startActivity(myintent3);
                }
                if(i==16)
                {
                    Intent myintent3=new Intent(getApplicationContext(),tapering_section_Activity.class);
                    startActivity(myintent3);
                }
                if(i==17)
                {
                    // The last index, 17, matches the eighteenth and final title, the area of
                    // steel equivalent of a concrete area.
                    Intent myintent3=new Intent(getApplicationContext(),area_of_steel_Activity.class);
                    startActivity(myintent3);
                }
            }
        });
    }
}
