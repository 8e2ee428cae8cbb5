/*
 * Shows a two-tab screen whose tabs each host a separate activity, one for axial load and one for
 * axial thrust, through the older TabActivity and TabHost API.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class helical_axial_load_Activity extends TabActivity {
    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helical_axial_load_last);




        // The layout must contain a TabHost with the framework id android.R.id.tabhost, because
        // TabActivity looks for that id.
        TabHostWindow = findViewById(android.R.id.tabhost);

        // Each tag string is the tab's identifier within the host, and here it matches the label
        // shown on the tab.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Axial Load");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Axial Thrust");


        TabMenu1.setIndicator("Axial Load");
        TabMenu1.setContent(new Intent(this, axial_load_Activity.class));

        TabMenu2.setIndicator("Axial Thrust");
        TabMenu2.setContent(new Intent(this, axial_thrust_Activity.class));

        // Tabs appear in the order they are added, so axial load is the first and default tab.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);

    }
}
