/*
 * Shows a three-entry list of formula titles and starts the matching calculator activity when one
 * is tapped; the tapped position alone decides which activity opens.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class semi_elliptical_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Order matters: indexes 0, 1 and 2 map to the three click branches below, so a new entry
     * needs its own branch or tapping it does nothing.
     */
    String[] som_item_list = {
            "1. Bending stress ",
            "2. Deflection of coil δ under load W",
            "3. Energy stored in Spring U"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.semi_elliptical);
        list = findViewById(R.id.listview_img);
        // Each row is inflated from the row layout, and its title is placed in that layout's
        // rowTextView.
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    Intent intent = new Intent(getApplicationContext(), semi_elliptical1_Activity.class);
                    startActivity(intent);

                }
                if (position== 1) {
                    Intent intent = new Intent(getApplicationContext(), semi_elliptical2_Activity.class);
                    startActivity(intent);

                }
                if (position == 2) {
                    Intent intent = new Intent(getApplicationContext(), semi_elliptical3_Activity.class);
                    startActivity(intent);

                }
            }
        });
    }
    }
