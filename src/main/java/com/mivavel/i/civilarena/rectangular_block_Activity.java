/*
 * Recomputes (σx + σy + σz)·(1 − 2μ)/E whenever any of five input fields changes, and shows either
 * the result rounded to six decimals, a red "wrong input" when E is zero, or nothing while a field
 * is empty. onCreate binds the five fields and the result view, and loads the formula text from a
 * raw resource via readTxt. It then attaches one shared TextWatcher to every field. A touch
 * listener on the background layer hides the soft keyboard and consumes the tap.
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
 * Volumetric strain of a rectangular block under normal stresses on all its faces: shows
 * (σx + σy + σz)·(1 − 2μ) / E, rounded to 6 decimal places, or "wrong input" when E is zero.
 */
public class rectangular_block_Activity extends AppCompatActivity {

    EditText x, y, z, mu, e;
    /**
     * Last parsed inputs and raw quotient, rewritten by the watcher on each edit; nothing in this
     * class reads them between edits.
     */
    double xValue = 0, yValue = 0, zValue = 0, muValue = 0, eValue = 0, res = 0;

    TextView resultt;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectangular_block_);

        // Touching the background hides the soft keyboard
        findViewById(R.id.layer)
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        return true;
                    }
                });

        x = findViewById(R.id.et_sx_block);
        y = findViewById(R.id.et_sy_block);
        z = findViewById(R.id.et_sz_block);
        mu = findViewById(R.id.et_mu_block);
        e = findViewById(R.id.et_E_block);

        resultt = findViewById(R.id.textView6_block);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after any of the five fields changes and always re-reads all five, so each edit
            // yields a full recompute.
            @Override
            public void afterTextChanged(Editable editable) {
                // All five fields must be non-empty. Otherwise the result is cleared rather than
                // computed with a missing term.
                if (x.getText().toString().equals("") || y.getText().toString().equals("") || z.getText().toString().equals("")
                        || mu.getText().toString().equals("") || e.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The "0" prefix lets a value typed as ".3" parse as 0.3; "100" becomes
                    // "0100", still 100.0.
                    xValue = Double.parseDouble("0" + x.getText().toString());
                    yValue = Double.parseDouble("0" + y.getText().toString());
                    zValue = Double.parseDouble("0" + z.getText().toString());
                    muValue = Double.parseDouble("0" + mu.getText().toString());
                    eValue = Double.parseDouble("0" + e.getText().toString());
                    // The quotient is formed before E is checked. Double division by zero throws
                    // nothing; it gives Infinity or NaN, which the else branch never shows. For
                    // example, σ = 100, 50, 30, μ = 0.25, E = 200000 gives 180·0.5/200000 =
                    // 0.00045. With μ = 0.5 the result is 0 whatever the stresses.
                    res = (xValue + yValue + zValue) * (1 - 2 * muValue) / eValue;
                    if (eValue != 0) {
                        rounded_res = round(res, 6);
                        // String.valueOf prints magnitudes below 10^-3 in scientific form, so
                        // 0.00045 appears as "4.5E-4". Results smaller than 5e-7 in magnitude
                        // round to 0.0.
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and colour are set in both branches, so a valid result after a
                        // "wrong input" goes back from red 20 to black 25.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        };

        // The same watcher instance is attached to all five fields after every view reference is
        // assigned.
        x.addTextChangedListener(tW);
        y.addTextChangedListener(tW);
        z.addTextChangedListener(tW);
        mu.addTextChangedListener(tW);
        e.addTextChangedListener(tW);
    }

    /**
     * Scales by 10^places, rounds to a long with halves going up, and scales back; e.g.
     * round(1.25, 1) → 12.5 → 13 → 1.3. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private String readTxt() {
        // Copies raw resource rectangular_block into memory byte by byte and decodes it with the
        // platform default charset. If an IOException occurs, the partial text read so far is
        // returned.
        InputStream inputStream = getResources().openRawResource(R.raw.rectangular_block);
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
}
