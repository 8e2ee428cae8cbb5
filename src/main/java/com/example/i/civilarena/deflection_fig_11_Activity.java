/*
 * Shows one beam figure's results as four tabs, each backed by a separate activity started from an
 * intent. The tabs cover the maximum moment, two slopes and the maximum deflection. The layout
 * must supply a tab host with the framework id. The host is prepared first, then the four specs
 * are built and added in display order.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import com.mivavel.i.civilarena.*;

public class deflection_fig_11_Activity extends TabActivity
{
    /**
     * Assigned from the inflated layout in onCreate; every tab call below goes through it.
     */
    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deflection_fig11);

        TabHostWindow = findViewById(android.R.id.tabhost);
        // Without this call addTab cannot find the host's tab widget and content frame.
        TabHostWindow.setup();

        // Tags are long descriptive names used only as identifiers; the visible labels are the
        // compact strings passed to setIndicator.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Maximum Bending Moment M");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Slope \u0398A ");
        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Slope \u0398B ");
        TabHost.TabSpec TabMenu4 = TabHostWindow.newTabSpec("Maximum Deflection y\u2098\u2090\u2093");

        TabMenu1.setIndicator(" M\u2098\u2090\u2093");
        // The named activity is started inside this one when its tab is shown, so it runs as tab
        // content rather than as a separate screen.
        TabMenu1.setContent(new Intent(this, fig11_moment_Activity.class));

        TabMenu2.setIndicator("Slope \u0398\u1D00 ");
        TabMenu2.setContent(new Intent(this, fig11_slope_Activity.class));

        TabMenu3.setIndicator("Slope \u0398\u0299 ");
        TabMenu3.setContent(new Intent(this, fig11_slope_bActivity.class));

        TabMenu4.setIndicator(" y\u2098\u2090\u2093");
        TabMenu4.setContent(new Intent(this, fig11_ymax_Activity.class));

        // The add order fixes the left-to-right order and makes the moment tab the initial one.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
        TabHostWindow.addTab(TabMenu3);
        TabHostWindow.addTab(TabMenu4);
    }
}
