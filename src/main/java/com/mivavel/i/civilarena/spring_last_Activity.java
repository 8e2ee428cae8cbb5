/*
 * Shows two tabs, each hosting its own activity started by an Intent inside the TabHost from the
 * spring_last layout.
 */
package com.mivavel.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class spring_last_Activity extends TabActivity {

    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spring_last);

        TabHostWindow = findViewById(android.R.id.tabhost);
        // Each string is used both as the tab's tag and as its visible label. Tabs appear in the
        // order addTab is called.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Axial Load");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Axial Thrust");
        TabMenu1.setIndicator("Axial Load"); // tab 1 nav name
        // The tab's whole content is the activity this Intent starts.
        TabMenu1.setContent(new Intent(this, axial_loadd_Activity.class));
        TabMenu2.setIndicator("Axial Thrust"); // tab 2 nav name
        TabMenu2.setContent(new Intent(this, axial_thrust_Activity.class));
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
    }

}
