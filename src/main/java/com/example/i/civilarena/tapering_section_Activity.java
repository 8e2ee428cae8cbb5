/*
 * Recomputes a tapering-section value whenever the weight, length or modulus field changes, with
 * one TextWatcher shared by the three fields. The watcher parses all fields into instance fields,
 * evaluates the formula and writes a rounded number in black, a red "wrong input" for a zero
 * modulus, or nothing while any field is blank. onCreate also fills a text view from a raw
 * resource through readTxt and lets a touch on the root layout hide the soft keyboard.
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
 * Screen that computes weight times length squared over six times modulus, and shows it rounded to
 * six places or "wrong input" when the modulus is zero.
 */
public class tapering_section_Activity extends AppCompatActivity {

    EditText weightInput;
    EditText modulusInput;
    EditText lengthInput;
    TextView resultt;
    /**
     * rounded_res and weight share this line; like the other doubles they keep only the values
     * from the latest text change.
     */
    double rounded_res;    double weight = 0.0;
    double length = 0.0;
    double modulus = 0.0;
    double result = 0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapering_section_);
        //code to hide the keyboard when clicked outside the edittext
        View layout = findViewById(R.id.layer);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus is null when no view holds focus, and the check skips the
                // keyboard call in that case.
                if (getCurrentFocus() != null) inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        weightInput = findViewById(R.id.normal_et);
        lengthInput = findViewById(R.id.lll_et);
        modulusInput = findViewById(R.id.a_EMOD);
        resultt = findViewById(R.id.textView_tapering);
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
                // Any blank field clears the output, so a result appears only once all three have
                // text.
                if (weightInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The "0" prefix makes an entry like ".5" parse as 0.5 and leaves plain
                    // numbers unchanged, since "07" is still 7.
                    weight = Double.parseDouble("0" + weightInput.getText().toString());
                    length = Double.parseDouble("0" + lengthInput.getText().toString());
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString());
                    // Example: weight 2, length 3 and modulus 1 give 2 * 9 / 6 = 3.0. With
                    // doubles, a zero modulus yields Infinity or NaN here rather than an
                    // exception, and the check below keeps that value off the screen.
                    result = (weight * length*length) / (6* modulus);


                    // a zero modulus is reported as wrong input
                    if (modulus != 0 ) {
                        // Rounding runs only in this branch, so a zero modulus never reaches
                        // round. Example: weight 1, length 1 and modulus 3 give 1/18 = 0.0555...,
                        // shown as 0.055556.
                        rounded_res = round(result,6);
                        resultt.setText((String.valueOf(rounded_res)));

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
        weightInput.addTextChangedListener( tW );
        lengthInput.addTextChangedListener( tW );
        modulusInput.addTextChangedListener( tW );
    }

    /**
     * Reads the raw text resource one byte at a time into a buffer and decodes it with the
     * platform default charset; on an IOException the stack trace is printed and the bytes read so
     * far are returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.elongation_tapering);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch ( IOException e ) {
            e.printStackTrace( );
        }
        return byteArrayOutputStream.toString();
    }
    /**
     * Multiplies by 10^places, rounds half up to a long and divides back; a negative places value
     * throws IllegalArgumentException. At six places, magnitudes above about 9.2e12 no longer fit
     * in a long and are clamped by Math.round.
     */
    public static double round(double value, int places) {
        if (places < 0) throw  new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor ;

    }
}
