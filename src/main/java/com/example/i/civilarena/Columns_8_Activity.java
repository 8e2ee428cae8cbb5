/*
 * Shows a fixed list of eight column topics and opens a separate activity for the row that is
 * tapped. The string array feeds a plain ArrayAdapter, which puts each string into rowTextView of
 * the row layout. The click listener maps the row position straight to a target activity class.
 * Because of this, the order of som_item_list must match the order of the position checks, or a
 * row opens the wrong screen.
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

public class Columns_8_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Array order matters because index i is the position the click callback reports. The trailing
     * comma adds no element, so the list has exactly eight rows.
     */
    String[] som_item_list = {
            "1. Middle Third Rule ",
            "2. Middle Quarter Rule",
            "3. Types of column",
            "4. Slenderness Ratio λ",
            "5. Relation between Effective length and Actual length",
            "6. Rankine's Gordon Formula",
            "7. Crippling stress",
            "8. Euler's Formula",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_columns_8_);

        list = findViewById(R.id.listview_img);
        list.setAdapter(
                new ArrayAdapter(this,
                        R.layout.stress_strain_textview_separatre,
                        R.id.rowTextView,
                        som_item_list));


        // Positions 0 to 7 open column1 to column8 in that order, and any other position starts
        // nothing. The checks are separate ifs, but each one tests a different position, so at
        // most one runs. Each Intent is built from the application context and started from this
        // activity.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position == 0) {
                    Intent a = new Intent(getApplicationContext(), column1_Activity.class);
                    startActivity(a);
                }
                if (position == 1) {
                    Intent b = new Intent(getApplicationContext(), column2_Activity.class);
                    startActivity(b);
                }

                if (position == 2) {
                    Intent c = new Intent(getApplicationContext(), column3_Activity.class);
                    startActivity(c);
                }
                if (position == 3) {
                    Intent d = new Intent(getApplicationContext(), column4_Activity.class);
                    startActivity(d);
                }

                if (position == 4) {
                    Intent e = new Intent(getApplicationContext(), column5_Activity.class);
                    startActivity(e);
                }if (position == 5) {
                    Intent f = new Intent(getApplicationContext(), column6_Activity.class);
                    startActivity(f);
                }
                if (position == 6) {
                    Intent g = new Intent(getApplicationContext(), column7_Activity.class);
                    startActivity(g);
                }
                if (position == 7) {
                    Intent h = new Intent(getApplicationContext(), column8_Activity.class);
                    startActivity(h);
                }
            }
        });
    }
}
