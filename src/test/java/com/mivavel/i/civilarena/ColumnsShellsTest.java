/*
 * Drives the Columns menu, the Cylindrical and Spherical tabs of the Thin Shells screen, and the
 * Thick Shells screen through the Screens helper. It types values into each screen's fields and
 * reads its result views. Table rows feed two helpers: check asserts a computed value and then
 * that emptying the first field clears it, and wrong asserts a red "wrong input" for a zero
 * divisor. Every row is opened afresh from its menu, so no values carry over between rows. The
 * thick-shell test and two column tests retype on one screen, and each Screens.type call
 * overwrites only as many leading fields as it is given.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.example.i.civilarena.thin_shells_9_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Strength of Materials 8-10: the Columns menu, the Thin Shells tabs and the Thick Shells screen. */
@RunWith(RobolectricTestRunner.class)
public class ColumnsShellsTest {
    /**
     * Result view ids shared by most rows; a row whose result sits elsewhere, such as Effective
     * length with tv2, gives its own id in its table entry.
     */
    private static final int COL = R.id.textView6_elonfdg_;
    private static final int HOOP = R.id.textView6_hoop;

    /** Each row: label, result id, expected, typed values. Then the first field is emptied. */
    private static void check(Activity menu, Object[][] rows) {
        for (Object[] r : rows) {
            Activity screen = Screens.row(menu, (String) r[0]);
            // copyOfRange into String[].class works only because every typed value in a row is a
            // String; a non-String element would raise an ArrayStoreException.
            Screens.type(screen, Arrays.copyOfRange(r, 3, r.length, String[].class));
            assertEquals((String) r[0], r[2], Screens.text(screen, (Integer) r[1]));
            // Typing one empty value rewrites only the first field and leaves the others as typed,
            // so the blank result below is caused by the first field alone.
            Screens.type(screen, "");
            assertEquals((String) r[0], "", Screens.text(screen, (Integer) r[1]));
        }
    }

    /** Each row: label, result id, typed values with a zero divisor. */
    private static void wrong(Activity menu, Object[][] rows) {
        for (Object[] r : rows) {
            Activity screen = Screens.row(menu, (String) r[0]);
            // There is no expected column in these rows, so the typed values start at index 2.
            Screens.type(screen, Arrays.copyOfRange(r, 2, r.length, String[].class));
            Screens.assertWrongInput((String) r[0], screen, (Integer) r[1]);
        }
    }

    private static Activity tab(String label) {
        // Starts a new Thin Shells host on every call and then starts the content of the first tab
        // whose tag or label contains label; check then treats that tab as a list menu.
        return Screens.tab(Screens.start(thin_shells_9_Activity.class), label);
    }

    @Test
    public void columnRowsCompute() {
        // Expected strings are compared exactly, so the row comments show the arithmetic behind
        // each one; for example, Slenderness gives k = √(800/200) = 2, and 2000 / 2 = 1000.0.
        check(Screens.start(Columns_8_Activity.class), new Object[][] {
                {"Middle Third", COL, "2.0", "12"},                 // 12 / 6
                {"Middle Quarter", COL, "2.5", "20"},               // 20 / 8
                {"Types of column", COL, "60.0", "3000", "50"},     // 3000 / 50
                {"Slenderness", COL, "1000.0", "2000", "800", "200"}, // k = √(800/200) = 2
                {"Effective length", R.id.tv2, "2L = 8.0", "4"},
                {"Rankine", COL, "150000.0", "100", "10", "300", "0.01", "1000"}, // 300·1000 / (1 + 0.01·10²)
                {"Crippling", COL, "197.392088", "200000", "100"},  // π²·200000 / 100² = 20π²
                {"Euler", COL, "493480.220054", "200000", "1000000", "2000"}, // π²·2e5·1e6 / 2000² = 5e4·π²
        });
    }

    @Test
    public void column5ShowsFourLengths() {
        // The table only checks tv2 for this screen; this test reads the other three length views
        // after typing L = 4.
        Activity screen = Screens.row(Screens.start(Columns_8_Activity.class), "Effective length");
        Screens.type(screen, "4");
        assertEquals("L = 4.0", Screens.text(screen, R.id.tv1));
        assertEquals("L/2 = 2.0", Screens.text(screen, R.id.tv3));
        // The 15-character prefix keeps "L/√2 = " plus six decimals, so any further digits the
        // screen prints are ignored.
        assertEquals("L/√2 = 2.828427", Screens.text(screen, R.id.tv4).substring(0, 15)); // 4/√2 = 2√2
    }

    @Test
    public void column3ShowsTheTypeOfColumn() {
        Activity screen = Screens.row(Screens.start(Columns_8_Activity.class), "Types of column");
        // The second value is always 50, so the result is the first value / 50. The cases straddle
        // the class boundaries: 31 is Short and 32 is Medium, while 120 is still Medium and 121 is
        // Long.
        String[][] cases = {
                {"1550", "31.0", "Short column"},
                {"1600", "32.0", "Medium column"},
                {"6000", "120.0", "Medium column"},
                {"6050", "121.0", "Long column"},
        };
        for (String[] c : cases) {
            Screens.type(screen, c[0], "50");
            assertEquals(c[1], Screens.text(screen, COL));
            assertEquals(c[2], Screens.text(screen, R.id.textView6_type));
        }
        // A zero second value turns the result into "wrong input" and blanks the type label; the
        // next step shows that an empty first field also leaves the label blank.
        Screens.type(screen, "1550", "0");
        assertEquals("wrong input", Screens.text(screen, COL));
        assertEquals("", Screens.text(screen, R.id.textView6_type));
        Screens.type(screen, "", "50");
        assertEquals("", Screens.text(screen, R.id.textView6_type));
    }

