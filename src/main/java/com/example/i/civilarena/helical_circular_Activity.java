/*
 * Lists three helical-spring calculations for a circular section and, when one is tapped, opens
 * the activity for that calculation. The list index is the only link between a label and its
 * screen, so the array order and the position checks must change together.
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

public class helical_circular_Activity extends AppCompatActivity {

    /**
     * The array order decides the list positions: index 0 is deflection, 1 is stiffness and 2 is
     * stored energy.
     */
    String[] som_item_list = {
            "1. Deflection of coil δ under load W",
            "2. Stiffness of Spring k",
            "3. Energy stored in Spring U"
    };

    ListView list;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.helical_circular);

        list = findViewById(R.id.listview_img);
        // Each string is put into the TextView rowTextView inside the row layout
        // stress_strain_textview_separatre.
        ArrayAdapter simpleArrayAdapter = new ArrayAdapter(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list);
        list.setAdapter(simpleArrayAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> listview, View view, int position, long id)
            {
                // The positions are checked one by one with separate ifs, and each tap matches at
                // most one of them; a fourth list entry would open nothing until a check is added
                // for it.
                if (position ==0)
                {
                    Intent ato_one = new Intent(getApplicationContext(),circular1_Activity.class);
                    startActivity(ato_one);

                }
                if (position ==1)
                {
                    Intent ato_two = new Intent(getApplicationContext(),circular2_Activity.class);
                    startActivity(ato_two);
                }
                if (position ==2)
                {
                    Intent ato_three = new Intent(getApplicationContext(),circular3_Activity.class);
                    startActivity(ato_three);
                }

            }
        });

    }
}
