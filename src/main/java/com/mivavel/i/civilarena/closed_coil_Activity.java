/*
 * Hosts two tabs for closed coiled springs. Each tab starts its own activity through an Intent,
 * one for a circular wire section and one for a rectangular one. The TabHost with the
 * android.R.id.tabhost id must be present in the closed_coil layout for the lookup to succeed.
 */
package com.mivavel.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Closed coiled helical springs: one tab for a wire of circular section, one for rectangular.
 */

public class closed_coil_Activity extends TabActivity {

    TabHost TabHostWindow ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.closed_coil);

        TabHostWindow = findViewById(android.R.id.tabhost);

        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Circular");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Rectangular");

        TabMenu1.setIndicator("Circular");
        TabMenu1.setContent(new Intent(this, helical_circular_Activity.class));

        TabMenu2.setIndicator("Rectangular");
        TabMenu2.setContent(new Intent(this, helical_rectangular_Activity.class));

        // The tabs are added in this order, so "Circular" is the first tab.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
    }
}
