/*
 * Shows explanatory text read from a raw resource and turns two typed numbers into a live result.
 * onCreate wires everything in one pass: a background touch handler that closes the keyboard, the
 * view lookups, the text filled in by readTxt, and one TextWatcher attached to both inputs. Every
 * edit runs afterTextChanged. It reparses both fields into the shared double fields and passes the
 * value through the static round helper before showing it.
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

import static java.lang.Math.pow;

/**
 * Calculator screen. It shows the raw text resource fig4_moment and computes
 * -loadValue·lengthValue²/2 as the user types, rounded to 6 decimals.
 */
public class fig4_moment_Activity extends AppCompatActivity {


    EditText loadInput, lengthInput;
    TextView resultt;

    /**
     * Intermediate and final values are overwritten on every recompute, so nothing carries over
     * from one edit to the next.
     */
    double tmp = 0, res = 0;
    double loadValue=0, lengthValue=0;
    double rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig4_moment_);

        // A touch anywhere on the background layer closes the soft keyboard, and returning true
        // consumes the event.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                // getCurrentFocus gives null when no view has focus, and then there is no window
                // token to hide the keyboard from.
                if (focused != null) {
                    inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;

            }
        });


        loadInput = findViewById(R.id.et_sscfdasf);
        lengthInput = findViewById(R.id.et_ssdsfcfdasf);
        TextView tx = findViewById(R.id.hellotxt);
        tx.setText(readTxt());
        resultt = findViewById(R.id.textViewdasd6f_dsaen);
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
                // Both fields are read on each call, so it makes no difference which one fired the
                // watcher. If either field is empty, the result is cleared.
                if (!loadInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")) {
                    // The leading "0" lets a lone "." parse as "0.", which is 0.0, where "." by
                    // itself would throw. For "2" it gives "02", which is still 2.
                    loadValue = Double.parseDouble("0" + loadInput.getText().toString());
                    lengthValue = Double.parseDouble("0" + lengthInput.getText().toString());
                    // Example: load 2 and length 3 give -1·2·9 = -18, which halves to -9.0.
                    tmp = -1 * loadValue * pow(lengthValue, 2);
                    res = tmp/2;
                    rounded_res = round(res,6);

                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);


                } else
                    resultt.setText("");


            }
        };

        loadInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);


    }

    /**
     * Copies the raw resource byte by byte into memory and decodes it with the platform default
     * charset. On IOException the trace is printed and the bytes read so far are returned, which
     * may be an empty string.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig4_moment);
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
     * Scales by 10^places, rounds to a long and scales back. For example, 2/3 with places 6
     * becomes 666666.67, rounds to 666667 and returns 0.666667. A negative places value throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }

}
