/*
 * Checks the Principal Stress and Failure Theories menus and their screens through Screens.compute
 * and a local failure helper that opens a row and types values. Principal rows compare one result
 * view, while failure rows compare a numeric left-hand side and a SAFE/UNSAFE verdict. The last
 * test opens the com.example copies of both menus and checks which package's screens their rows
 * start.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Strength of Materials 6-7: the Principal Stress and Failure Theories menus and their screens. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalFailureTest {

    /**
     * Result view shared by most principal rows; row 9 names its own id.
     */
    private static final int P = R.id.textView6_principal;

    @Test
    public void principalStressRowsCompute() {
        Activity menu = Screens.start(Principal_stress_6_Activity.class);
        // label, result id, expected, typed values (θ in radians: cos 1 = 0.540302, sin 1 = 0.841471)
        Object[][] rows = {
                {"1. Normal stress", P, "111.453199", "100", "40", "30", "0.5"}, // 70 + 30 cos1 + 30 sin1
                {"2. Tangential stress", P, "9.03506", "100", "40", "30", "0.5"}, // 30 sin1 − 30 cos1
                {"3. Major Principal stress", P, "120.0", "100", "40", "40"}, // 70 + √(900 + 1600)
                {"4. Minor Principal stress", P, "20.0", "100", "40", "40"}, // 70 − 50
                {"5. Value of", P, "0.392699", "1", "1"}, // ½ atan 1 = π/8
                {"6. Major", P, "5.092958", "3", "4", "2"}, // 16/(8π)·(3 + 5) = 16/π
                {"7. Minor", P, "-1.27324", "3", "4", "2"}, // 16/(8π)·(3 − 5) = −4/π
                {"8. Maximum shear", P, "3.183099", "3", "4", "2"}, // 16/(8π)·5 = 10/π
                {"9. Equivalent Bending", R.id.textView6_rectt_, "4.0", "3", "4"}, // (3 + 5)/2
                {"10. Equivalent Twisting", P, "5.0", "3", "4"}, // √(9 + 16)
                {"11.", P, "127.323954", "100", "2"}, // 32·100/(8π) = 400/π
                {"12.", P, "63.661977", "100", "2"}, // 16·100/(8π) = 200/π
        };
        for (Object[] r : rows) {
            String[] values = new String[r.length - 3];
            // The typed values start at index 3; every element from there on is a String, so
            // copying into a String[] succeeds.
            System.arraycopy(r, 3, values, 0, values.length);
            assertEquals((String) r[0], r[2], Screens.compute(menu, (String) r[0], (Integer) r[1], values));
        }
    }

    @Test
    public void principalStressZeroDivisorShowsWrongInputAndEmptyFieldClears() {
        Activity menu = Screens.start(Principal_stress_6_Activity.class);
        String[][] rows = {{"5. Value of", "0", "1"}, {"6. Major", "3", "4", "0"}, {"7. Minor", "3", "4", "0"},
                {"8. Maximum shear", "3", "4", "0"}, {"11.", "100", "0"}, {"12.", "100", "0"}};
        // In every row, the zero sits in the field that the screen divides by.
        Screens.wrongInputRows(menu, P, rows);
        Activity screen = Screens.row(menu, "3. Major Principal stress");
        Screens.type(screen, "100", "40", "40");
        // Only the first field is emptied, and the result clears with it.
        Screens.type(screen, "");
        assertEquals("", Screens.text(screen, P));
    }

    private static Activity failure(Activity menu, String label, String... values) {
        // Returns the screen after typing, so callers can read both lhs_res and member_res.
        Activity screen = Screens.row(menu, label);
        Screens.type(screen, values);
        return screen;
    }

    // label, result, verdict, typed values (stresses..., [μ], fy)
    private static final String[][] FAILURES = {
            {"1 Maximum Principal Stress", "110.0", "SAFE", "100", "20", "30", "110"}, // (120 + √(6400 + 3600))/2
            {"in Tension", "162.5", "UNSAFE", "200", "50", "100", "0.25", "160"}, // 200 − 0.25·150
            {"in Compression", "162.5", "SAFE", "100", "50", "200", "0.25", "170"}, // 200 − 0.25·150
            {"4. Maximum Shear", "100.0", "SAFE", "120", "20", "100"}, // 120 − 20
            {"5. Maximum Strain Energy", "100.0", "UNSAFE", "100", "50", "0", "0.25", "90"}, // √(12500 − 2500)
            {"6. Shear Strain Energy", "100.0", "SAFE", "100", "0", "0", "100"}, // √(20000/2)
    };

    @Test
    public void failureTheoriesGiveTheirVerdicts() {
        Activity menu = Screens.start(Failure_Theory_7_Activity.class);
        // The verdicts show how the result is compared with fy, the last value: 110 against 110 is
        // SAFE, so equality passes, while 162.5 against 160 and 100 against 90 are UNSAFE.
        for (String[] r : FAILURES) {
            Activity screen = failure(menu, r[0], Arrays.copyOfRange(r, 3, r.length));
            assertEquals(r[0], r[1], Screens.text(screen, R.id.lhs_res));
            assertEquals(r[0], r[2], Screens.text(screen, R.id.member_res));
        }
        // The first row opens the package's own copy, which keeps 4τ² inside the root.
        Activity first = failure(menu, "1 Maximum", "100", "20", "30", "109");
        // With fy = 109, one below the result 110 from the same stresses, the verdict turns to
        // UNSAFE.
        assertEquals(failure1_Activity.class, first.getClass());
        assertEquals("UNSAFE", Screens.text(first, R.id.member_res));
    }

    @Test
    public void failureEmptyFieldClearsResultButKeepsVerdict() {
        Activity menu = Screens.start(Failure_Theory_7_Activity.class);
        for (String[] r : FAILURES) {
            Activity screen = failure(menu, r[0], Arrays.copyOfRange(r, 3, r.length));
            // The values start at r[3], so the last one, fy, lands in field r.length − 4; for
            // example, a 7-element row puts fy in field 3.
            Screens.views(screen, EditText.class).get(r.length - 4).setText(""); // fy
            assertEquals(r[0], "", Screens.text(screen, R.id.lhs_res));
            // The verdict keeps its earlier value after fy is emptied; only the numeric result
            // clears.
            assertEquals(r[0], r[2], Screens.text(screen, R.id.member_res));
        }
    }

    @Test
    public void exampleMenusOpenTheirOwnAndMivavelScreens() {
        Activity failures = Screens.start(com.example.i.civilarena.Failure_Theory_7_Activity.class);
        Activity tension = failure(failures, "in Tension", "200", "50", "100", "0.25", "170");
        // The class is compared by name because the com.example failure2_Activity is not imported
        // here.
        assertEquals("com.example.i.civilarena.failure2_Activity", Screens.name(tension));
        assertEquals("162.5", Screens.text(tension, R.id.lhs_res));
        // The com.example menus start screens from this package for these rows.
        assertEquals(failure5_Activity.class, Screens.row(failures, "6. Shear").getClass());
        Activity principal = Screens.start(com.example.i.civilarena.Principal_stress_6_Activity.class);
        assertEquals(Principal_stress_6_12Activity.class, Screens.row(principal, "12.").getClass());
        assertEquals("4.0", Screens.compute(principal, "9. Equivalent", R.id.textView6_rectt_, "3", "4"));
    }
}
