/*
 * Lists six failure theories and starts a dedicated activity for the row that is tapped. The
 * labels are local to onCreate and go straight to an ArrayAdapter that uses strain_energy_layout
 * rows, with each string shown in rowTextView_strain_energy. The click listener maps positions to
 * activity classes, so the list order and the position checks must change together.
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

public class Failure_Theory_7_Activity extends AppCompatActivity {
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure__theory_7_);

        // Index i of this array is the position the click callback receives. The strain theories
        // for tension and compression sit at positions 1 and 2.
        String[] som_item_list = {
                "1 Maximum Principal Stress Theory",
                "2. Maximum Principal Strain Theory in Tension",
                "3. Maximum Principal Strain Theory in Compression",
                "4. Maximum Shear Strerss Theory",
                "5. Maximum Strain Energy Theory",
                "6. Shear Strain Energy Theory",
        };
        list = findViewById(R.id.listview_failyrewl);

        list.setAdapter(
                new ArrayAdapter(this,
                        R.layout.strain_energy_layout,
                        R.id.rowTextView_strain_energy,
                        som_item_list));


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                if (position == 0) {
                    Intent a = new Intent(getApplicationContext(), failure1_Activity.class);
                    startActivity(a);
                }
                if (position == 1) {
                    Intent b = new Intent(getApplicationContext(), failure2_Activity.class);
                    startActivity(b);
                }
                // Position 2 opens failure2_2part. From here on, the class number is one less than
                // the position: position 3 opens failure3, position 4 opens failure4 and position
                // 5 opens failure5.
                if (position == 2) {
                    Intent c = new Intent(getApplicationContext(), failure2_2part_Activity.class);
                    startActivity(c);
                }
                if (position == 3) {
                    Intent d = new Intent(getApplicationContext(), failure3_Activity.class);
                    startActivity(d);
                }
                if (position == 4) {
                    Intent e = new Intent(getApplicationContext(), failure4_Activity.class);
                    startActivity(e);
                }
                if (position == 5) {
                    Intent f = new Intent(getApplicationContext(), failure5_Activity.class);
                    startActivity(f);
                }
            }
        });
    }
}
