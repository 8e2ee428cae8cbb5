/*
 * Exercises the home menu and the tools it opens. Menu tests click each row by its label and
 * compare the class of the activity that starts. Converter tests drive two spinners, a value field
 * and the convert button, while calculator tests press buttons by their visible text and read the
 * display. The last test starts every activity in the manifest and sends a background touch to
 * each one that has a layer view.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home menu and the tools that it opens: unit converter, calculator, disclaimer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeRowsOpenTheirScreens() {
        Activity home = Screens.start(HomeActivity.class);
        // Screens.row matches the first row containing the label, so each label here must appear
        // in its intended row before any other row that contains it.
        assertEquals(SomActivity.class, Screens.row(home, "Strength of Materials").getClass());
        assertEquals(com.example.i.civilarena.survey_Activity.class, Screens.row(home, "Surveying").getClass());
        assertEquals(pert_Chart_Activity.class, Screens.row(home, "PERT").getClass());
        assertEquals(area_list.class, Screens.row(home, "Area").getClass());
        assertEquals(volume_list.class, Screens.row(home, "Volume").getClass());
        assertEquals(ConverterActivity.class, Screens.row(home, "Unit Converter").getClass());
        assertEquals(calculatorActivity.class, Screens.row(home, "Calculator").getClass());
        // The Disclaimer row is checked by the text it shows, not by its class.
        Activity disclaimer = Screens.row(home, "Disclaimer");
        assertTrue(Screens.text(disclaimer, R.id.disclaimer).contains("without warranty"));
    }

    @Test
    public void strengthOfMaterialsRowsOpenTheirTopics() {
        // The menu is opened once and reused, because clicking a row only records an intent; the
        // started screen is built separately, and the menu is left unchanged.
        Activity som = Screens.row(Screens.start(HomeActivity.class), "Strength of Materials");
        Object[][] rows = {
                {"Stress & Strain", stress_and_strain_1_Activity.class},
                {"Strain Energy", Strain_Energy_2_Activity.class},
                {"Deflection", Deflection_3_Activity.class},
                {"Shear Stress", shear_stress_4_Activity.class},
                {"Shear Centre", shear_centre_5_Activity.class},
                {"Principal Stress", Principal_stress_6_Activity.class},
                {"Failure Theories", Failure_Theory_7_Activity.class},
                {"Columns", Columns_8_Activity.class},
                {"Thin Shells", com.example.i.civilarena.thin_shells_9_Activity.class},
                {"Thick Shells", Thick_shell_Activity.class},
                {"Torsion", Torsion_10_Activity.class},
                {"Spring", Spring_11_Activity.class},
                {"Mohr's Circle", mohr_circle_Activity.class},
        };
        for (Object[] row : rows) {
            assertEquals(row[1], Screens.row(som, (String) row[0]).getClass());
        }
    }

    private static String convert(Activity converter, int category, String unit, String value) {
        Spinner[] spinners = Screens.views(converter, Spinner.class).toArray(new Spinner[0]);
        // Choosing a category refills the unit spinner. Idling the main looper runs the posted
        // selection callback, so the search below sees the new list.
        spinners[0].setSelection(category);
        shadowOf(Looper.getMainLooper()).idle();
        int p = 0;
        // The unit must equal an adapter item exactly, including spacing, as in "Cubic Yards to
        // Cubic Feet " with its double and trailing spaces; no bound stops the loop if no item
        // matches.
        while (!spinners[1].getAdapter().getItem(p).toString().equals(unit)) {
            p++;
        }
        spinners[1].setSelection(p);
        Screens.type(converter, value);
        converter.findViewById(R.id.btnConvert).performClick();
        return Screens.text(converter, R.id.res);
    }

    @Test
    public void converterConvertsInEachCategory() {
        Activity converter = Screens.row(Screens.start(HomeActivity.class), "Unit Converter");
        // Expected strings include the screen's own wording and formatting; for example, 2.5 km
        // gives "2500.0 m", and the cubic-yard result keeps a trailing space.
        assertEquals("2.5 km(s) = 2500.0 m", convert(converter, 0, "Km to Meter", "2.5"));
        assertEquals("3.0 kg = 3000.0 grams", convert(converter, 1, "kg to grams", "3"));
        assertEquals("2.0 cubic yards = 54.0 cubic feet ", convert(converter, 2, "Cubic Yards to  Cubic Feet ", "2"));
        assertEquals("2.0 kgf = 19.614 newton", convert(converter, 3, "kgf to newton", "2"));
        assertEquals("20.0 dyne/cm² = 2.0 newton/m²", convert(converter, 4, "dyne/cm² to newton per meter square", "20"));
    }

    @Test
    public void converterAnswersAnEmptyOrUnreadableFieldWithAToast() {
        Activity converter = Screens.row(Screens.start(HomeActivity.class), "Unit Converter");
        // With nothing typed, the toast says "field empty". "." does not parse as a number, so it
        // gives "wrong input". In both cases the result view stays empty.
        converter.findViewById(R.id.btnConvert).performClick();
        assertEquals("field empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.text(converter, R.id.res));
        Screens.type(converter, ".");
        converter.findViewById(R.id.btnConvert).performClick();
        assertEquals("wrong input", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.text(converter, R.id.res));
    }

    private static String press(Activity calculator, String keys) {
        // Each key clicks every button whose text equals it, so a key text shared by two buttons
        // clicks both; the display is read after the last key.
        for (String key : keys.split(" ")) {
            for (Button b : Screens.views(calculator, Button.class)) {
                if (b.getText().toString().equals(key)) {
                    b.performClick();
                }
            }
        }
        return Screens.text(calculator, R.id.editText_calc);
    }

    @Test
    public void calculatorComputesAndChains() {
        Activity calculator = Screens.row(Screens.start(HomeActivity.class), "Calculator");
        assertEquals("2.0 + 3.0 = 5.0", press(calculator, "2 + 3 ="));
        // The previous result 5.0 becomes the first operand. The "×" key shows as "*" in the
        // display line, and the line has a leading space.
        assertEquals(" 5.0 * 4.0 = 20.0", press(calculator, "× 4 ="));
        press(calculator, "C");
        // Dividing by zero shows "∞" rather than "wrong input".
        assertEquals("∞", press(calculator, "8 ÷ 0 ="));
    }

    @Test
    public void calculatorRunsOnlyTheLastOperatorAndTakesDigitsAfterDelEmptiesTheField() {
        Activity calculator = Screens.row(Screens.start(HomeActivity.class), "Calculator");
        // For "5 × 3 + 2 =", only the last operator runs, on the number typed before it and the
        // one after it: 3 + 2 = 5.0.
        assertEquals("3.0 + 2.0 = 5.0", press(calculator, "5 × 3 + 2 ="));
        // DEL is pressed until the display is empty; the next line checks that digits are accepted
        // again after that.
        while (!Screens.text(calculator, R.id.editText_calc).isEmpty()) {
            press(calculator, "DEL");
        }
        assertEquals("4.0 + 1.0 = 5.0", press(calculator, "4 + 1 ="));
    }

    /** Every screen of the manifest that hides the keyboard on a background touch survives one with no focus. */
    @Test
    public void backgroundTouchWithNoFocusedFieldKeepsEveryScreenOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The activity list comes from the package manager's GET_ACTIVITIES info for the app, so
        // every declared screen is started by name.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int touched = 0;
        for (ActivityInfo info : activities) {
            Activity screen = Screens.start(Class.forName(info.name).asSubclass(Activity.class));
            View layer = screen.findViewById(R.id.layer);
            if (layer != null) {
                assertNull(info.name, screen.getCurrentFocus());
                // A single ACTION_DOWN at (1, 1) goes to the layer while nothing has focus; the
                // test fails if handling the touch throws.
                layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                touched++;
            }
        }
        // The count stops the test passing with nothing checked, for example if no screen's layer
        // were found.
        assertTrue(touched > 150);
    }
}
