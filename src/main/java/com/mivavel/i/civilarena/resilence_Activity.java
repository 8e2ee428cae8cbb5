/*
 * Recomputes √(2·G·U/V) live from three input fields and shows it rounded to six decimals, a red
 * "wrong input" when V is zero, or an empty result while any field is blank. onCreate binds the
 * views, loads the formula text from raw resource strain_enenrgy_6 through readTxt and registers
 * one shared TextWatcher on all three fields. Each edit re-parses every field into the activity's
 * double fields before computing. Tapping the background layer hides the soft keyboard.
 */
package com.mivavel.i.civilarena;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Calculator screen that recomputes the shear stress from the shear resilience, √(2·G·U/V),
 * whenever any of its three inputs changes and shows the result rounded to six decimals.
 */
public class resilence_Activity extends AppCompatActivity {
    EditText g, u, v;
    TextView resultt;
    /**
     * Working state written by the watcher on each recompute; the initial zeros are never
     * displayed.
     */
    double gg = 0.0, uu = 0.0, vv = 0.0, res = 0.0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resilence_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hiding needs the window token of the focused view, so nothing is done when no
                // view has focus. Returning true consumes the tap.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        g = findViewById(R.id.et_rigid_res);
        u = findViewById(R.id.et_energy_res);
        v = findViewById(R.id.et_volume_res);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultt = findViewById(R.id.textView6_res_ss);

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Fires after an edit to any of the three fields and recomputes from all three,
            // whichever one changed.
            @Override
            public void afterTextChanged(Editable editable) {
                // All three fields must be non-empty; otherwise the result line is cleared.
                if (!g.getText().toString().equals("") && !u.getText().toString().equals("") &&
                        !v.getText().toString().equals("")) {
                    // Prefixing "0" lets an entry like ".5" parse as 0.5, while "80000" becomes
                    // "080000", still 80000.0.
                    gg = Double.parseDouble("0" + g.getText().toString());
                    uu = Double.parseDouble("0" + u.getText().toString());
                    vv = Double.parseDouble("0" + v.getText().toString());

                    // The root is taken before V is checked. With V zero the double division gives
                    // Infinity or NaN (0/0) without throwing, and the else branch discards it. For
                    // example, G=80000, U=5, V=1000 gives 2·80000·5/1000 = 800, whose root
                    // 28.2842712… rounds to 28.284271.
                    res = Math.sqrt(2 * gg * uu / vv);
                    if(vv!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and colour are reset on every valid result, so text that was red
                        // after "wrong input" turns back to black 25.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                } else {
                    resultt.setText("");
                }
            }
        };
        // A single watcher serves all three fields and is attached only after every view reference
        // has been set.
        g.addTextChangedListener(tW);
        u.addTextChangedListener(tW);
        v.addTextChangedListener(tW);
    }


    /**
     * Reads the entire raw resource one byte at a time into memory and decodes it with the
     * platform default charset. An IOException leaves the text truncated at the point of failure.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_6);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Multiplies by 10^places, rounds to a long with ties going up, and divides back; for
     * places=6, 28.28427124 → 28284271.24 → 28284271 → 28.284271. Negative places throw
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
