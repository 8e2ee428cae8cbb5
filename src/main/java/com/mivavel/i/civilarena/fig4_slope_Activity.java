/*
 * Computes a quotient from four typed quantities and shows it under text loaded from the
 * fig4_slope raw resource. onCreate installs a keyboard-closing touch handler on the background,
 * fills the text view through readTxt, binds the four fields and registers one shared TextWatcher
 * on all of them. Each edit reparses every field into the double fields and forms the numerator
 * and denominator. It then shows either the rounded quotient or, when the denominator is zero, a
 * red error message.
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
 * Shows the raw text fig4_slope and computes -loadValue·distanceValue³ /
 * (6·elasticityValue·inertiaValue) from four inputs, rounded to 6 decimals.
 */
public class fig4_slope_Activity extends AppCompatActivity {


    /**
     * The id each field is bound to in onCreate decides which number plays which role in the
     * formula, so swapping two lookups swaps their roles.
     */
    EditText loadInput, elasticityInput, distanceInput, inertiaInput;
    TextView resultt;

    double distanceValue = 0, res = 0,inertiaValue=0;
    double loadValue=0, elasticityValue=0, tmp1=0, tmp2=0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig4_slope_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the soft keyboard for whichever view has focus. Returning true stops the
                // touch from going further.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;

            }
        });
        loadInput = findViewById(R.id.et_sscfdasf);
        TextView tx = findViewById(R.id.hellotxt);
        tx.setText(readTxt());
        elasticityInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        distanceInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        inertiaInput = findViewById(R.id.vcbx);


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
                // All four fields must hold text before anything is computed. Otherwise the result
                // is blanked.
                if (!loadInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("")
                        && !elasticityInput.getText().toString().equals("") && !distanceInput.getText().toString().equals("") ) {
                    loadValue = Double.parseDouble("0" + loadInput.getText().toString());
                    elasticityValue = Double.parseDouble("0" + elasticityInput.getText().toString());
                    distanceValue = Double.parseDouble("0" + distanceInput.getText().toString());
                    inertiaValue = Double.parseDouble("0" + inertiaInput.getText().toString());

                    // Example: load 2, distance 3, elasticity 1 and inertia 1 give -54 / 6 = -9.0.
                    tmp1 = -1 * loadValue * pow(distanceValue, 3);
                    // tmp2 is zero whenever elasticity or inertia is entered as 0, or as a lone
                    // ".", which parses to 0.0.
                    tmp2 = 6 * elasticityValue * inertiaValue;
                    // Dividing doubles by zero gives an infinity or NaN rather than throwing, so
                    // res can be computed before the check below decides what to show.
                    res = tmp1 / tmp2;

                    // Example: load 2, distance 3, elasticity 0 and inertia 5 make tmp2 0. The red
                    // "wrong input" branch then runs instead of showing -Infinity.
                    if (tmp2 !=0 ) {
                        rounded_res = round(res,6);

                        resultt.setText(String.valueOf(rounded_res));
                        // Size and colour are set again because the error branch switches the view
                        // to red at size 20. Without this, a valid result after an error would
                        // stay red.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);

                    }

                    else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                } else
                    resultt.setText("");


            }
        };

        loadInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);

    }

    /**
     * Reads the fig4_slope raw resource byte by byte and decodes it with the platform default
     * charset. If reading fails, the trace is printed and the bytes read so far are returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig4_slope);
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
     * Multiplies by 10^places, rounds to the nearest long and divides back. With places 6,
     * -0.1234567 becomes -123456.7, rounds to -123457 and returns -0.123457. A negative places
     * value throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }

}
