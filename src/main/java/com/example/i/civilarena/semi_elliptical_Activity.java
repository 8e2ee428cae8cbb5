/*
 * Shows a list of three semi-elliptical spring calculations and opens the matching calculator
 * screen when a row is tapped. A row's position in the list decides which activity starts.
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

public class semi_elliptical_Activity extends AppCompatActivity {

    /**
     * Array order fixes the tap mapping: index 0 opens semi_elliptical1_Activity, 1 opens
     * semi_elliptical2_Activity and 2 opens semi_elliptical3_Activity, so reordering entries means
     * changing the position checks too.
     */
    String[] som_item_list={"1. Bending stress ",
            "2. Deflection of coil \u03B4 under load W",
            "3. Energy stored in Spring U"};

    ListView list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.semi_elliptical);

        list=findViewById(R.id.listview_img);
        // Each row is inflated from the row layout, and the item string goes into its rowTextView.
        list.setAdapter(new ArrayAdapter(this,R.layout.stress_strain_textview_separatre,R.id.rowTextView,som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The three checks are independent, and a position outside 0 to 2 starts nothing.
                if(position == 0 )
                {
                    Intent intent = new Intent(getApplicationContext(), semi_elliptical1_Activity.class);
                    startActivity(intent);
                }
                if(position == 1 )
                {
                    Intent intent = new Intent(getApplicationContext(), semi_elliptical2_Activity.class);
                    startActivity(intent);
                }
                if(position == 2 )
                {
                    Intent intent = new Intent(getApplicationContext(), semi_elliptical3_Activity.class);
                    startActivity(intent);
                }

            }
        });

    }
}
