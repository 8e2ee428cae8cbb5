/*
 * Shows a reference text from a raw resource and, as the user types, recomputes load·length³ /
 * (45·modulus·inertia) from four numeric fields. A single TextWatcher is attached to every field,
 * so each keystroke rereads all four inputs. It then either shows a six-place result in black,
 * reports a zero denominator in red, or blanks the output while any field is empty. The static
 * round helper does the rounding, and readTxt fills the text view once during onCreate.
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

import static java.lang.Math.pow;

public class fig11_slope_bActivity extends AppCompatActivity {
    EditText loadInput, lengthInput, modulusInput, inertiaInput;
    TextView resultt;
    /**
     * These are scratch values reset by every recompute; they keep only the most recent inputs and
     * the numerator and denominator.
     */
    double res = 0.0,
            length = 0.0, load = 0.0, modulus = 0.0, inertia = 0.0, tmp1 = 0.0, tmp2 = 0.0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig11_slope_b);
        // hide the keyboard when the background layer is touched
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch event after the keyboard is hidden.
                return true;
            }
        });
        //Find inputs
        loadInput = findViewById(R.id.et_sscfdasf);
        lengthInput = findViewById(R.id.et_ssdsfcfdasf);
        modulusInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        inertiaInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        //Find Output
        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        // read data
        TextView hellotxt = findViewById(R.id.hellotxt);
        hellotxt.setText(readTxt());
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any empty field skips the calculation and clears the result, so a partial entry
                // never shows a stale number.
                if (!loadInput.getText().toString().equals("") &&
                        !lengthInput.getText().toString().equals("") &&
                        !modulusInput.getText().toString().equals("") &&
                        !inertiaInput.getText().toString().equals("")) {
                    //convert input to double values
                    load = Double.parseDouble("0" + loadInput.getText().toString());
                    length = Double.parseDouble("0" + lengthInput.getText().toString());
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString());
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString());
                    //calculate slope
                    tmp1 = (load * (pow(length, 3)));
                    tmp2 = 45 * modulus * inertia;
                    // Example: load 2, length 3, modulus 1 and inertia 1 give tmp1 = 54, tmp2 = 45
                    // and res = 1.2.
                    res = tmp1 / tmp2;
                    //check result and set output data
                    if (tmp2 != 0) {
                        // round result and display on screen
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // font stuff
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
        //add this textchangedlistener to all inputs
        loadInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
        modulusInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
    }

    // function to read data from raw folder
    private String readTxt(){
        // Reads the whole resource one byte at a time and decodes it with the default charset. If
        // reading fails, it prints the stack trace and returns whatever was read before the
        // failure.
        InputStream inputStream = getResources().openRawResource(R.raw.fig11_s_b);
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
     * Multiplies by 10^places, rounds to a long and divides back. For example, round(0.3333333, 6)
     * becomes 333333.3, then 333333, then 0.333333. Negative places throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
