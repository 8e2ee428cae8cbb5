/*
 * Computes the distance of an unequal-flange section's shear centre from flange 2 and refreshes it
 * whenever one of its three fields changes. onCreate sets up the layout, the keyboard-hiding
 * background handler and the intro text before attaching the shared watcher, so nothing is
 * computed until the user types. Parsed inputs land in the activity's double fields, the ratio is
 * formed from them, and round formats it to six decimals. A zero denominator swaps in a red error
 * message.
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
 * Shear centre of an unequal-flange I (H) section: its distance from flange 2 is
 * h · I1 / (I1 + I2), where h is the distance between the flange centre lines and
 * Ii = ti · bi³ / 12 the inertia of flange i about the web. The intro text comes from raw
 * resource h_section_b2.
 */
public class h_section_tab2_Activity extends AppCompatActivity {
    /**
     * Working values of the latest complete calculation, overwritten on every recompute.
     */
    double result = 0, numerator = 0,
            denominator = 0, height = 0, inertiaOne = 0,
            inertiaTwo = 0;
    EditText heightInput, inertiaOneInput,
            inertiaTwoInput;
    TextView resultt;
    double roundedResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_section_tab2_);
        // Touches on the background hide the soft keyboard and are consumed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // With no focused view there is no window token to pass, so the keyboard is left
                // as it is.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        heightInput = findViewById(R.id.et_h_section_h);
        inertiaOneInput = findViewById(R.id.et_h_section_i1);
        inertiaTwoInput = findViewById(R.id.et_h_section_i2);
        resultt = findViewById(R.id.res_h_section);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        // All inputs share this watcher, so an edit to any field recomputes with the current
        // values of every field.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Until all three fields hold text the result stays blank.
                if (heightInput.getText().toString().equals("") || inertiaOneInput.getText().toString().equals("")
                        || inertiaTwoInput.getText().toString().equals("")) {

                    // Only the text is cleared, so size and colour stay as last set.
                    resultt.setText("");
                } else {
                    // The "0" prefix turns ".5" into 0.5 and a lone "." into 0.0.
                    height = Double.parseDouble("0" + heightInput.getText().toString());
                    inertiaOne = Double.parseDouble("0" + inertiaOneInput.getText().toString());
                    inertiaTwo = Double.parseDouble("0" + inertiaTwoInput.getText().toString());
                    // e2 = h * I1 / (I1 + I2)
                    numerator = height * inertiaOne;
                    denominator = inertiaOne + inertiaTwo;
                    // The quotient is formed before the check. A zero double denominator yields
                    // Infinity or NaN rather than an exception, and that value is never displayed.
                    result = numerator / denominator;
                    // Typing 0 for both inertias makes the sum zero, and the error branch runs.
                    if (denominator != 0) {
                        roundedResult = round(result, 6);
                        // Double.toString uses exponent form below 10^-3 and from 10^7 up, so
                        // 0.0005 appears as "5.0E-4".
                        resultt.setText(String.valueOf(roundedResult));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        // The success branch resets size and colour because this branch changes
                        // them.
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                }
            }
        };
        heightInput.addTextChangedListener(tW);
        inertiaOneInput.addTextChangedListener(tW);
        inertiaTwoInput.addTextChangedListener(tW);

    }

    /**
     * Reads the whole raw resource byte by byte and decodes it with the default charset. After an
     * IOException the partial text is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.h_section_b2);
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
     * Rounds half up to the given number of decimals using a power-of-ten long factor. Places
     * below zero throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // places = 6 gives a factor of 1000000. Math.pow is exact for integer powers that fit in a
        // double, so the cast loses nothing.
        long factor = (long) Math.pow(10, places);
        // Math.round takes halves toward positive infinity, and clamps to the long range when
        // value times factor lies beyond it.
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
