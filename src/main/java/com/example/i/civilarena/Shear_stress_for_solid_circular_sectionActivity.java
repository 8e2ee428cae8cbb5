/*
 * Shows a fixed layout for the solid circular section screen and defines no tabs or logic of its
 * own in code.
 */
package com.example.i.civilarena;

import android.app.TabActivity;
import android.os.Bundle;

public class Shear_stress_for_solid_circular_sectionActivity extends TabActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_stress_for_solid_circular_section);
    }
}
