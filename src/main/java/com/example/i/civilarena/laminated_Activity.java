/*
 * Shows a two-tab screen for laminated springs, with a semi-elliptical tab and a
 * quarter-elliptical tab, each hosting its own activity inside a TabHost.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import com.mivavel.i.civilarena.*;

public class laminated_Activity extends TabActivity {

    TabHost TabHostWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laminated);


        // TabActivity requires the layout's TabHost to use the framework id android.R.id.tabhost.
        TabHostWindow = findViewById(android.R.id.tabhost);

        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Semi-Elliptical");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Quarter-Elliptical");


        TabMenu1.setIndicator("Semi-Elliptical");
        TabMenu1.setContent(new Intent(this, semi_elliptical_Activity.class));

        TabMenu2.setIndicator("Quarter-Elliptical");
        TabMenu2.setContent(new Intent(this, quarter_elliptical_Activity.class));


        // The order in which tabs are added sets their order on screen, so semi-elliptical is the
        // first and default tab.
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);




    }
}
