/*
 * Checks the Surveying and PERT / CPM menus through the shared Screens helpers. Each computeRows
 * table holds a row label, the expected result and the inputs, and every screen writes to
 * textView_steel. Besides the formulas, the tests check which activity classes the rows open and
 * the toast for the entry past the tenth row. They also check that both menus clear the result on
 * an empty field and that a zero divisor gives wrong input.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Surveying menu (example survey_Activity) and the PERT / CPM menu with every screen. */
@RunWith(RobolectricTestRunner.class)
public class SurveyPertTest {

    @Test
    public void surveyRowsCompute() {
        Activity menu = Screens.start(com.example.i.civilarena.survey_Activity.class);
        Screens.computeRows(menu, R.id.textView_steel, new String[][]{
                {"1. Length correction", "15.0", "3", "2", "10"},         // (3/2)·10
                {"2. Area correction", "22.5", "3", "2", "10"},           // (3/2)²·10
                {"3. Volume correction", "40.0", "2", "1", "5"},          // (2/1)³·5
                {"4. Tape correction", "7.5", "3", "4", "10"},            // 3·10/4
                {"5. Slope correction", "4.5", "6", "4"},                 // 6²/(2·4)
                {"6. Alignment correction", "10.0", "10", "5"},           // 10²/(2·5)
                {"7. Temperature correction", "9.0", "3", "5", "2", "2", "0.5"}, // 3·(5−2)·2·0.5
                {"8. Full correction", "2.0", "4", "5", "2", "3", "2"},   // (5−2)·4/(3·2)
                {"9. Slag correction", "0.5", "2", "3", "1"},             // 2²·3/(24·1²)
                {"10. Hypotenusal correction", "2.0", "8", "0.6435011087932844"}, // cos θ = 0.8: 8·(1.25−1)
        });
        // The hypotenusal row opens the survey10 class rather than a generic screen.
        assertEquals(survey10.class, Screens.row(menu, "10. Hypotenusal").getClass());
        ListView list = Screens.views(menu, ListView.class).get(0);
        // Position 10 is clicked with a null view; it must show a toast and start nothing.
        list.performItemClick(null, 10, 10);
        assertEquals("Stay tuned for more formulas!", ShadowToast.getTextOfLatestToast());
        // A null next-started intent proves the click opened no screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void pertRowsCompute() {
        Activity menu = Screens.start(pert_Chart_Activity.class);
        Screens.computeRows(menu, R.id.textView_steel, new String[][]{
                {"1. Expected time", "5.0", "2", "4", "12"},              // (2 + 4·4 + 12)/6
                {"2. Variance", "4.0", "2", "14"},                        // ((14−2)/6)²
                {"3. Standard Deviation", "4.0", "4", "9", "3"},          // √(4+9+3)
                {"4. Standarized Normal", "1.5", "50", "44", "4"},        // (50−44)/4
                {"5. Total float", "7.0", "20", "5", "8"},                // 20−5−8
                {"6. Free float", "5.0", "15", "6", "4"},                 // 15−6−4
                {"7. Independent float", "3.0", "15", "8", "4"},          // 15−8−4
                {"8. Cost slope", "6.5", "10", "2.5", "1"},               // 10−2.5−1
        });
        // example's copy of the menu opens mivavel's new screens and its own pert8
        Activity exMenu = Screens.start(com.example.i.civilarena.pert_Chart_Activity.class);
        // Only the first and last rows are checked through the example menu; the line below pins
        // which class the last row opens.
        Screens.computeRows(exMenu, R.id.textView_steel, new String[][]{{"1. Expected time", "5.0", "2", "4", "12"}, {"8. Cost slope", "6.5", "10", "2.5", "1"}});
        assertEquals(com.example.i.civilarena.pert8.class, Screens.row(exMenu, "8. Cost slope").getClass());
    }

    @Test
    public void emptyFieldClearsAndZeroSigmaIsWrongInput() {
        Activity slope = Screens.row(Screens.start(com.example.i.civilarena.survey_Activity.class), "Slope correction");
        Screens.type(slope, "6", "4");
        // Emptying the second value of the slope screen must blank its result.
        Screens.type(slope, "6", "");
        assertEquals("", Screens.text(slope, R.id.textView_steel));
        // Each entry gives a label prefix followed by inputs whose zero sits in the divisor field.
        Screens.wrongInputRows(Screens.start(com.example.i.civilarena.survey_Activity.class), R.id.textView_steel,
                new String[][]{{"1. Length", "3", "0", "10"}, {"2. Area", "3", "0", "10"}, {"3. Volume", "2", "0", "5"},
                        {"4. Tape", "3", "0", "10"}, {"5. Slope", "6", "0"}, {"6. Alignment", "10", "0"}});

        Activity pertMenu = Screens.start(pert_Chart_Activity.class);
        Activity floatScreen = Screens.row(pertMenu, "Total float");
        Screens.type(floatScreen, "20", "5", "8");
        // One empty value empties the first field, which must clear the float result.
        Screens.type(floatScreen, "");
        assertEquals("", Screens.text(floatScreen, R.id.textView_steel));

        Activity z = Screens.row(pertMenu, "Normal Deviation");
        // With σ = 0, (50 − 44)/0 has no finite value, so the screen must show wrong input.
        Screens.type(z, "50", "44", "0");
        Screens.assertWrongInput("Normal Deviation", z, R.id.textView_steel);
    }
}
