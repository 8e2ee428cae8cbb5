/*
 * Shows one beam figure's results as four tabs: maximum moment, two slopes and maximum deflection.
 * Each tab is backed by an activity launched from an intent. The screen also resizes the text of
 * every tab label. onCreate prepares the layout's tab host and adds the four specs. Only after
 * that does it walk the tab widget's children, because those indicator views do not exist until
 * their tabs are added.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import com.mivavel.i.civilarena.*;

public class deflection_fig_8_Activity extends TabActivity {
    /**
     * Holds the layout's tab host; set in onCreate before use.
     */
    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deflection_fig8);

        TabHostWindow = findViewById(android.R.id.tabhost);
        // Must precede addTab so the host can find its tab widget and content frame.
        TabHostWindow.setup();


        // Tags identify tabs for lookups and must match exactly; the compact indicators below are
        // what users read.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Maximum Bending Moment M");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Slope \u0398A ");
        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Slope \u0398B ");
        TabHost.TabSpec TabMenu4 = TabHostWindow.newTabSpec("Maximum Deflection y\u2098\u2090\u2093");

        TabMenu1.setIndicator(" M\u2098\u2090\u2093");
        // This activity is started as the tab's content when the tab is shown.
        TabMenu1.setContent(new Intent(this, fig8_moment_Activity.class));

        TabMenu2.setIndicator("Slope \u0398\u1D00 ");
        TabMenu2.setContent(new Intent(this, fig8_slope_Activity.class));

        TabMenu3.setIndicator("Slope \u0398\u0299 ");
        TabMenu3.setContent(new Intent(this, fig8_slope_bActivity.class));

        TabMenu4.setIndicator(" y\u2098\u2090\u2093");
        TabMenu4.setContent(new Intent(this, fig8_ymax_Activity.class));

        // Add order fixes the on-screen order and makes the moment tab the first one shown.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
        TabHostWindow.addTab(TabMenu3);
        TabHostWindow.addTab(TabMenu4);

        // The tab widget holds one indicator view per added tab, so this lookup must come after
        // all four addTab calls.
        TabWidget tw = TabHostWindow.findViewById(android.R.id.tabs);
        // The loop covers every indicator currently present, which is four here; the cast assumes
        // each indicator holds a TextView with the framework title id. Passing a bare number to
        // setTextSize uses scaled pixels.
        for(int i=0;i<tw.getChildCount();i++) {
            // Shrink the title text of each tab indicator.
            ((TextView)tw.getChildTabViewAt(i).findViewById(android.R.id.title)).setTextSize(15);
        }

    }
}
