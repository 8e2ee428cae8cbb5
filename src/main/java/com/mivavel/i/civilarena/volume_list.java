/*
 * Shows a list of six volume formulas and opens a separate screen for the one tapped. The array
 * order fixes the mapping, because the click handler matches the row position to one screen class.
 * Reordering the labels therefore needs the branches reordered too.
 */
package com.mivavel.i.civilarena;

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
     * These labels are shown as rows, and index i here is the position passed to the click
     * handler.
     */
    String som_item_list[] = {"1. Volume of Rectangle Solid", "2. Volume of Prisms", "3. Volume of Cylinder", "4. Volume of Pyramid", "5. Volume of Cones", "6. Volume of Sphere"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume_list);

        list = findViewById(R.id.listview_img);

        // Each row inflates the given layout and writes its label into rowTextView.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 5 map to vol1 through vol6. The checks are exclusive, and any
                // other position starts nothing.
                if (position == 0) {
                    Intent in = new Intent(getApplicationContext(), vol1.class);
                    startActivity(in);
                }
                if (position == 1) {
                    Intent in = new Intent(getApplicationContext(), vol2.class);
                    startActivity(in);
                }
                if (position == 2) {
                    Intent in = new Intent(getApplicationContext(), vol3.class);
                    startActivity(in);
                }
                if (position == 3) {
                    Intent in = new Intent(getApplicationContext(), vol4.class);
                    startActivity(in);
                }
                if (position == 4) {
                    Intent in = new Intent(getApplicationContext(), vol5.class);
                    startActivity(in);
                }
                if (position == 5) {
                    Intent in = new Intent(getApplicationContext(), vol6.class);
                    startActivity(in);
                }
            }
        });
    }
}
