/*
 * Shows eight column topics as a plain text list and opens the matching detail screen when a row
 * is tapped. onCreate fills the ListView from the fixed title array through an ArrayAdapter. The
 * click listener turns the tapped row's position into an Intent for one activity. The array order
 * and the position checks must stay in step, since nothing else links a title to its screen.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Columns_8_Activity extends AppCompatActivity {

    ListView list;

    /**
     * Order matters: the entry at index n is the row at position n, which the listener below maps
     * to the column activity numbered n plus one. Reordering titles without the checks sends taps
     * to the wrong screen.
     */
    String[] som_item_list = {

            "1. Middle Third Rule ",
            "2. Middle Quarter Rule",
            "3. Types of column",
            "4. Slenderness Ratio " + "\u03BB",
            "5. Relation between Effective length and Actual length",
            "6. Rankine's Gordon Formula",
            "7. Crippling stress",
            "8. Euler's Formula"

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_columns_8_);

        list = findViewById(R.id.listview_img);
        // Each title is written into the rowTextView inside the given row layout, so that layout
        // must contain a TextView with that id.
        list.setAdapter(new ArrayAdapter(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Independent checks, each matching one position; a position of 8 or more would
                // start nothing, and this eight-entry list never produces one.
                if (position == 0) {
                    startActivity(new Intent(getApplicationContext(), column1_Activity.class));
                }
                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(), column2_Activity.class));
                }
                if (position == 2) {
                    startActivity(new Intent(getApplicationContext(), column3_Activity.class));
                }
                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(), column4_Activity.class));
                }
                if (position == 4) {
                    startActivity(new Intent(getApplicationContext(), column5_Activity.class));
                }
                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(), column6_Activity.class));
                }
                if (position == 6) {
                    startActivity(new Intent(getApplicationContext(), column7_Activity.class));
                }
                if (position == 7) {
                    startActivity(new Intent(getApplicationContext(), column8_Activity.class));
                }

            }
        });


    }
}
