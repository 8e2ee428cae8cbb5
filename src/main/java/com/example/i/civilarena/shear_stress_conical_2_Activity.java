/*
 * Shows two tabs, Average and Maximum, and each tab hosts a separate circular-section calculator
 * activity launched through an Intent.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class shear_stress_conical_2_Activity extends TabActivity {
    TabHost TabHostWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_conical_2_);

            TabHostWindow = findViewById(android.R.id.tabhost);

            // Tags identify the tabs inside the host, and the labels come from setIndicator.
            TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Average");
            TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Maximum");


            // Setting Tab
            TabMenu1.setIndicator("Average");
            TabMenu1.setContent(new Intent(this, avg_circular_sectionActivity.class));

            TabMenu2.setIndicator("Maximum");
            TabMenu2.setContent(new Intent(this,max_circular_Activity.class));



            //Set Tab
            TabHostWindow.addTab(TabMenu1);
            TabHostWindow.addTab(TabMenu2);

    }
}
