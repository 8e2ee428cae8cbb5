/*
 * Shows twelve numbered deflection figures, each a label beside an image, and opens the figure's
 * detail screen when a row is tapped. onCreate hands the parallel labels and image_id arrays to
 * Customlistadapter, which builds each row from the entries at that row's index. The click
 * listener maps positions 0 to 11 onto deflection_fig_1_Activity through
 * deflection_fig_12_Activity. The two arrays and the position checks share one order, so adding or
 * moving a figure means changing all three together.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class Deflection_3_Activity extends AppCompatActivity {
    ListView list;

    /**
     * Twelve labels; their count sets how many rows the adapter shows, and each needs an image at
     * the same index in image_id.
     */
    String[] labels = {
            "1.",
            "2.",
            "3.",
            "4.",
            "5.",
            "6.",
            "7.",
            "8.",
            "9.",
            "10.",
            "11.",
            "12."


    };

    /**
     * Drawable ids in row order, where entry n is drawn beside labels[n]. The trailing comma adds
     * no entry, so both arrays hold twelve items.
     */
    Integer[] image_id = {
            R.drawable.deflection1,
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
            R.drawable.deflection12,
    };
    String[] som_item_list = {
            "1.",
    };

    int[] flags = {
            R.drawable.som_edit_2,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deflection_3_);

        // Argument order follows the adapter's constructor, with images before labels.
        Customlistadapter customlistadapter = new Customlistadapter(this, image_id,labels);
        list = findViewById(R.id.listview_img);
        list.setAdapter(customlistadapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each check starts the figure screen numbered position plus one; for example the
                // row labelled "10." sits at position 9 and opens deflection_fig_10_Activity.
                if (position == 0) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_1_Activity.class));
                }
                if (position == 1) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_2_Activity.class));
                }
                if (position == 2) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_3_Activity.class));
                }
                if (position == 3) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_4_Activity.class));
                }
                if (position == 4) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_5_Activity.class));
                }
                if (position == 5) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_6_Activity.class));
                }
                if (position == 6) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_7_Activity.class));
                }
                if (position == 7) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_8_Activity.class));
                }
                if (position == 8) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_9_Activity.class));
                }
                if (position == 9) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_10_Activity.class));
                }
                if (position == 10) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_11_Activity.class));
                }
                if (position == 11) {
                    startActivity(new Intent(getApplicationContext(), deflection_fig_12_Activity.class));
                }

            }
        });

    }
}
