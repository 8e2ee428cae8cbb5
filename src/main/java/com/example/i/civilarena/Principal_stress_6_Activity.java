/*
 * Shows a menu of twelve principal-stress formulas in a ListView and opens the matching calculator
 * screen when a row is tapped. The label array supplies the rows through an ArrayAdapter. The
 * click handler maps each row's position to one activity class, so the order of the labels and the
 * order of the position checks must stay aligned.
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

public class Principal_stress_6_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Row text, in display order. Index n here is the position the click listener handles, so
     * inserting or reordering an entry shifts which screen every later row opens.
     */
    String som_item_list[] ={"1. Normal stress ","2. Tangential stress","3. Major Principal stress  σ₁ (general)","4. Minor Principal stress  σ₂ (general)","5. Value of Θ, given Bending moment and Twisting moment ",
                             "6. Major Principal stress σ₁, given Bending moment and Twisting moment","7. Minor Principal stress σ₂, given Bending moment and Twisting moment ","8. Maximum shear stress τₘₐₓ, given Bending moment and Twisting moment",
                              "9. Equivalent Bending moment Mₑ","10. Equivalent Twisting moment Tₑ","11.  Maximum Bending stress,   P₁","12. Maximum Shear stress, qₘₐₓ"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_stress_6_);
        list = findViewById(R.id.listview_horizontadsl_principal);
        // Each row is inflated from strain_energy_layout, and its string is placed in that
        // layout's rowTextView_strain_energy TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.strain_energy_layout,R.id.rowTextView_strain_energy,som_item_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The checks are independent ifs rather than else-if. Because the positions are
                // distinct, at most one activity starts per tap, and a position outside 0–11
                // starts nothing.
                if(position==0){
                    Intent intent = new Intent(getApplicationContext(),Principal_stress_6_1_Activity.class);
                    startActivity(intent);
                }
                if(position==1){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_2Activity.class));

                }
                 if(position==2){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_3Activity.class));
                }
                if(position==3){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_4Activity.class));
                }
                if(position==4){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_5Activity.class));
                }
                if(position==5){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_6Activity.class));
                }
                if(position==6){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_7Activity.class));
                }
                if(position==7){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_8Activity.class));
                }
                if(position==8){
                    // Row 8, labelled Equivalent Bending moment, opens the calculator that
                    // evaluates (M + √(M² + T²)) / 2.
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_9Activity.class));
                }
                if(position==9){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_10Activity.class));
                }
                if(position==10){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_11Activity.class));
                }
                if(position==11){
                    startActivity(new Intent(getApplicationContext(),Principal_stress_6_12Activity.class));
                }
            }
        });
    }
}
