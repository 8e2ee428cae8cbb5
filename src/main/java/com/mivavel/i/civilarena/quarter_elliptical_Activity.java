/*
 * Shows a fixed two-row list and opens a separate calculator activity for whichever row is tapped.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Menu screen where each list row opens the matching quarter_elliptical calculator.
 */
public class quarter_elliptical_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Row order matters: the click handler maps rows by position, so index 0 must stay the
     * bending-stress entry and index 1 the deflection entry.
     */
    String[] som_item_list = {
            "1. Bending stress ",
            "2. Deflection δ"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quarter_elliptical);
        list = findViewById(R.id.listview_img);
        // Each string is rendered into rowTextView inside the stress_strain_textview_separatre row
        // layout.
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions other than 0 and 1 start nothing. Every tap pushes a new activity
                // instance onto the back stack.
                if (position == 0) {
                    Intent intent = new Intent(getApplicationContext(), quarter_elliptical1_Activity.class);
                    startActivity(intent);

                }
                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), quarter_elliptical2_Activity.class);
                    startActivity(intent);

                }
            }
        });
    }
    }
