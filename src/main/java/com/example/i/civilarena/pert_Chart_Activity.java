/*
 * Lists eight numbered labels and, when one is tapped, starts the activity matching its position,
 * from pert1 at position 0 up to pert8 at position 7. Nothing is computed here; the list only
 * routes to the other screens.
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

public class pert_Chart_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Order matters: each label's index is the position the click handler maps to an activity, so
     * inserting or reordering entries changes which screen opens.
     */
    String[] som_item_list={
            "1. Expected time of the activity",
            "2. Variance ",
            "3. Standard Deviation along critical path ",
            "4. Standarized Normal Deviation",
            "5. Total float",
            "6. Free float",
            "7. Independent float ",
            "8. Cost slope"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pert_chart);

        //connecting GUI listview
        list = findViewById(R.id.listview_img);

        //set listview items
        list.setAdapter(new ArrayAdapter(this,R.layout.stress_strain_textview_separatre,R.id.rowTextView,som_item_list));
        //on click changing activity switch
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // These checks are independent but at most one can match a given position; a
                // position outside 0 to 7 starts nothing.
                if(i==0){
                    // Each branch builds a fresh explicit Intent and starts the target on top of
                    // this list, so going back returns to it.
                    Intent s = new Intent(getApplicationContext(),pert1.class);
                    startActivity(s);
                }
                if(i==1){
                    Intent s = new Intent(getApplicationContext(),pert2.class);
                    startActivity(s);
                }
                if(i==2){
                    Intent s = new Intent(getApplicationContext(),pert3.class);
                    startActivity(s);
                }
                if(i==3){
                    Intent s = new Intent(getApplicationContext(),pert4.class);
                    startActivity(s);
                }
                if(i==4){
                    Intent s = new Intent(getApplicationContext(),pert5.class);
                    startActivity(s);
                }
                if(i==5){
                    Intent s = new Intent(getApplicationContext(),pert6.class);
                    startActivity(s);
                }
                if(i==6){
                    Intent s = new Intent(getApplicationContext(),pert7.class);
                    startActivity(s);
                }

                if(i==7){
                    Intent s = new Intent(getApplicationContext(),pert8.class);
                    startActivity(s);
                }

            }
        });
    }
}
