/*
 * Runs every row of the Stress & Strain and Strain Energy menus through one check helper. The
 * helper opens a row from a menu started once per test, types the values in field order, and
 * compares the result text. If a zero-divisor set is given, it types those values and expects the
 * wrong-input state. Finally it types a single empty value, which must blank the result. A null
 * zero set marks screens with nothing to divide by.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Strength of Materials 1-2: every row of the Stress & Strain and Strain Energy menus opens a
 * screen that computes its formula; a zero divisor shows "wrong input" and an empty field clears
 * the result.
 */
@RunWith(RobolectricTestRunner.class)
public class StressStrainEnergyTest {

    /**
     * Opens the row, types the values and checks the result; then, if the screen divides, types
     * the zero-divisor values and expects red "wrong input"; then empties the first field.
     */
    private static void check(Activity menu, String row, int result, String expected, String values, String zero) {
        // The menu is reused for every row, so each call opens a fresh screen from the same list.
        Activity screen = Screens.row(menu, row);
        Screens.type(screen, values.split(","));
        assertEquals(row, expected, Screens.text(screen, result));
        if (zero != null) {
            // The whole zero set is retyped, not just the divisor, so each string lists every
            // field.
            Screens.type(screen, zero.split(","));
            Screens.assertWrongInput(row, screen, result);
        }
        // Only one value is typed, which empties the first field and leaves the rest as they were.
        Screens.type(screen, "");
        assertEquals(row, "", Screens.text(screen, result));
    }

    @Test
    public void stressAndStrainRows() {
        Activity menu = Screens.start(stress_and_strain_1_Activity.class);
        // 4PL/(πE·d1·d2) = 4e6/(π·4e7) = 0.1/π
        check(menu, "1. Extension of circular tapering rod", R.id.textView6_tapering, "0.031831",
                "1000,1000,200000,10,20", "1000,1000,0,10,20");
        // γL²(D+2d)/(6ED) = 1·4·4/12
        check(menu, "2. Extension of truncated conical rod", R.id.textView_cone, "1.333333", "1,2,2,1,1", "1,2,0,1,1");
        // P·L·ln(a/b)/(E·t·(a−b)) = 2·ln 2
        check(menu, "3. Extension of tapering rod of uniform", R.id.textView6_uniform, "1.386294",
                "1,2,1,2,1,1", "1,2,1,1,1,1");
        // The third field is the one set to zero to trigger the wrong-input check.
        check(menu, "4. Elongation due to self weight of uniform bar", R.id.textView_self, "3.0", "2,3,3", "2,3,0");
        // A·e^(γL/σ) = 2e
        check(menu, "5. Bar of uniform strength", R.id.textView6_bar, "5.436564", "2,3,1,3", "2,3,1,0");
        // A·e⁰ past the long range of the six-place scaling
        check(menu, "5. Bar of uniform strength", R.id.textView6_bar, "1.0E13", "10000000000000,0,1,1", null);
        // T·E·α·t·(b2−b1)/ln(b2/b1) = 6/ln 2; b1 = b2 makes ln 1 = 0
        check(menu, "6. Temperature stress", R.id.textView6_temp, "8.65617", "1,2,3,1,1,2", "1,2,3,1,1,1");
        check(menu, "7. Hoop stress", R.id.textView6_hoop, "2.0", "3,2,4", "3,0,4");
        // Rows 8 to 10 pass null because their formulas have no divisor to zero.
        check(menu, "8. Volumetric strain of rectangular bar", R.id.textView6_rec, "6.0", "1,2,3", null);
        check(menu, "9. Volumetric strain of a cylindrical rod", R.id.textView6_cyl, "5.0", "1,2", null);
        check(menu, "10. Volumetric strain of a sphere", R.id.textView6_sph, "6.0", "2", null);
        // 60·(1 − 0.5)/100
        check(menu, "11. Rectangular block", R.id.textView6_block, "0.3", "10,20,30,0.25,100", "10,20,30,0.25,0");
        // E = 2G(1 + μ) = 2·80000·1.25 = 200000.
        check(menu, "12. Modulus of elasticity given, Modulus of rigidity", R.id.textView6_rigid_, "200000.0", "80000,0.25", null);
        // E = 3K(1 − 2μ) = 3·100000·0.5 = 150000.
        check(menu, "13. Modulus of elasticity given, Bulk", R.id.textView6_bulk_k, "150000.0", "100000,0.25", null);
        // (3K − 2G)/(6K + 2G) = 4/14
        check(menu, "14. Poisson's ratio", R.id.textView6_bulk_, "0.285714", "2,1", "0,0");
        // P·L/(A·E) = 1000·2000/(100·200000) = 0.1; the zero set sets A to 0.
        check(menu, "15. Elongation (change in length)", R.id.textView_general, "0.1", "1000,2000,100,200000", "1000,2000,0,200000");
        // 0.1 + γL²/(2E) = 0.1 + 320/400000
        check(menu, "16. Total elongation", R.id.textView_total, "0.1008",
                "1000,2000,100,200000,0.00008", "1000,2000,100,0,0.00008");
        // γL²/(6E), example's screen
        check(menu, "17. Elongation due to self weight of tapering", R.id.textView_tapering, "3.0", "2,3,1", "2,3,0");
        // Ac + (m − 1)·As
        check(menu, "18. Area of steel", R.id.textView_steel, "14.0", "10,3,2", null);
    }

    @Test
    public void strainEnergyRows() {
        Activity menu = Screens.start(Strain_Energy_2_Activity.class);
        // σ²AL/(2E) = 4·3·4/12
        check(menu, "1.Strain energy stored by the member", R.id.textView6_temp_ss, "4.0", "2,6,3,4", "2,0,3,4");
        // σ²/(2E) = 10000/400000
        check(menu, "2. Strain energy stored per unit volume", R.id.textView6_vol_ss, "0.025", "100,200000", "100,0");
        // Gradual load gives P/A = 10/4 = 2.5. The sudden-load row below gives twice that, 5.0.
        check(menu, "3. Stress due to gradually", R.id.textView6f_gradual, "2.5", "10,4", "10,0");
        check(menu, "Stress due to suddenly", R.id.textView6f_sudden, "5.0", "10,4", "10,0");
        // P/A + √((P/A)² + 2PhE/(AL)) = 1 + √9
        check(menu, "5. Stress due to impact", R.id.textView6f_sdasen, "4.0", "1,1,1,4,1", "1,1,0,4,1");
        // √(2GU/V) = √16
        check(menu, "6. Stress due to shear resilience", R.id.textView6_res_ss, "4.0", "2,4,1", "2,4,0");
    }
}
