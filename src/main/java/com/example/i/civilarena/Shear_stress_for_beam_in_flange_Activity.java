/*
 * Hosts three tabs (Flange, Web and Maximum) in a TabHost taken from the layout. Each tab is
 * filled by launching a separate activity through an Intent.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class Shear_stress_for_beam_in_flange_Activity extends TabActivity {
    TabHost TabHostWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_for_beam_in_flange_);

        TabHostWindow = findViewById(android.R.id.tabhost);
        TabHostWindow.setup();
        // The tag strings are tab identifiers; the text the user sees comes from setIndicator
        // below.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Flange");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Web");
        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Maximum");


        TabMenu1.setIndicator("Flange");
        TabMenu1.setContent(new Intent(this,flange_tab1_Activity.class));
        TabMenu2.setIndicator("Web");
        TabMenu2.setContent(new Intent(this,web_tab2_Activity.class));
        TabMenu3.setIndicator("Maximum");
        TabMenu3.setContent(new Intent(this,max_tab3_Activity.class));


        // Tabs are added in this order, so Flange becomes the first tab and the one initially
        // selected.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
        TabHostWindow.addTab(TabMenu3);

    }
}
