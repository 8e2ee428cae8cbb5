/*
 * Checks every figure tab of the Deflection menu in both packages from one table. For each menu it
 * walks TABS in order and opens a row's TabActivity only when the row label changes, reusing it
 * for that row's tabs. For every tab it types the values, asserts the result, zeroes the divisor
 * field where there is one to expect "wrong input", and empties the first field to expect a blank
 * result. Two further tests cover a load position beyond the span and the twelve numbered,
 * illustrated list rows.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Deflection menu (both packages' copies): twelve figure rows, each a TabActivity of formula screens. */
@RunWith(RobolectricTestRunner.class)
public class DeflectionTest {

    /** Both copies of the menu; each opens its own package's figures and, through D3, the other's tabs. */
    private static final Class<?>[] MENUS = {
            Deflection_3_Activity.class, com.example.i.civilarena.Deflection_3_Activity.class};

    /** Row, tab, typed values, expected result, field that a 0 turns into "wrong input" (-1: no divisor). */
    private static final Object[][] TABS = {
            {"1.", "Moment", "3,2", "-6.0", -1},
            {"1.", "Slope", "10,2,5,2", "-2.0", 2},
            {"1.", "Deflection", "3,2,1,2", "-4.0", 2},
            {"2.", "Moment", "4,2.5", "-10.0", -1},
            {"2.", "Slope", "6,1,3,2", "-4.0", 2},
            {"2.", "Deflection", "6,2,1,1,1", "-5.0", 2},
            {"3.", "Moment", "2,3", "-9.0", -1},
            {"3.", "Slope", "3,2,1,2", "-2.0", 2},
            {"3.", "Deflection", "4,2,1,1", "-8.0", 2},
            {"4.", "Moment", "2,3", "-9.0", -1},
            {"4.", "Slope", "3,1,2,2", "-2.0", 1},
            {"4.", "Deflection", "24,3,1,1,1", "-11.0", 2},
            {"5.", "Moment", "2,1,3", "-8.0", -1},
            {"5.", "Slope", "6,2,1,1,1", "-7.0", 2},
            {"5.", "Deflection", "24,2,1,1,1", "-41.0", 2},
            {"6.", "Moment", "5", "-5.0", -1},
            {"6.", "Slope", "10,2,4,5", "-1.0", 2},
            {"6.", "Deflection", "6,2,1,3", "-4.0", 2},
            {"7.", "Moment", "3,2", "-2.0", -1},
            {"7.", "Slope", "3,2,1,1", "-1.0", 2},
            {"7.", "Deflection", "15,2,1,1", "-8.0", 2},
            {"8.", "Moment", "6,2", "3.0", -1},
            {"8.", "ΘA", "8,2,1,1", "-2.0", 2},
            {"8.", "ΘB", "8,2,1,1", "2.0", 2},
            {"8.", "Deflection", "6,2,1,1", "-1.0", 2},
            {"9.", "Moment", "2,3,0.5", "3.0", -1},
            {"9.", "ΘA", "6,2,1,1,1", "-1.5", 2},
            {"9.", "ΘB", "9,3,1,1,1", "4.0", 2},
            {"9.", "Deflection", "6,2,1,1,1", "-1.0", 2},
            {"10.", "Moment", "10,4", "20.0", -1},
            {"10.", "ΘA", "3,2,1,1", "-1.0", 2},
            {"10.", "ΘB", "6,2,1,1", "2.0", 2},
            {"10.", "Deflection", "24,2,1,5", "-1.0", 2},
            {"11.", "Moment", "9,1", "0.57735", -1},
            {"11.", "ΘA", "720,1,1,7", "-2.0", 2},
            {"11.", "ΘB", "90,1,1,1", "2.0", 2},
            {"11.", "Deflection", "384,1,1,1", "-2.5", 2},
            {"12.", "Moment", "6,2", "2.0", -1},
            {"12.", "ΘA", "24,2,1,5", "-1.0", 2},
            {"12.", "ΘB", "48,2,1,5", "2.0", 2},
            {"12.", "Deflection", "15,2,1,2", "1.0", 2},
    };

    @Test
    public void everyTabComputesItsFormula() {
        for (Class<?> menuClass : MENUS) {
            // MENUS holds Class<?>, so asSubclass is needed before Screens.start will accept the
            // class.
            Activity menu = Screens.start(menuClass.asSubclass(Activity.class));
            // host and hostRow remember the last row opened; starting hostRow at "" forces the
            // first entry to open its row, and each later row opens once because TABS keeps a
            // row's tabs together.
            Activity host = null;
            String hostRow = "";
            for (Object[] t : TABS) {
                if (!hostRow.equals(t[0])) {
                    hostRow = (String) t[0];
                    host = Screens.row(menu, hostRow);
                }
                String where = Screens.name(menu) + " row " + t[0] + " tab " + t[1];
                Activity screen = Screens.tab(host, (String) t[1]);
                // Values are comma-separated and fill EditTexts in layout order; the number of
                // fields differs from tab to tab.
                Screens.type(screen, ((String) t[2]).split(","));
                assertEquals(where, t[3], Screens.text(screen, R.id.textViewdasd6f_dsaen));
                List<EditText> fields = Screens.views(screen, EditText.class);
                // t[4] is the layout index of the dividing field, or -1 for the Moment tabs, which
                // have none; only that one field is set to "0", and the rest keep the values that
                // gave the correct result.
                int zero = (Integer) t[4];
                if (zero >= 0) {
                    fields.get(zero).setText("0");
                    assertEquals(where, "wrong input", Screens.text(screen, R.id.textViewdasd6f_dsaen));
                }
                // Field 0 is never the zeroed field here, so a "0" may still sit in another field;
                // the blank expected result shows that an empty field takes precedence over "wrong
                // input".
                fields.get(0).setText("");
                assertEquals(where, "", Screens.text(screen, R.id.textViewdasd6f_dsaen));
            }
        }
    }

    @Test
    public void fig9DeflectionWithTheLoadBeyondTheSpanIsWrongInput() {
        // Only this package's copy of the menu is used for this case.
        Activity screen = Screens.tab(Screens.row(Screens.start(Deflection_3_Activity.class), "9."), "Deflection");
        Screens.type(screen, "6", "2", "1", "1", "3"); // b = 3 > L = 2: (L² − b²)^1.5 is NaN
        assertEquals("wrong input", Screens.text(screen, R.id.textViewdasd6f_dsaen));
    }

    @Test
    public void everyRowShowsItsNumberAndPicture() {
        for (Class<?> menuClass : MENUS) {
            // The menu's first ListView is taken; Screens.views does not descend into adapter
            // views, so the row views are never in the search.
            ListView list = Screens.views(Screens.start(menuClass.asSubclass(Activity.class)), ListView.class).get(0);
            assertEquals(12, list.getAdapter().getCount());
            for (int p = 0; p < 12; p++) {
                // Passing a null convertView makes the adapter build a fresh row for each
                // position. Row p must read "p+1." (position 0 reads "1.") and its image must have
                // a drawable.
                View row = list.getAdapter().getView(p, null, list);
                assertEquals((p + 1) + ".", ((TextView) row.findViewById(R.id.rowTextView)).getText().toString());
                assertNotNull(((ImageView) row.findViewById(R.id.img_def)).getDrawable());
            }
        }
    }
}
