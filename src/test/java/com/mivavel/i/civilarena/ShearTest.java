/*
 * Checks every row and tab of the Shear Stress and Shear Centre menus from two tables through one
 * check method. Each entry opens its menu fresh, follows the row and, if one is given, the tab. It
 * then types the comma-separated inputs, compares the result, types the zero-divisor inputs when
 * present, and finally empties the first field.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Strength of Materials 4-5: the Shear Stress and Shear Centre menus, every row and every tab. */
@RunWith(RobolectricTestRunner.class)
public class ShearTest {

    // row label, tab label (null: the row opens the screen), result id, inputs and the result they
    // give, then (where the screen divides by an input) inputs with a zero divisor.
    private static final Object[][] SHEAR_STRESS = {
            {"Longitudinal", null, R.id.textView_long_shear_res, "10,2,3,4,5", "3.0", "10,2,3,4,0"},
            {"Horizontal", null, R.id.textVieasfw6_elofsdfngation, "10,2,3,4", "15.0", "10,2,3,0"},
            {"rectangular", "Average", R.id.textViewdasd6f_dsaen, "12,2,3", "2.0", "12,0,3"},
            {"rectangular", "Maximum", R.id.textView22, "12,2,3", "3.0", "12,2,0"},
            {"solid circular", "Average", R.id.text_res_n, "10,1", "3.183099", "10,0"},
            {"solid circular", "Maximum", R.id.textVieddaqfsaen, "10,1", "4.244132", "10,0"},
            {"I beam", "Flange", R.id.textVien, "8,3,1,2", "4.0", "8,3,1,0"},
            {"I beam", "Web", R.id.textVien, "8,3,1,1,2,1", "16.0", "8,3,1,1,2,0"},
            {"I beam", "Maximum", R.id.textVien, "8,3,1,1,2,1", "17.0", "8,3,1,0,2,1"},
            {"Triangular", "neutral axis", R.id.ressssadascsa, "9,2,4", "3.0", "9,2,0"},
            {"Triangular", "Maximum", R.id.ressssadascsa, "9,2,4", "3.375", "9,0,4"},
    };

    /**
     * The I₁ and I₂ entries have only five elements, so check skips the wrong-input step for them.
     */
    private static final Object[][] SHEAR_CENTRE = {
            {"channel", null, R.id.retfrwehfdhg, "10,4,1,200", "2.0", "10,4,1,0"},
            {"H-section", "b₁", R.id.res_h_section, "10,1,4", "8.0", "10,0,0"},
            {"H-section", "b₂", R.id.res_h_section, "10,1,4", "2.0", "10,0,0"},
            {"H-section", "I₁", R.id.res_h_section, "2,3", "2.0"},
            {"H-section", "I₂", R.id.res_h_section, "4,3", "16.0"},
    };

    @Test
    public void shearStressScreensCompute() {
        check(shear_stress_4_Activity.class, SHEAR_STRESS);
    }

    @Test
    public void shearCentreScreensCompute() {
        check(shear_centre_5_Activity.class, SHEAR_CENTRE);
    }

    /** Each screen computes; a zero divisor shows red "wrong input"; an emptied field clears it. */
    private static void check(Class<? extends Activity> menu, Object[][] table) {
        for (Object[] r : table) {
            String where = r[0] + " / " + r[1];
            // The menu is started again for every entry, so no typed state carries from one entry
            // to the next.
            Activity screen = Screens.row(Screens.start(menu), (String) r[0]);
            if (r[1] != null) {
                screen = Screens.tab(screen, (String) r[1]);
            }
            // The result view is looked up once and then read for every assertion on this screen.
            TextView result = screen.findViewById((Integer) r[2]);
            Screens.type(screen, ((String) r[3]).split(","));
            assertEquals(where, r[4], result.getText().toString());
            if (r.length > 5) {
                // The zero set retypes every field it lists, replacing the good inputs; only the
                // field at the zero differs.
                Screens.type(screen, ((String) r[5]).split(","));
                Screens.assertWrongInput(where, screen, (Integer) r[2]);
            }
            // A zero may still be in another field, as with "12,0,3"; the blank expected result
            // shows that an empty first field takes precedence over "wrong input".
            Screens.type(screen, "");
            assertEquals(where, "", result.getText().toString());
        }
    }
}
