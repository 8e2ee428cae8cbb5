/*
 * Lists three formulas for a helical spring of circular section and opens a separate calculator
 * activity for whichever row is tapped. The rows come from som_item_list, and the tapped row's
 * position alone decides which activity starts.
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
 * Activity that lets you choose specific formulas for helical with circular cross section by using ListView
 */

public class helical_circular_Activity extends AppCompatActivity {

    /**
     * The click handler maps indexes 0, 1 and 2 of this array to circular1, circular2 and
     * circular3, so any reordering or new item must be matched there.
     */
    String[] som_item_list = {"1. Deflection of coil \u03B4 under load W",
            "2. Stiffness of Spring k",
            "3. Energy stored in Spring U"
    };

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helical_circular);


        list  = findViewById(R.id.listview_img);
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


                // Each position is tested on its own, and any position outside 0 to 2 starts
                // nothing.
                if(position == 0)
                {
                    startActivity(new Intent(getApplicationContext(), circular1_Activity.class));
                }

                if(position == 1)
                {
                    startActivity(new Intent(getApplicationContext(), circular2_Activity.class));
                }

                if(position == 2)
                {
                    startActivity(new Intent(getApplicationContext(), circular3_Activity.class));
                }



            }
        });
    }
}
