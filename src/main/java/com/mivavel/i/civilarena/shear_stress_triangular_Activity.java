/*
 * Shows a two-tab screen, one tab for the neutral-axis value and one for the maximum, each hosting
 * a separate activity.
 */
package com.mivavel.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import com.example.i.civilarena.*;

public class shear_stress_triangular_Activity extends TabActivity{
    TabHost TabHostWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_triangular_);
        TabHostWindow = findViewById(android.R.id.tabhost);
        // setup() locates the host's tab widget and content frame, and it has to run before any
        // addTab call.
        TabHostWindow.setup();

        // Tags only identify the tabs; both tags and the first label carry leading spaces, while
        // the second label drops them.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("  neutral axis");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("  Maximum");

        TabMenu1.setIndicator("  neutral axis");
        TabMenu1.setContent(new Intent(this, nuetral_axis_Tab1_Activity.class));
        TabMenu2.setIndicator("Maximum");
        TabMenu2.setContent(new Intent(this, max_triangular_Tab2_Activity.class));
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
    }
}
