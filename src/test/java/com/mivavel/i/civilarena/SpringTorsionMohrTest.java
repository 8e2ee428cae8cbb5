/*
 * Drives Strength of Materials screens under Robolectric. open walks a menu tree one step at a
 * time, and check types the inputs, compares the result text, puts in a zero divisor and then
 * clears the first field. The SPRING table is run through both the mivavel and the example Spring
 * menus, so every path must resolve under each of them. Torsion and Mohr's circle are tested on
 * their own because they read other result ids or several outputs.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Strength of Materials 11-13: the Spring menu with all its rows and tabs, Torsion, Mohr's circle. */
@RunWith(RobolectricTestRunner.class)
public class SpringTorsionMohrTest {

    /** Starts the menu and follows a "/"-separated path of row labels and tab tags. */
    private static Activity open(Class<? extends Activity> menu, String path) {
        Activity screen = Screens.start(menu);
        for (String step : path.split("/")) {
            // The tab host is looked for again at each step because every step may land on a new
            // screen, and that screen decides whether the step is a tab tag or a row label.
            boolean tabs = screen.findViewById(android.R.id.tabhost) != null;
            screen = tabs ? Screens.tab(screen, step) : Screens.row(screen, step);
        }
        return screen;
    }

    /**
     * Types the values and checks the result; then a 0 in the field at index zero (if any) gives a
     * red "wrong input", and an empty first field clears the result.
     */
    private static void check(Activity screen, int resultId, String values, String expected, int zero) {
        String what = Screens.name(screen);
        // Values go into the fields in order, so each table row lists them in the same order as
        // the screen's fields.
        Screens.type(screen, values.split(","));
        assertEquals(what, expected, Screens.text(screen, resultId));
        List<EditText> fields = Screens.views(screen, EditText.class);
        // A negative index such as -1 skips the zero check; every SPRING row gives a real index.
        if (zero >= 0) {
            // The text is set directly on the view instead of being typed again, so the other
            // fields keep their earlier values and only the divisor turns zero.
            fields.get(zero).setText("0");
            Screens.assertWrongInput(what, screen, resultId);
        }
        // Only the first field is emptied, and that alone must blank the result. When zero is 0,
        // this replaces the "0" typed just above.
        fields.get(0).setText("");
        assertEquals(what, "", Screens.text(screen, resultId));
    }

    // path, values typed in field order, result, index of a divisor field (-1: none)
    private static final String[][] SPRING = {
            {"Closed Coiled/Circular/Deflection of coil", "1,2,1,2,2", "16.0", "3"},   // 64WR³n/(Gd⁴)
            {"Closed Coiled/Circular/Stiffness", "1,1,64,2", "16.0", "0"},             // Gd⁴/(64R³n)
            {"Closed Coiled/Circular/Energy stored", "2,1,1,8,1", "16.0", "4"},        // 32W²R³n/(Gd⁴)
            {"Closed Coiled/Rectangular", "1,1,1,1,1,1", "43.982297", "4"},            // 7πWR³n(b²+h²)/(Gb³h³)
            {"Laminated/Semi-Elliptical/Bending stress", "2,4,1,1,2", "3.0", "2"},     // 3WL/(2nbt²)
            {"Laminated/Semi-Elliptical/Deflection", "1,2,1,1,1,3", "1.0", "5"},       // 3WL³/(8Enbt³)
            {"Laminated/Semi-Elliptical/Energy stored", "6,2,3", "9.0", "1"},          // σ²V/(6E)
            {"Laminated/Quarter-Elliptical/Bending stress", "2,5,100,1,0.5", "2.4", "3"}, // 6WL/(nbt²)
            {"Laminated/Quarter-Elliptical/Deflection", "1,2,4,1,2,1", "1.5", "4"},    // 6WL³/(Enbt³)
            {"Axial Twist/Angle of Twist", "1,1,1,8,2", "1.0", "3"},                   // 128MRn/(Ed⁴)
            {"Axial Twist/Bending Stress", "1,2", "1.27324", "1"},                     // 32M/(πd³) = 4/π
            {"Axial Twist/Energy stored", "2,1,1,16,1", "16.0", "4"},                  // 64M²Rn/(Ed⁴)
            // 2πWR²n·sinα·(1/(GJ) + 1/(EI)) with α = π/2: 2π·0.75 = 1.5π
            {"Open coiled/Axial Load/Angular Rotation", "1,1,1,2,4,1,1,1.5707963267948966", "4.712389", "3"},
            // (2πWR³n/cosα)·(cos²α/(GJ) + sin²α/(EI)) with α = 0: 2π/2 = π
            {"Open coiled/Axial Load/Deflection", "1,1,1,2,4,1,1,0", "3.141593", "5"},
            {"Open coiled/Axial Thrust/Angular Rotation", "1,1,1,2,4,1,1,1.5707963267948966", "4.712389", "4"},
            {"Open coiled/Axial Thrust/Deflection", "2,1,1,2,4,1,1,1.5707963267948966", "9.424778", "6"},
    };

    @Test
    public void everySpringRowAndTabComputes() {
        // example's Spring menu opens the same tree, reaching mivavel's screens where example has none
        for (Class<? extends Activity> menu : new Class[]{Spring_11_Activity.class,
                com.example.i.civilarena.Spring_11_Activity.class}) {
            for (String[] row : SPRING) {
                // Every row reads the same result id, textView6_hoop, whichever screen the path
                // reaches.
                check(open(menu, row[0]), R.id.textView6_hoop, row[1], row[2], Integer.parseInt(row[3]));
            }
        }
    }

    @Test
    public void torsionEquation() {
        // example torsion1 computes (θ·R/L)·G
        Activity screen = open(Torsion_10_Activity.class, "Torsion Equation");
        assertEquals(com.example.i.civilarena.torsion1_Activity.class, screen.getClass());
        // Read as θ, R, L, G, the inputs give 2·10/4·3 = 15; index 2 is L, the divisor.
        check(screen, R.id.textView6_elong_, "2,10,4,3", "15.0", 2);
    }

    @Test
    public void mohrCircleGivesPrincipalAndMaximumShearStress() {
        Activity screen = Screens.start(mohr_circle_Activity.class);
        Screens.type(screen, "100", "20", "30");   // C = 60, R = √(40² + 30²) = 50
        // From C = 60 and R = 50, the first principal stress is C + R = 110, the second is C − R =
        // 10, and the maximum shear stress is R = 50.
        int[] ids = {R.id.textView6_mohr1, R.id.textView6_mohr2, R.id.textView6_mohr3};
        String[] expected = {"110.0", "10.0", "50.0"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], Screens.text(screen, ids[i]));
        }
        // Emptying only the second value must blank all three outputs together.
        Screens.type(screen, "100", "");
        for (int id : ids) {
            assertEquals("", Screens.text(screen, id));
        }
    }
}
