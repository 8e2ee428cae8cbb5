/*
 * Reaches screens the way the app does: start builds an activity through Robolectric setup, row
 * clicks a list item and starts the intent the click recorded, and tab starts a TabActivity's
 * content intent. type fills EditTexts in layout order, and text reads any TextView. views walks
 * the decor view tree depth first. Every step builds a fresh activity from a recorded intent, so a
 * menu is never changed and can be reused across rows.
 */
package com.mivavel.i.civilarena;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: reaches a screen the way the app does (a menu row, a tab), types into its fields
 * and reads what it shows.
 */
final class Screens {
    private Screens() {
    }

    /** Builds, starts and shows an activity of the given class. */
    static Activity start(Class<? extends Activity> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Builds, starts and shows the activity that an intent names, with that intent. */
    static Activity start(Intent intent) {
        try {
            // The intent's component class is loaded so that buildActivity receives both the class
            // and the intent with its extras. An intent without a component makes getComponent
            // return null, and getClassName then throws.
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the first list row whose text contains label and starts the screen that it opened. */
    static Activity row(Activity menu, String label) {
        ListView list = views(menu, ListView.class).get(0);
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            // Items are matched through String.valueOf, and the first match in list order wins;
            // "1." would also match "11.", but row 1 comes first.
            if (String.valueOf(list.getAdapter().getItem(p)).contains(label)) {
                // Clicking with a null view still runs the list's item click listener; the intent
                // it starts is then taken from the menu's shadow.
                list.performItemClick(null, p, p);
                // getNextStartedActivity removes the intent it returns, so each click reads its
                // own intent.
                Intent next = shadowOf(menu).getNextStartedActivity();
                if (next == null) {
                    throw new AssertionError("row '" + label + "' of " + name(menu) + " opened nothing");
                }
                return start(next);
            }
        }
        throw new AssertionError(name(menu) + " has no row '" + label + "'");
    }

    /** The tab specs that a TabActivity added, in order. */
    static List<TabHost.TabSpec> tabs(Activity host) {
        TabHost tabHost = host.findViewById(android.R.id.tabhost);
        ShadowTabHost shadow = shadowOf(tabHost);
        // The shadow keeps the added specs in a private field named "tabSpecs", read by
        // reflection.
        return ReflectionHelpers.getField(shadow, "tabSpecs");
    }

    /** Starts the screen of the first tab whose tag or label contains label. */
    static Activity tab(Activity host, String label) {
        for (TabHost.TabSpec spec : tabs(host)) {
            // String.valueOf turns a null indicator label into "null", so a tab without a label is
            // matched by its tag alone.
            if (spec.getTag().contains(label) || String.valueOf(shadowOf(spec).getIndicatorLabel()).contains(label)) {
                return start(shadowOf(spec).getContentAsIntent());
            }
        }
        throw new AssertionError(name(host) + " has no tab '" + label + "'");
    }

    /** Types the values into the screen's EditTexts, in layout order. */
    static void type(Activity screen, String... values) {
        // Field i gets value i. Fields beyond the values given keep their text, and more values
        // than fields makes get throw.
        List<EditText> fields = views(screen, EditText.class);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
    }

    /** Opens a row, types the values and returns the text of the view with the given id. */
    static String compute(Activity menu, String label, int resultId, String... values) {
        Activity screen = row(menu, label);
        type(screen, values);
        return text(screen, resultId);
    }

    /** Each row: row label, expected result, typed values; every row is opened from the menu. */
    static void computeRows(Activity menu, int resultId, String[][] rows) {
        for (String[] r : rows) {
            assertEquals(r[0], r[1], compute(menu, r[0], resultId, Arrays.copyOfRange(r, 2, r.length)));
        }
    }

    /** Each row: row label, typed values; every row is opened from the menu and shows "wrong input". */
    static void wrongInputRows(Activity menu, int resultId, String[][] rows) {
        for (String[] r : rows) {
            Activity screen = row(menu, r[0]);
            type(screen, Arrays.copyOfRange(r, 1, r.length));
            assertWrongInput(r[0], screen, resultId);
        }
    }

    /** Asserts that the result view shows "wrong input" in red. */
    static void assertWrongInput(String what, Activity screen, int resultId) {
        TextView result = screen.findViewById(resultId);
        assertEquals(what, "wrong input", result.getText().toString());
        // The result must also be drawn in red, not only show the text.
        assertEquals(what, Color.RED, result.getCurrentTextColor());
    }

    static String text(Activity screen, int id) {
        // The cast means the id must name a TextView or a subclass such as EditText.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String name(Activity a) {
        return a.getClass().getName();
    }

    /** Every view of the given type on the screen, depth first, leaving out list rows. */
    static <T extends View> List<T> views(Activity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) {
            found.add(type.cast(v));
        }
        // Adapter views are added when they match but are not walked, so list rows and spinner
        // items are never collected.
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, found);
            }
        }
    }
}
