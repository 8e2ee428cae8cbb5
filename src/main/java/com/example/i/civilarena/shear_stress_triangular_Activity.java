/*
 * Shows two tabs, one for the neutral axis and one for the maximum. Each tab hosts a separate
 * triangular-section calculator activity started through an Intent.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class shear_stress_triangular_Activity extends TabActivity {
    TabHost TabHostWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_triangular_);

        TabHostWindow = findViewById(android.R.id.tabhost);
        // setup() prepares the host's tab widget and content frame, and it runs before any tab is
        // added.
        TabHostWindow.setup();

        // The tags keep their leading spaces and only identify the tabs, while the labels come
        // from setIndicator, so the second label reads "Maximum" without spaces.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("  neutral axis");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("  Maximum");




        TabMenu1.setIndicator("  neutral axis");
        TabMenu1.setContent(new Intent(this, nuetral_axis_Tab1_Activity.class));

        TabMenu2.setIndicator("Maximum");
        TabMenu2.setContent(new Intent(this,max_triangular_Tab2_Activity.class));





        // The add order sets the tab order, with the neutral-axis tab selected first.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);

    }
}
