/*
 * Shows twelve numbered deflection figures as image rows and opens a per-figure activity when one
 * is tapped. The labels and image_id arrays go together to Customlistadapter, which draws row i
 * from labels[i] and image_id[i]. The click listener turns the row position into one of twelve
 * target activities. The labels, the drawables and the position checks must keep the same length
 * and order, or a row shows the wrong figure or opens the wrong screen.
 */
package com.example.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class Deflection_3_Activity extends AppCompatActivity {
    ListView list;
    /**
     * Twelve labels, one per row. The adapter takes its row count from this array.
     */
    String[] labels ={ "1." ,"2." ,"3." ,"4." ,"5." ,"6." ,"7." ,"8." ,"9." ,"10.","11.","12."};

    /**
     * The drawables are in the same order as labels, with deflection1 at index 0 through
     * deflection12 at index 11.
     */
    Integer[] image_id={ R.drawable.deflection1,
            R.drawable.deflection2,
            R.drawable.deflection3,
            R.drawable.deflection4,
            R.drawable.deflection5,
            R.drawable.deflection6,
            R.drawable.deflection7,
            R.drawable.deflection8,
            R.drawable.deflection9,
            R.drawable.deflection10,
            R.drawable.deflection11,
            R.drawable.deflection12};

    String[] som_item_list = {
            "1.",};

    int[] flags = {R.drawable.som_edit_2,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deflection_3_);

        // Customlistadapter pairs labels[i] with image_id[i] on each row.
        Customlistadapter adapter=new Customlistadapter(this,image_id,labels);

        list = findViewById(R.id.listview_img);
        list.setAdapter(adapter);


        // Row n opens deflection_fig_ numbered n + 1, so row 0 opens deflection_fig_1 and row 11
        // opens deflection_fig_12. The checks are independent ifs, and because each tests a
        // different position, at most one matches a tap.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if(position==0) {
                    Intent a = new Intent(getApplicationContext(), deflection_fig_1_Activity.class);
                    startActivity(a);
                }
                if(position==1) {
                    Intent b = new Intent(getApplicationContext(), deflection_fig_2_Activity.class);
                    startActivity(b);
                }
                if(position==2) {
                    Intent c = new Intent(getApplicationContext(), deflection_fig_3_Activity.class);
                    startActivity(c);
                }
                if(position==3) {
                    Intent d= new Intent(getApplicationContext(), deflection_fig_4_Activity.class);
                    startActivity(d);
                }
                if(position==4) {
                    Intent e = new Intent(getApplicationContext(), deflection_fig_5_Activity.class);
                    startActivity(e);
                }
                if(position==5) {
                    Intent f = new Intent(getApplicationContext(), deflection_fig_6_Activity.class);
                    startActivity(f);
                }
                if(position==6) {
                    Intent g = new Intent(getApplicationContext(), deflection_fig_7_Activity.class);
                    startActivity(g);
                }
                if(position==7) {
                    Intent h= new Intent(getApplicationContext(), deflection_fig_8_Activity.class);
                    startActivity(h);
                }
                if(position==8) {
                    Intent i = new Intent(getApplicationContext(), deflection_fig_9_Activity.class);
                    startActivity(i);
                }
                if(position==9) {
                    Intent k = new Intent(getApplicationContext(), deflection_fig_10_Activity.class);
                    startActivity(k);
                }
                if(position==10) {
                    Intent l = new Intent(getApplicationContext(), deflection_fig_11_Activity.class);
                    startActivity(l);
                }
                if(position==11) {
                    Intent m = new Intent(getApplicationContext(), deflection_fig_12_Activity.class);
                    startActivity(m);
                }
            }
        });
    }
}
