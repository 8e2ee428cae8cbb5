/*
 * Builds a two-tab screen whose Cylindrical and Spherical tabs each host a separate activity,
 * Cylinder_Activity and Sphere_Activity, started from an Intent. The layout must provide a TabHost
 * with the android.R.id.tabhost id.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class thin_shells_9_Activity extends TabActivity {

    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thin_shells_9_);

        TabHostWindow = findViewById(android.R.id.tabhost);
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Cylindrical");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Spherical");

        TabMenu1.setIndicator("Cylindrical");
        TabMenu1.setContent(new Intent(this, Cylinder_Activity.class));

        TabMenu2.setIndicator("Spherical");
        TabMenu2.setContent(new Intent(this, Sphere_Activity.class));


        // Tabs appear in the order they are added, so Cylindrical comes first.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);

    }
}
