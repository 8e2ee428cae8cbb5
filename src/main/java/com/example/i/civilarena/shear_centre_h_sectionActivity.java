/*
 * Builds a four-tab screen in which each tab hosts its own activity, started through an Intent.
 * The tabs appear in the order they are added.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import com.mivavel.i.civilarena.*;

public class shear_centre_h_sectionActivity extends TabActivity {
    TabHost TabHostWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_centre_h_section_);

        TabHostWindow = findViewById(android.R.id.tabhost);

        // The tag identifies the tab inside the TabHost, and setIndicator supplies the visible
        // label, which here is the same string.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("b₁");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("b₂");
        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("I₁");
        TabHost.TabSpec TabMenu4 = TabHostWindow.newTabSpec("I₂");


        // Setting Tab
        TabMenu1.setIndicator("b₁");
        // Giving setContent an Intent makes the tab show that activity as its content.
        TabMenu1.setContent(new Intent(this, h_section_tab1_Activity.class));

        TabMenu2.setIndicator("b₂");
        TabMenu2.setContent(new Intent(this,h_section_tab2_Activity.class));

        TabMenu3.setIndicator("I₁");
        TabMenu3.setContent(new Intent(this,h_section_tab3_Activity.class));

        TabMenu4.setIndicator("I₂");
        TabMenu4.setContent(new Intent(this,h_section_tab4_Activity.class));


        //Set Tab
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
        TabHostWindow.addTab(TabMenu3);
        TabHostWindow.addTab(TabMenu4);





    }
}
