/*
 * Menu of four spring topics. Tapping a row starts, by its position, the screen for closed coil,
 * laminated, axial twist or open coil springs.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Spring_11_Activity extends AppCompatActivity
{

    ListView list;


    /**
     * Labels in display order. Index 0 to 3 here must line up with the position checks below.
     */
    String[] som_item_list = new String[]{

            "1. Closed Coiled Helical Springs",
            "2. Laminated Springs",
            "3. Helical springs  subjected  to Axial Twist",
            "4.Open coiled Helical springs "
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spring_11_);



        list = findViewById(R.id.listview_img);
        // Rows use stress_strain_textview_separatre, with each label placed into rowTextView. This
        // is a different row layout from the sphere and strain energy menus.
        list.setAdapter(new ArrayAdapter(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView , som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Independent checks per position; only one can match a click, and positions
                // without a check are ignored.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(), closed_coil_Activity.class);
                    startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(getApplicationContext(), laminated_Activity.class);
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), spring_twist_Activity.class);
                    startActivity(i);
                }
                // The fourth label, open coiled springs, maps to spring_last_Activity.
                if (position == 3) {
                    Intent i = new Intent(getApplicationContext(), spring_last_Activity.class);
                    startActivity(i);
                }

            }
        });
    }
}
