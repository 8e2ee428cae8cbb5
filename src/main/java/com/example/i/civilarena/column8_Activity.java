/*
 * Recomputes the quotient whenever any of the three fields changes, using one watcher shared by
 * all of them. While any field is empty, the result is blank. When l is zero, a red "wrong input"
 * appears; otherwise the six-place value is shown. A raw resource fills the help label once at
 * creation, and touching the background layer hides the keyboard.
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
 * Screen that evaluates π²·E·I / l² from three fields, where eValue comes from eInput, and
 * shows it rounded to six places.
 */
public class column8_Activity extends AppCompatActivity {
    EditText eInput, iInput, lInput;
    TextView resultt;

    /**
     * Inputs and partial products of the formula, reassigned on every edit; rounded_res is what
     * the label shows.
     */
    double piSquared = 0, partialProduct = 0, iValue = 0,
           numerator = 0, lSquared = 0, lValue = 0,
            eValue = 0, result = 0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column8);

        // keyboard close method
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard from the focused view when one exists; returning true
                // consumes the touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        eInput = findViewById(R.id.et_areas_b);
        iInput = findViewById(R.id.et_modd_b);
        lInput = findViewById(R.id.dfds);
        resultt = findViewById(R.id.textView6_elonfdg_);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        TextWatcher tw = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // All three fields must be non-empty; otherwise the label is blanked in the else
                // branch.
                if (!iInput.getText().toString().equals("") &&
                        !eInput.getText().toString().equals("") &&
                        !lInput.getText().toString().equals("")) {
                    // Parse order does not matter since every value is re-read on each edit; the
                    // "0" prefix lets ".5" parse as 0.5.
                    iValue = Double.parseDouble("0" + iInput.getText().toString());
                    lValue = Double.parseDouble("0" + lInput.getText().toString());
                    eValue = Double.parseDouble("0" + eInput.getText().toString());
                    piSquared = Math.PI * Math.PI;
                    partialProduct = piSquared * eValue;
                    numerator = partialProduct * iValue;
                    lSquared = Math.pow(lValue, 2);
                    // Example: E = 200, I = 3, l = 10 gives partialProduct ≈ 1973.92088, numerator
                    // ≈ 5921.76264, lSquared 100 and result ≈ 59.2176264, shown as 59.217626.
                    result = numerator / lSquared;

                    // With l = 0, lSquared is 0 and result is Infinity or NaN; this branch keeps
                    // that value off the label.
                    if (lValue != 0) {
                        rounded_res = round(result, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        // Restores the normal size and colour that the error branch may have
                        // changed.
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }else{
                    resultt.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        // The same watcher instance is registered on all three fields and reads every field
        // itself.
        lInput.addTextChangedListener(tw);
        iInput.addTextChangedListener(tw);
        eInput.addTextChangedListener(tw);

    }
    /**
     * Buffers the raw resource one byte at a time and decodes it with the platform default
     * charset. On an IOException it prints the trace and returns whatever was read.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.colum7);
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
     * Rounds to the given number of decimal places by scaling by 10^places, rounding to a long and
     * dividing back; negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
