/*
 * Shows a fixed menu of nine area and surface-area formulas and opens a separate screen for the
 * one tapped. The label array feeds an ArrayAdapter that draws each entry into rowTextView of the
 * given row layout. The click listener turns the tapped position into an explicit Intent for area1
 * through area9.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class area_list extends AppCompatActivity {
    ListView list;
    /**
     * The order of this array is what the click handler relies on: index 0 opens area1 and index 8
     * opens area9. Inserting or reordering a label without moving the matching branch sends the
     * user to the wrong screen.
     */
    String[] som_item_list = {
            "1. Area of Rectangle ", "2. Area of Parallelogram", "3. Area of Triangle ", "4. Area of Trapezoid",
            "5. Area of Circle", "6. Surface Area of Rectangular solid", "7. Surface Area of Cylinder  ",
            "8. Surface Area of Cones", "9. Surface Area of  Sphere"};




    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_list);
        list = findViewById(R.id.listview_img);

        list.setAdapter(new ArrayAdapter(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Each position is tested by its own if. Since the values differ, only one branch
                // runs per tap, and a position outside 0 to 8 starts nothing.
                if (position == 0) {

                    Intent i = new Intent(getApplicationContext(), area1.class);
                    startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(getApplicationContext(), area2.class);
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), area3.class);
                    startActivity(i);
                }
                if (position == 3) {
                    Intent i = new Intent(getApplicationContext(), area4.class);
                    startActivity(i);
                }

                if (position == 4) {
                    Intent i = new Intent(getApplicationContext(), area5.class);
                    startActivity(i);
                }

                if (position == 5) {
                    Intent i = new Intent(getApplicationContext(), area6.class);
                    startActivity(i);
                }
                if (position == 6) {
                    Intent i = new Intent(getApplicationContext(), area7.class);
                    startActivity(i);
                }
                if (position == 7) {
                    Intent i = new Intent(getApplicationContext(), area8.class);
                    startActivity(i);
                }
                if (position == 8) {
                    Intent i = new Intent(getApplicationContext(), area9.class);
                    startActivity(i);
                }

            }
        });
    }
}
