/*
 * Shows figure 3 as three tabs (bending moment, slope, maximum deflection). Each tab's page is a
 * separate activity started from an explicit Intent. onCreate inflates the layout, calls setup on
 * its TabHost, and then builds and adds the specs.
 */
package com.mivavel.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class deflection_fig_3_Activity extends TabActivity {
	TabHost TabHostWindow;
	
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deflection_fig3);
		
		TabHostWindow = findViewById(android.R.id.tabhost);
		// addTab fails without this, since it needs the tab widget this call finds.
		TabHostWindow.setup();
		
		TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec ("Maximum Bending Moment M");
		TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec ("Slope \u0398 ");
		TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec ("Maximum Deflection y\u2098\u2090\u2093");
		
		// The indicator repeats the tag text.
		TabMenu1.setIndicator("Maximum Bending Moment M");
		TabMenu1.setContent(new Intent (this, fig3_moment_Activity.class));
		
		TabMenu2.setIndicator("Slope \u0398 ");
		TabMenu2.setContent(new Intent (this, fig3_slope_Activity.class));
		
		TabMenu3.setIndicator("Maximum Deflection y\u2098\u2090\u2093");
		TabMenu3.setContent(new Intent (this, fig3_ymax_Activity.class));
		
		TabHostWindow.addTab(TabMenu1);
		TabHostWindow.addTab(TabMenu2);
		TabHostWindow.addTab(TabMenu3);
	}
}
