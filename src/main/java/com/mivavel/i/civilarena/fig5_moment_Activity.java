/*
 * Computes a moment-style product from load, length and distance and shows it, rounded, under text
 * read from the fig5_moment raw resource. onCreate sets a touch handler on the background layer
 * that closes the soft keyboard, binds the three fields, loads the text through readTxt and
 * registers one TextWatcher on each field. Every edit rereads all three fields into the shared
 * double fields, so the shown result is computed from the current contents of all three fields,
 * whichever one changed.
 */
package com.mivavel.i.civilarena;

import android.app.Activity;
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
 * Shows the raw text fig5_moment and computes -loadValue·(lengthValue−distanceValue)·centroid,
 * where centroid is the midpoint of distance and length. The result is rounded to 6 decimals.
 */
public class fig5_moment_Activity extends AppCompatActivity {


    EditText loadInput,lengthInput, distanceInput;
    TextView resultt;

    double res = 0;
    /**
     * product1 and centroid are the two factors of res and are rebuilt on each edit.
     */
    double loadValue=0, lengthValue=0,distanceValue=0,product1=0,centroid=0;
    double rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig5_moment_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the soft keyboard when a view has focus and consumes the touch so it goes
                // no further.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;

            }
        });

        // The distance and length roles follow these id lookups, so exchanging two ids exchanges
        // those inputs in the formula.
        loadInput =findViewById(R.id.et_sscfdasf);
        distanceInput = findViewById(R.id.et_ssdsfcfdasf);
        lengthInput = findViewById(R.id.et_ssdsfcdasfdasf);
        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        TextView tx = findViewById(R.id.hellotxt);
        tx.setText(readTxt());

        // Recompute the result whenever one of the inputs changes
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The result stays blank until all three fields hold text.
                if (!loadInput.getText().toString().equals("") &&
                        !lengthInput.getText().toString().equals("") &&
                        !distanceInput.getText().toString().equals("")) {


                    // The "0" prefix turns a lone "." into "0.", so it parses as 0.0 rather than
                    // throwing.
                    loadValue = Double.parseDouble("0" + loadInput.getText().toString());
                    lengthValue = Double.parseDouble("0" + lengthInput.getText().toString());
                    distanceValue = Double.parseDouble("0" + distanceInput.getText().toString());
                    // When distance exceeds length, product1 becomes positive and the sign of the
                    // result flips.
                    product1 = -1*loadValue*(lengthValue-distanceValue);
                    // (L−d)·0.5 + d equals (L+d)/2. Example: load 2, length 5 and distance 1
                    // give product1 = -8 and centroid 3, so res = -24.0.
                    centroid = (lengthValue-distanceValue)*0.5+distanceValue;
                    // The formula has no division, so there is no zero check and every parsed
                    // combination goes straight to rounding.
                    res = product1*centroid;
                    rounded_res = round(res,6);

                    resultt.setText(String.valueOf(rounded_res));
                    // Each successful result is drawn at size 25 in black.
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);


                } else
                    resultt.setText("");


            }
        };

        loadInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);

    }

    /**
     * Reads the fig5_moment raw resource one byte at a time and decodes it with the platform
     * default charset. If reading fails, the trace is printed and the bytes gathered so far are
     * returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig5_moment);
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
     * Scales by 10^places, rounds to a long and scales back. For example, -24.0000004 with places
     * 6 becomes -24000000.4, rounds to -24000000 and returns -24.0. A negative places value throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }

}
