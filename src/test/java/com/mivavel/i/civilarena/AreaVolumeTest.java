/*
 * Robolectric tests that open each row of the Area and Volume list screens through the Screens
 * helper and check the exact result text. Each table row gives the list entry's label, the
 * expected text, then the values typed in order. The expected strings follow six-place rounding
 * and Double.toString, hence "4.0" rather than "4".
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Area and Volume menus: each row opens its screen, which computes from what is typed. */
@RunWith(RobolectricTestRunner.class)
public class AreaVolumeTest {

    @Test
    public void areaRowsCompute() {
        // Cones area: radius 3 with slant 5 gives π·3·(3 + 5) = 24π = 75.3982236…, which rounds to
        // 75.398224.
        Screens.computeRows(Screens.start(area_list.class), R.id.res_wala_textView_arae, new String[][]{
                {"Rectangle", "10.0", "4", "2.5"},
                {"Parallelogram", "15.0", "5", "3"},
                {"Triangle", "6.0", "4", "3"},
                {"Trapezoid", "8.0", "3", "5", "2"},
                {"Circle", "12.566371", "2"},            // 4π
                {"Rectangular solid", "52.0", "2", "3", "4"},
                {"Cylinder", "18.849556", "1", "2"},     // 6π
                {"Cones", "75.398224", "3", "4"},        // π·3·(3 + 5) = 24π
                {"Sphere", "12.566371", "1"},            // 4π
        });
    }

    @Test
    public void volumeRowsCompute() {
        // Cones volume: π · 3² · 1 / 3 = 3π = 9.4247779…, which rounds to 9.424778. Pyramid: 6 · 2
        // / 3 prints as "4.0".
        Screens.computeRows(Screens.start(volume_list.class), R.id.res_wala_textView, new String[][]{
                {"Rectangle Solid", "24.0", "2", "3", "4"},
                {"Prisms", "12.0", "6", "2"},
                {"Cylinder", "6.283185", "1", "2"},      // 2π
                {"Pyramid", "4.0", "6", "2"},
                {"Cones", "9.424778", "3", "1"},         // 3π
                {"Sphere", "113.097336", "3"},           // 36π
        });
    }

    @Test
    public void anEmptyFieldClearsTheResult() {
        Activity area = Screens.row(Screens.start(area_list.class), "Trapezoid");
        Screens.type(area, "3", "5", "2");
        // The second call types "3" and an empty value, so one field ends up empty and the view
        // must be blank.
        Screens.type(area, "3", "");
        assertEquals("", Screens.text(area, R.id.res_wala_textView_arae));
        Activity vol = Screens.row(Screens.start(volume_list.class), "Rectangle Solid");
        Screens.type(vol, "2", "3", "4");
        Screens.type(vol, "2", "3", "");
        assertEquals("", Screens.text(vol, R.id.res_wala_textView));
        Activity cone = Screens.row(Screens.start(volume_list.class), "Cones");
        Screens.type(cone, "3", "1");
        // The cone check empties the value typed first, while the other two checks empty the value
        // typed last.
        Screens.type(cone, "");
        assertEquals("", Screens.text(cone, R.id.res_wala_textView));
    }
}
