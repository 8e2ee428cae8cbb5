/*
 * Boots the app in Robolectric from the manifest's launch intent and replays a semicolon-separated
 * step script read from the system property. Each step is split into a verb and an argument and
 * acted on through the Screens helpers. After each step, pending main-looper work is run, and any
 * activity the step started becomes the current screen. print then dumps that screen's tabs, list
 * rows, spinner selections, fields, labelled texts, buttons and any new toast. The static toast
 * counter carries over between prints, so each toast is reported once.
 */
package com.mivavel.i.civilarena;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app: Robolectric is its host here. It starts the manifest's launcher activity, follows
 * the steps given as -Dsteps="row:TEXT; tab:TEXT; type:A,B; pick:N=TEXT; press:TEXT" and prints
 * each screen that it reaches. Run with: mvn -q test -Dtest=StartApp -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Holds the number of toasts already reported. When several toasts appear in one step, only
     * the latest is printed.
     */
    private static int toasts;

    @Test
    public void start() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity screen = Screens.start(launch);
        print("start", screen);
        // With no property the split yields one empty step, which is skipped, so only the start
        // screen is printed.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            // Every step must contain a colon; without one, indexOf returns -1 and substring
            // throws.
            String verb = step.substring(0, step.indexOf(':'));
            String arg = step.substring(step.indexOf(':') + 1).trim();
            if (verb.equals("row")) {
                screen = Screens.row(screen, arg);
            } else if (verb.equals("tab")) {
                screen = Screens.tab(screen, arg);
            } else if (verb.equals("type")) {
                Screens.type(screen, arg.split(","));
            } else if (verb.equals("pick")) {
                // N counts from 1, so "pick:2=Steel" selects the second spinner and then the first
                // item whose text contains "Steel".
                Spinner spinner = Screens.views(screen, Spinner.class).get(Integer.parseInt(arg.substring(0, arg.indexOf('='))) - 1);
                String item = arg.substring(arg.indexOf('=') + 1);
                int p = 0;
                // There is no bound here: an item that matches nothing runs past the adapter's
                // end.
                while (!String.valueOf(spinner.getAdapter().getItem(p)).contains(item)) {
                    p++;
                }
                spinner.setSelection(p);
            } else if (verb.equals("press")) {
                // Only an exact text match is clicked, and only the first such button. If none
                // matches, the step does nothing.
                for (Button b : Screens.views(screen, Button.class)) {
                    if (b.getText().toString().equals(arg)) {
                        b.performClick();
                        break;
                    }
                }
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            // Idling first lets clicks and posted work finish, so a started intent is queued
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Screens.start(next);
            }
            print(step, screen);
        }
    }

    private static void print(String step, Activity screen) {
        System.out.println("== " + step + " -> " + screen.getClass().getName());
        // The instanceof test also covers a null result, for screens without a tab host.
        if (screen.findViewById(android.R.id.tabhost) instanceof TabHost) {
            for (TabHost.TabSpec spec : Screens.tabs(screen)) {
                System.out.println("   tab: " + spec.getTag());
            }
        }
        for (View v : Screens.views(screen, View.class)) {
            if (v instanceof ListView) {
                ListView list = (ListView) v;
                for (int p = 0; p < list.getAdapter().getCount(); p++) {
                    System.out.println("   row: " + list.getAdapter().getItem(p));
                }
            } else if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null) {
                System.out.println("   spinner: " + ((Spinner) v).getSelectedItem());
            } else if (v instanceof EditText) {
                EditText e = (EditText) v;
                System.out.println("   field [" + e.getHint() + "]: " + e.getText());
            } else if (v instanceof TextView && v.getId() != View.NO_ID) {
                System.out.println("   " + (v instanceof Button ? "button: " : "text: ") + ((TextView) v).getText());
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
