/*
 * Takes three numeric fields and shows the result rounded to six decimals, with a red error
 * message when the second field is zero. One TextWatcher is registered on all three fields and
 * rereads every field on each edit, so entry order does not matter and any empty field clears the
 * result. The description text comes from the raw resource vol1 and is loaded once in onCreate
 * through readTxt.
 */
package com.example.i.civilarena;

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
 * Computes length scaled by the ratio of the first field to the second, recomputed whenever any of
 * the three fields changes.
 */
public class survey1 extends AppCompatActivity {
    EditText firstInput, secondInput, lengthInput;
    TextView resultt;
    /**
     * These fields cache the last parsed values, the quotient and the result between
     * recomputations.
     */
    double first = 0, length = 0, second = 0, ratio = 0, res = 0, rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey1);
        // Touching the background layer hides the keyboard of the focused field and consumes the
        // event.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        firstInput = findViewById(R.id.area_et1);
        secondInput = findViewById(R.id.area_et);
        lengthInput = findViewById(R.id.mass_et);
        resultt = findViewById(R.id.textView_steel);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All three fields must hold text before anything is parsed.
                if (firstInput.getText().toString().equals("") ||   lengthInput.getText().toString().equals("") || secondInput.getText().toString().equals("") ) {
                    resultt.setText("");
                } else {
                    // The "0" prefix lets ".5" parse as 0.5 and leaves the value of ordinary
                    // numbers unchanged.
                    first = Double.parseDouble("0" + firstInput.getText().toString());
                    second = Double.parseDouble("0" + secondInput.getText().toString());
                    length = Double.parseDouble("0" + lengthInput.getText().toString());
                    // Example: first 3, second 2 and length 10 give a ratio of 1.5 and a result of
                    // 15. Swapping first and second gives 6.666667 after rounding.
                    ratio = (first/second);
                    res = ratio*length;
                    // Rounding runs before the zero check. When second is zero the quotient is an
                    // infinite or NaN double, so no exception occurs and the branch below replaces
                    // it with the error text.
                    rounded_res = round(res,6);
                    // A zero first value with a nonzero second is accepted and shows 0.0.
                    if (second == 0) {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    } else {
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextColor(Color.BLACK);
                        resultt.setTextSize(25);
                    }
                }
            }
        };
        firstInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
        secondInput.addTextChangedListener(tW);

    }
    /**
     * Reads the raw resource byte by byte until read returns -1 and decodes it with the default
     * charset. An IOException leaves the text truncated to what was already read.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.vol1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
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
     * Multiplies by 10^places, rounds to a long and divides back: 6.6666666 with six places
     * becomes 6666666.6, rounds to 6666667 and yields 6.666667. Negative places throw
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
