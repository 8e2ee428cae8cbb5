/*
 * Lists three topic labels and opens a different screen for whichever row is tapped.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class spring_twist_Activity extends AppCompatActivity {
    ListView list;
    /**
     * The array order defines the click mapping: index 0, 1 and 2 open twist1, twist2 and twist3,
     * so reordering or inserting entries changes which screen opens.
     */
    String[] som_item_list = {"1. Angle of Twist Θ",
            "2. Bending Stress ",
            "3.Energy stored in Spring U"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spring_twist_);

        list = findViewById(R.id.listview_img);

        // Each row inflates the given layout and writes its label into the rowTextView inside it.
        list.setAdapter(new ArrayAdapter(spring_twist_Activity.this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are tested one by one. A tap on any position other than 0, 1 or 2
                // starts nothing.
                if (position == 0) {
                    Intent it = new Intent(getApplicationContext(), twist1_Activity.class);
                    startActivity(it);
                }
                if (position == 1) {
                    Intent it = new Intent(getApplicationContext(), twist2_Activity.class);
                    startActivity(it);
                }
                if (position == 2) {
                    Intent it = new Intent(getApplicationContext(), twist3_Activity.class);
                    startActivity(it);
                }


            }
        });

    }
}
