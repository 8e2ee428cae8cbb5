/*
 * Presents one beam figure's results as three tabs: maximum bending moment, slope and maximum
 * deflection. Each tab shows a separate activity launched from an intent. After inflating the
 * layout and preparing its tab host, onCreate sets all indicators, then all content intents.
 * Finally it adds the three specs in display order.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import com.mivavel.i.civilarena.*;

public class deflection_fig_1_Activity extends TabActivity {

    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deflection_fig1);

        // The layout must contain a TabHost with the framework tab host id, or this lookup yields
        // null and setup fails.
        TabHostWindow = findViewById(android.R.id.tabhost);

        TabHostWindow.setup();

        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Maximum Bending Moment M");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Slope \u0398 ");
        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Maximum Deflection y\u2098\u2090\u2093");

        // Each label repeats its tag text, so the tabs show the full names rather than short
        // symbols.
        TabMenu1.setIndicator("Maximum Bending Moment M");
        TabMenu2.setIndicator("Slope \u0398 ");
        TabMenu3.setIndicator("Maximum Deflection y\u2098\u2090\u2093");

        // Every intent targets a different activity, which is started as that tab's content when
        // the tab is shown.
        TabMenu1.setContent(new Intent(this, fig1_moment_Activity.class));
        TabMenu2.setContent(new Intent(this, fig1_slope_Activity.class));
        TabMenu3.setContent(new Intent(this, fig1_ymax_Activity.class));

        // The first tab added is the one displayed when the screen first appears.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
        TabHostWindow.addTab(TabMenu3);
    }

}
