/*
 * Lists six volume topics and opens a separate screen for whichever row is tapped. The position
 * passed to the click listener picks the target activity class. The classes are matched in the
 * same order as the strings in the array.
 */
package com.example.i.civilarena;

import com.mivavel.i.civilarena.*;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class volume_list extends AppCompatActivity {
    ListView list;
    /**
     * Row order here must match the position checks in the click handler, or a tap opens the
     * screen meant for another row.
     */
    String[] som_item_list = {
            "1. Volume of Rectangle Solid",
            "2. Volume of Prisms",
            "3. Volume of Cylinder",
            "4. Volume of Pyramid",
            "5. Volume of Cones",
            "6. Volume of Sphere",

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume_list);
        list = findViewById(R.id.listview_img);
        // Each string is placed in the rowTextView inside the given row layout, one row per array
        // entry.
        list.setAdapter(new ArrayAdapter<String>(this
                ,R.layout.stress_strain_textview_separatre,R.id.rowTextView,som_item_list));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 opens vol1, position 1 opens vol2, and so on up to position 5, which
                // opens vol6. Only one of these independent checks can match a given tap. Each
                // intent is built from the application context.
                if(i==0){
                    Intent intent = new Intent(getApplicationContext(),vol1.class);
                    startActivity(intent);
                }
                if(i==1){
                    Intent intent = new Intent(getApplicationContext(),vol2.class);
                    startActivity(intent);
                }
                if(i==2){
                    Intent intent = new Intent(getApplicationContext(),vol3.class);
                    startActivity(intent);
                }
                if(i==3){
                    Intent intent = new Intent(getApplicationContext(),vol4.class);
                    startActivity(intent);
                }
                if(i==4){
                    Intent intent = new Intent(getApplicationContext(),vol5.class);
                    startActivity(intent);
                }
                if(i==5){
                    Intent intent = new Intent(getApplicationContext(),vol6.class);
                    startActivity(intent);
                }
            }
        });



    }
}
