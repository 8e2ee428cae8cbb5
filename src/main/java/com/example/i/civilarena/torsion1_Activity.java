/*
 * Recomputes a torsion value whenever any of four fields (angle, radius, shaft length, modulus)
 * changes, all sharing one TextWatcher. The watcher parses every field into instance fields,
 * multiplies angle by radius, divides by shaft length and multiplies by modulus. It then shows the
 * rounded result in black, or a red "wrong input" when the shaft length is zero; a blank field
 * clears the output. onCreate also loads text from a raw resource through readTxt and makes a
 * touch on the root layout dismiss the soft keyboard.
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
 * Screen that computes angle times radius divided by shaft length, then times modulus. It shows the value
 * rounded to six places, or "wrong input" for a zero shaft length.
 */
public class torsion1_Activity extends AppCompatActivity {

    /**
     * Views are bound once in onCreate; angleRadius and quotient below hold the two intermediate
     * values of the last computation and are overwritten on each edit.
     */
    EditText angleInput;
    EditText radiusInput;
    EditText shaftLengthInput;
    EditText modulusInput;
    TextView resultt;
    double rounded_res;
    double angle = 0.0;
    double radius = 0.0;
    double modulus = 0.0;
    double angleRadius = 0.0;
    double quotient = 0.0;
    double shaftLength = 0.0;
    double result = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.torsion1);
        //code to hide the keyboard when clicked outside the edittext
        View layout = findViewById(R.id.layer);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // hideSoftInputFromWindow needs the focused view's window token, so the call is
                // skipped when nothing has focus.
                if (getCurrentFocus() != null) inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        angleInput = findViewById(R.id.force_et_);
        radiusInput = findViewById(R.id.et_len_b);
        shaftLengthInput = findViewById(R.id.et_areas_b);
        modulusInput = findViewById(R.id.et_modd_b);
        resultt = findViewById(R.id.textView6_elong_);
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
                // Each of the four fields must contain text; if any one is blank, the previous
                // result is cleared instead of being left stale.
                if (angleInput.getText().toString().equals("") || radiusInput.getText().toString().equals("") || shaftLengthInput.getText().toString().equals("")
                        || modulusInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // Prefixing "0" turns an entry such as ".25" into "0.25" and leaves ordinary
                    // numbers such as "3" unchanged, since "03" is still 3.
                    angle = Double.parseDouble("0" + angleInput.getText().toString());
                    radius = Double.parseDouble("0" + radiusInput.getText().toString());
                    shaftLength = Double.parseDouble("0" + shaftLengthInput.getText().toString());
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString());


                    // Example: angle 10, radius 2, shaft length 4 and modulus 3 give 20 / 4 = 5, times 3 =
                    // 15.0.
                    angleRadius = angle * radius;
                    // With doubles, a zero shaft length gives Infinity or NaN instead of throwing; the
                    // check below keeps that value off the screen.
                    quotient = angleRadius / shaftLength;
                    // The product is formed before the zero check, so for a zero shaft length,
                    // result holds Infinity or NaN but is never rounded or displayed.
                    result = quotient * modulus;


                    // a zero divisor is reported as wrong input
                    if (shaftLength != 0) {
                        // Only shaft length is checked; a zero angle, radius or modulus is valid input and
                        // simply shows 0.0.
                        rounded_res = round(result,6);
                        // Example of the six-place rounding: angle 1, radius 1, shaft length 3 and
                        // modulus 1 give 0.333333..., shown as 0.333333.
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
        // With the same watcher on all four fields, editing any one of them recomputes from all
        // current values, whatever the registration order.
        angleInput.addTextChangedListener( tW );
        shaftLengthInput.addTextChangedListener( tW );
        radiusInput.addTextChangedListener( tW );
        modulusInput.addTextChangedListener( tW );
    }

    /**
     * Streams the raw torsion1 resource byte by byte into memory and decodes it with the platform
     * default charset; an IOException prints its stack trace and returns whatever had been read.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.torsion1);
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
     * Scales by 10^places, rounds to the nearest long with halves going up, and scales back. For
     * 2.5e-7 at six places, 0.25 rounds to 0, giving 0.0. A negative places value throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw  new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor ;

    }
}
