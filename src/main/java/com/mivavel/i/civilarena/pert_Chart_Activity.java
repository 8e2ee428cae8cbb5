/*
 * Lists eight labelled entries and opens a separate screen when one is tapped. The label array
 * feeds an ArrayAdapter, and the click handler maps list positions 0 through 7 to the activities
 * pert1 through pert8 in the same order.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class pert_Chart_Activity extends AppCompatActivity {

    ListView list;
    /**
     * Array order is what links a label to its screen: the click handler matches on position, so
     * reordering or inserting labels changes which activity each one opens.
     */
    String[] som_item_list = {"1. Expected time of the activity", "2. Variance ", "3. Standard Deviation along critical path ", "4. Standarized Normal Deviation", "5. Total float", "6. Free float","7. Independent float ","8. Cost slope"};

    /**
     * Built by concatenating literal text with characters cast from int codes.
     */
    String input_table=" sigmay    "+(char)963+"y Y y     sigmax  "+(char)963+"\u2093  theta   "+(char)920+"     tau_theta  "+(char)964+(char)920+"   sigma_theta  "+(char)963+(char)920;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pert_chart);

        list = findViewById(R.id.listview_img);

        // Each string is bound into the TextView with id rowTextView inside the row layout, so
        // that id must exist in that layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Separate if checks rather than else-if; positions are distinct, so at most one
                // matches, and a position past 7 starts nothing.
                if (position == 0) {
                    startActivity(new Intent(getApplicationContext(), pert1.class));

                }
                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(), pert2.class));
                }
                if(position == 2){
                    startActivity(new Intent(getApplicationContext(), pert3.class));
                }

                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(),pert4.class));
                }

                if(position == 4){
                    startActivity(new Intent(getApplicationContext(),pert5.class));
                }
                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(),pert6.class));
                }
                if(position == 6){
                    startActivity(new Intent(getApplicationContext(),pert7.class));
                }
                if (position == 7) {
                    startActivity(new Intent(getApplicationContext(),pert8.class));
                }

            }
        });

    }

}
