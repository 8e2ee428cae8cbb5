/*
 * Shows a list of eleven survey correction titles and opens the matching calculator screen when a
 * row is tapped. The tapped row's position selects one of ten activity classes, survey1 through
 * survey10, in list order; the last row starts nothing and only shows a short toast.
 */
package com.example.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;
import com.mivavel.i.civilarena.*;

public class survey_Activity extends AppCompatActivity {


     /**
      * Position in this array is the key used in onItemClick, so reordering or inserting a title
      * changes which screen each row opens unless the index checks change with it.
      */
     String[] som_item_list = {"1. Length correction", "2. Area correction",
            "3. Volume correction ", "4. Tape correction", "5. Slope correction",
            "6. Alignment correction", "7. Temperature correction", "8. Full correction",
             "9. Slag correction", "10. Hypotenusal correction", "Coming soon..."
    };
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey);

        list = findViewById(R.id.listview_img) ;
        // Each string is bound into the rowTextView inside the row layout, giving one row per
        // array entry.
        list.setAdapter(new ArrayAdapter<String>(this,
                R.layout.stress_strain_textview_separatre, R.id.rowTextView, som_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The position i is zero-based; the checks are separate ifs, but each tests a
            // different value, so at most one matches per tap.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // Example: tapping "9. Slag correction", at position 8, starts survey9.
                if(i==0){
                    Intent go1 = new Intent(getApplicationContext(), survey1.class);
                    startActivity(go1);
                }
                if(i==1){
                    Intent go2 = new Intent(getApplicationContext(), survey2.class);
                    startActivity(go2);
                }
                if(i==2){
                    Intent go2 = new Intent(getApplicationContext(), survey3.class);
                    startActivity(go2);
                }
                if(i==3){
                    Intent go2 = new Intent(getApplicationContext(), survey4.class);
                    startActivity(go2);
                }
                if(i==4){
                    Intent go2 = new Intent(getApplicationContext(), survey5.class);
                    startActivity(go2);
                }
                if(i==5){
                    Intent go2 = new Intent(getApplicationContext(), survey6.class);
                    startActivity(go2);
                }
                if(i==6){
                    Intent go2 = new Intent(getApplicationContext(), survey7.class);
                    startActivity(go2);
                }
                if(i==7){
                    Intent go2 = new Intent(getApplicationContext(), survey8.class);
                    startActivity(go2);
                }
                if(i==8){
                    Intent go2 = new Intent(getApplicationContext(), survey9.class);
                    startActivity(go2);
                }
                if(i==9){
                    Intent go2 = new Intent(getApplicationContext(), survey10.class);
                    startActivity(go2);
                }
                // Position 10 is the "Coming soon..." row and starts no activity.
                if(i==10){
                    Toast.makeText(getApplicationContext(),"Stay tuned for more formulas!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
