/*
 * Shows a fixed list of eight labels in a ListView and starts a different activity for each tapped
 * row. The label array feeds the adapter, and the click listener maps each row's position back to
 * a target screen, so the array order and the position checks must stay in step.
 */
package com.mivavel.i.civilarena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.example.i.civilarena.*;

/**
 * Home screen and launcher. Each row opens a topic menu or one of the tools.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Holds the list view found in onCreate; it stays null until setContentView and findViewById
     * have run.
     */
    ListView list;
    /**
     * An index in this array is the position checked in onItemClick, so rows and checks change
     * together.
     */
    String[] home_item_list = new String[]{
            "Strength of Materials",
            "Surveying",
            "PERT / CPM",
            "Area",
            "Volume",
            "Unit Converter",
            "Calculator",
            "Disclaimer"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses such as icon1_Activity replace the content view after this returns; nothing
        // here is used once they do.
        setContentView(R.layout.activity_home);

        list = findViewById(R.id.listview_home);
        // Each row inflates the som_textview_separate layout, and the adapter puts one label into
        // that row's rowTextView child. The array is passed directly, so the row count equals its
        // length.
        list.setAdapter(new ArrayAdapter(this, R.layout.som_textview_separate, R.id.rowTextView, home_item_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The checks are separate ifs rather than else-ifs, but every position is
                // distinct, so exactly one matches for each of the eight rows. A position with no
                // matching check starts nothing.
                if (position == 0) {
                    // The application context is used as the Intent's context, so only the target
                    // class decides which screen opens.
                    Intent i = new Intent(getApplicationContext(), SomActivity.class);
                    startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(getApplicationContext(), survey_Activity.class);
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), pert_Chart_Activity.class);
                    startActivity(i);
                }
                if (position == 3) {
                    Intent i = new Intent(getApplicationContext(), area_list.class);
                    startActivity(i);
                }
                if (position == 4) {
                    Intent i = new Intent(getApplicationContext(), volume_list.class);
                    startActivity(i);
                }
                if (position == 5) {
                    Intent i = new Intent(getApplicationContext(), ConverterActivity.class);
                    startActivity(i);
                }
                if (position == 6) {
                    Intent i = new Intent(getApplicationContext(), calculatorActivity.class);
                    startActivity(i);
                }
                if (position == 7) {
                    Intent i = new Intent(getApplicationContext(), disclaimer.class);
                    startActivity(i);
                }
            }
        });
    }
}