    @Test
    public void thinShellTabsCompute() {
        // p = 2, d = 100, t = 5, E = 200, μ = 0.3: p·d = 200
        check(tab("Cylindrical"), new Object[][] {
                {"Hoop Stress", HOOP, "20.0", "2", "100", "5"},               // 200 / 10
                {"Longitudinal Stress", HOOP, "10.0", "2", "100", "5"},       // 200 / 20
                {"Maximum Shear", HOOP, "5.0", "2", "100", "5"},              // 200 / 40
                {"Hoop Strain", HOOP, "0.085", "2", "100", "5", "200", "0.3"},        // 200 / 2000 · 0.85
                {"Longitudinal Strain", HOOP, "0.02", "2", "100", "5", "200", "0.3"}, // 200 / 2000 · 0.2
                {"Volumetric Strain", HOOP, "0.19", "2", "100", "5", "200", "0.3"},   // 200 / 4000 · 3.8
        });
        // Row labels such as "diameter" are substrings, so Screens.row opens the first item of the
        // Spherical tab's list that contains them.
        check(tab("Spherical"), new Object[][] {
                {"Circumferential", HOOP, "10.0", "2", "100", "5"},                // 200 / 20
                {"diameter", HOOP, "0.035", "2", "100", "5", "200", "0.3"},        // 200 · 0.7 / 4000
                {"thickness", HOOP, "-0.03", "2", "100", "5", "200", "0.3"},       // −200 · 0.3 / 2000
                {"Volume", HOOP, "0.105", "2", "100", "5", "200", "0.3"},          // 3 · 200 · 0.7 / 4000
        });
    }

    @Test
    public void zeroDivisorShowsWrongInput() {
        // The zero always goes in the field the screen divides by. Slenderness appears twice
        // because A = 0 divides directly, while I = 0 makes k = 0 and 2000 / k then divides by
        // zero.
        wrong(Screens.start(Columns_8_Activity.class), new Object[][] {
                {"Slenderness", COL, "2000", "800", "0"},   // A = 0
                {"Slenderness", COL, "2000", "0", "200"},   // I = 0 gives k = 0
                {"Crippling", COL, "200000", "0"},
                {"Euler", COL, "200000", "1000000", "0"},
        });
        wrong(tab("Cylindrical"), new Object[][] {
                {"Hoop Stress", HOOP, "2", "100", "0"},
                {"Longitudinal Stress", HOOP, "2", "100", "0"},
                {"Maximum Shear", HOOP, "2", "100", "0"},
                {"Hoop Strain", HOOP, "2", "100", "5", "0", "0.3"},
                {"Longitudinal Strain", HOOP, "2", "100", "5", "0", "0.3"},
                {"Volumetric Strain", HOOP, "2", "100", "0", "200", "0.3"},
        });
        wrong(tab("Spherical"), new Object[][] {
                {"Circumferential", HOOP, "2", "100", "0"},
                {"diameter", HOOP, "2", "100", "0", "200", "0.3"},
                {"thickness", HOOP, "2", "100", "5", "0", "0.3"},
                {"Volume", HOOP, "2", "100", "0", "200", "0.3"},
        });
    }

    @Test
    public void thickShellComputesBothStresses() {
        Activity screen = Screens.start(Thick_shell_Activity.class);
        // p₂ = 0, p₁ = 12, R₂ = 200, R₁ = 100, r = 100: R₂² − R₁² = 30000, (R₁R₂/r)² = 40000
        Screens.type(screen, "0", "12", "200", "100", "100");
        assertEquals("12.0", Screens.text(screen, HOOP));                  // (−120000 + 480000) / 30000
        assertEquals("20.0", Screens.text(screen, R.id.textView6_hoop2));  // (120000 + 480000) / 30000
        // With R₁ = R₂, the shared denominator R₂² − R₁² is 200² − 200² = 0, so both results
        // become "wrong input".
        Screens.type(screen, "0", "12", "200", "200", "100");              // R₁ = R₂
        assertEquals("wrong input", Screens.text(screen, HOOP));
        assertEquals("wrong input", Screens.text(screen, R.id.textView6_hoop2));
        // With r = 0, the term (R₁R₂/r)² divides by zero in both formulas.
        Screens.type(screen, "0", "12", "200", "100", "0");                // r = 0
        assertEquals("wrong input", Screens.text(screen, HOOP));
        assertEquals("wrong input", Screens.text(screen, R.id.textView6_hoop2));
        // Emptying only p₂, the first field, blanks both result views.
        Screens.type(screen, "");
        assertEquals("", Screens.text(screen, HOOP));
        assertEquals("", Screens.text(screen, R.id.textView6_hoop2));
    }
}
