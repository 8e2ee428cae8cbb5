/*
 * Shows a list of nine area and surface-area formulas and opens the matching calculator screen
 * when a row is tapped. The array supplies the row labels through an ArrayAdapter. The click
 * listener maps each zero-based row position to one of area1 through area9. Labels and screens are
 * paired only by index, so reordering the array means reordering the branches too.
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

public class area_list extends AppCompatActivity {
    /**
     * Order matters: entry i is the position passed to onItemClick, so entry i opens area(i+1).
     * For example, "5. Area of Circle" sits at index 4 and opens area5.
     */
    String[] som_item_list= {"1. Area of Rectangle ","2. Area of Parallelogram"
            ,"3. Area of Triangle ","4. Area of Trapezoid","5. Area of Circle","6. Surface Area of Rectangular solid"
            ,"7. Surface Area of Cylinder  ",
            "8. Surface Area of Cones",
            "9. Surface Area of  Sphere"};

    ListView list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_list);
        list = findViewById(R.id.listview_img);

        // Each row inflates the given row layout and puts its label in the rowTextView inside it.
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.stress_strain_textview_separatre , R.id.rowTextView, som_item_list));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 8 each start one screen. The ifs are independent, but at most one
                // matches, and any other position starts nothing.
                if (position == 0) {
                    startActivity(new Intent(getApplicationContext(), area1.class));}

                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(), area2.class));}

                if (position == 2) {
                    startActivity(new Intent(getApplicationContext(), area3.class));}

                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(), area4.class));}

                if (position == 4) {
                    startActivity(new Intent(getApplicationContext(), area5.class));}

                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(), area6.class));}
                if (position == 6) {
                    startActivity(new Intent(getApplicationContext(), area7.class));}

                if (position == 7) {
                    startActivity(new Intent(getApplicationContext(), area8.class));}

                if (position == 8) {
                    startActivity(new Intent(getApplicationContext(), area9.class));}

            }

        });
    }
}
