/*
 * Hosts two tabs, labelled Average and Maximum, each showing its own embedded activity launched
 * from an Intent.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class Shear_stress_fo_rectangular_sectionActivity extends TabActivity {
    TabHost TabHostWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_fo_rectangular_section);
        TabHostWindow = findViewById(android.R.id.tabhost);
        // The spec tags identify tabs inside the TabHost, while setIndicator sets the visible
        // label. Tabs appear in the order they are added.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Average");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Maximum");
        TabMenu1.setIndicator("Average");
        TabMenu1.setContent(new Intent(this,Tab1_Activity.class));
        TabMenu2.setIndicator("Maximum");
        TabMenu2.setContent(new Intent(this,Tab2_Activity.class));
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
    }


}
