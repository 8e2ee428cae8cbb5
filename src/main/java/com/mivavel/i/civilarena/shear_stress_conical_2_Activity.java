/*
 * Hosts two tabs, "Average" and "Maximum", each running its own activity for the solid circular
 * section's shear stress.
 */
package com.mivavel.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import com.example.i.civilarena.*;

public class shear_stress_conical_2_Activity extends TabActivity {
    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_conical_2_);
        TabHostWindow = findViewById(android.R.id.tabhost);

        // Tags only identify the tabs and match the labels shown on them.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Average");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Maximum");

        TabMenu1.setIndicator("Average");
        TabMenu1.setContent(new Intent(this, avg_circular_sectionActivity.class));


        TabMenu2.setIndicator("Maximum");
        TabMenu2.setContent(new Intent(this, max_circular_Activity.class));
        // Average is added first, so it is the tab shown when the screen opens.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
    }

}
