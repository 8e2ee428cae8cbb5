/*
 * Lists four spring types and opens the matching screen when a row is tapped: closed coiled,
 * laminated, axial twist and open coiled, in that order. The labels are bound through an
 * ArrayAdapter. The click handler selects the activity only by position, so the array order
 * decides which screen each label opens.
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

public class Spring_11_Activity extends AppCompatActivity {
    ListView list;
    String som_item_list[] ={"1. Closed Coiled Helical Springs","2. Laminated Springs","3. Helical springs  subjected  to Axial Twist","4.Open coiled Helical springs "};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spring_11_);
        list = findViewById(R.id.listview_img);
        // This menu uses the stress_strain_textview_separatre row layout with its rowTextView
        // TextView, unlike the sphere and principal stress menus, which use strain_energy_layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.stress_strain_textview_separatre,R.id.rowTextView,som_item_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0–3 match no check and start nothing.
                if(position==0){
                    Intent intent = new Intent(getApplicationContext(),closed_coil_Activity.class);
                    startActivity(intent);
                }
                    if (position==1){
                    Intent intent = new Intent(getApplicationContext(),laminated_Activity.class);
                    startActivity(intent);
                        }
                if (position==2){
                    Intent intent = new Intent(getApplicationContext(),spring_twist_Activity.class);
                    startActivity(intent);
                }
                if (position==3){
                    Intent intent = new Intent(getApplicationContext(),spring_last_Activity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
