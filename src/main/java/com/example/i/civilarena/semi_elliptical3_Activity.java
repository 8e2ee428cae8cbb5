/*
 * Turns three numeric fields into one live result. onCreate binds the views, loads a raw text
 * resource into the help text view and registers one watcher on every input. After each edit the
 * watcher parses all three fields, builds the quotient and its product with the volume, rounds it
 * to six places and shows it. An empty field blanks the result, and a zero denominator shows a red
 * "wrong input". Parsed inputs and intermediate terms sit in instance fields that each edit
 * overwrites.
 */
package com.example.i.civilarena;

import android.content.Context;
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
 * Computes stress² / (6 · elasticity) · volume from the three fields, and recomputes it on every edit.
 */
public class semi_elliptical3_Activity extends AppCompatActivity {
    /**
     * Result view whose text, size and colour change with the outcome: a black number at size 25,
     * a red message at size 20, or empty text.
     */
    TextView resultt;

    EditText stressField,elasticityField,volumeField;

    /**
     * Last parsed inputs and intermediate terms; only the watcher reads them, and it overwrites
     * them on every edit.
     */
    double stressSquared = 0, elasticityValue = 0;
    double ratioValue = 0, sectionDenominator = 0, stressValue = 0;
    double volumeValue = 0;
    double res=0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.semi_elliptical3);
        // Touching the root layer hides the soft keyboard, and returning true consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus() is null when no view holds focus, and then there is no window
                // token to hide the keyboard from.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        stressField = findViewById(R.id.et_hfghfg);
        elasticityField = findViewById(R.id.et_hgfh);
        volumeField = findViewById(R.id.et_mod);

        final TextView helloTxt = findViewById(R.id.hellotxt);
        // The help text is read from the raw resource once, when the screen is created.
        helloTxt.setText(readTxt());

        resultt=findViewById(R.id.textView6_hoop);


        // One watcher instance is shared by all three fields, so an edit in any field recomputes
        // from all three.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The result is computed only when every field is non-empty, otherwise it is
                // cleared.
                if (!stressField.getText().toString().equals("") && !elasticityField.getText().toString().equals("") && !volumeField.getText().toString().equals("")) {
                    // The "0" prefix lets a leading decimal point parse: ".5" becomes "0.5" = 0.5,
                    // while "5" becomes "05" = 5.
                    stressValue = Double.parseDouble("0" + stressField.getText().toString());
                    elasticityValue = Double.parseDouble("0" + elasticityField.getText().toString());
                    volumeValue = Double.parseDouble("0" + volumeField.getText().toString());
                    // Example: stress 10, elasticity 5, volume 3 gives 100 / 30 · 3 = 10.0.
                    stressSquared = Math.pow(stressValue, 2);
                    sectionDenominator = 6 * elasticityValue;
                    // Double division by zero gives infinity or NaN rather than an exception, so
                    // computing before the check cannot crash.
                    ratioValue = stressSquared / sectionDenominator;
                    res=ratioValue*volumeValue;
                    // The check decides what is shown: elasticity 0 makes the denominator 0, and
                    // the red "wrong input" appears instead of a number.
                    if (sectionDenominator!= 0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                } else {
                    resultt.setText("");
                }

            }
        };
        stressField.addTextChangedListener(tW);
        elasticityField.addTextChangedListener(tW);
        volumeField.addTextChangedListener(tW);


    }

    /**
     * Reads the raw resource one byte at a time until read() returns -1 and decodes the bytes with
     * the platform default charset. On an IOException it prints the stack trace and returns
     * whatever bytes were read before the failure.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.semi3);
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
     * Scales by 10^places, rounds to the nearest long with Math.round (halves go up) and scales
     * back: 12.3456789 at 6 places gives 12345678.9, then 12345679, then 12.345679. Negative
     * places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
