/*
 * Computes two live results from five numeric fields, named as outer and inner pressure and outer,
 * inner and middle radius. Both results divide by (ro² − ri²) and share the term (pi −
 * po)·(ri·ro/r)². The first adds po·ro² − pi·ri², and the second adds the same difference with its
 * sign flipped. One TextWatcher on all five fields recomputes both whenever any field changes,
 * writing each result or a red "wrong input" into its own text view. readTxt fills a text view
 * from a raw resource, and a touch listener hides the keyboard.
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

public class Thick_shell_Activity extends AppCompatActivity {

    EditText outerPressureInput, innerPressureInput, outerRadiusInput, innerRadiusInput, midRadiusInput;
    /**
     * The intermediate terms are activity fields reused by both calculations in each watcher call.
     * The second calculation overwrites them, so they only reflect the latest call.
     */
    double outerPressureValue = 0, innerPressureValue = 0, outerRadiusValue = 0, innerRadiusValue = 0, midRadiusValue = 0, res = 0,rounded_res, pressureDiff = 0, pressureTerm = 0, midProduct = 0, radiusSquareDiff = 0;
    double res2 = 0;
    TextView resultt, resultt2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thick_shell_);

        // close keyboard when touch outside of edittext
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the layer view hides the focused view's keyboard and consumes the event
                // by returning true.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //user input
        outerPressureInput = findViewById(R.id.et_sfcxcddsas);
        innerPressureInput = findViewById(R.id.et_sffsafs);
        outerRadiusInput = findViewById(R.id.et_mod);
        innerRadiusInput = findViewById(R.id.et_modfsdd);
        midRadiusInput = findViewById(R.id.et_modfsgfhfdd);
        resultt = findViewById(R.id.textView6_hoop);
        resultt2 = findViewById(R.id.textView6_hoop2);

        TextView t6 = findViewById(R.id.hellotxt);
        t6.setText(readTxt());


        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // While any field is empty, both results are cleared, because "0" + "" would
                // otherwise parse as zero.
                if((! outerPressureInput.getText().toString().equals("")) && (! innerPressureInput.getText().toString().equals("")) && (! outerRadiusInput.getText().toString().equals(""))
                        && (! innerRadiusInput.getText().toString().equals(""))  && (! midRadiusInput.getText().toString().equals("")))
                {
                    // Prefixing "0" lets ".5" parse as 0.5; "10" becomes "010", which is still 10.
                    outerPressureValue = Double.parseDouble("0" + outerPressureInput.getText().toString());
                    innerPressureValue = Double.parseDouble("0" + innerPressureInput.getText().toString());
                    outerRadiusValue = Double.parseDouble("0" + outerRadiusInput.getText().toString());
                    innerRadiusValue = Double.parseDouble("0" + innerRadiusInput.getText().toString());
                    midRadiusValue = Double.parseDouble("0" + midRadiusInput.getText().toString());

                    // Example inputs used below: po 0, pi 10, ro 2, ri 1, r 1. With these, ro² −
                    // ri² = 4 − 1 = 3.
                    radiusSquareDiff = Math.pow(outerRadiusValue, 2) - Math.pow(innerRadiusValue, 2);

                    // With the example inputs, ri·ro/r = 2, so pressureTerm = (10 − 0)·2² = 40.
                    midProduct = (innerRadiusValue * outerRadiusValue)/ midRadiusValue;
                    pressureTerm = (innerPressureValue - outerPressureValue)* Math.pow(midProduct, 2);
                    pressureDiff = ((outerPressureValue * Math.pow(outerRadiusValue, 2)) - (innerPressureValue * Math.pow(innerRadiusValue, 2)));

                    // Example: pressureDiff = 0·4 − 10·1 = −10, so res = (−10 + 40) / 3 = 10.
                    // Equal radii or a zero middle radius give Infinity or NaN here, which the
                    // check below keeps off screen.
                    res = (pressureDiff + pressureTerm)/ radiusSquareDiff;

                    // The result is shown only when both divisors are nonzero. Equal outer and
                    // inner radii, or a zero middle radius, show "wrong input" instead.
                    if((radiusSquareDiff != 0) && (midRadiusValue != 0))
                    {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                    // The radius difference and the shared term are recomputed with the same
                    // values as above, so they equal the first calculation's.
                    radiusSquareDiff = Math.pow(outerRadiusValue, 2) - Math.pow(innerRadiusValue, 2);

                    midProduct = (innerRadiusValue * outerRadiusValue)/ midRadiusValue;
                    pressureTerm = (innerPressureValue - outerPressureValue)* Math.pow(midProduct, 2);
                    // Only this difference changes sign relative to the first calculation: with
                    // the example inputs it is 10·1 − 0·4 = 10.
                    pressureDiff = ((innerPressureValue * Math.pow(innerRadiusValue, 2)) - (outerPressureValue * Math.pow(outerRadiusValue, 2)));

                    // Example: (10 + 40) / 3 = 16.6666…, which rounds to 16.666667.
                    res2 = (pressureDiff + pressureTerm)/ radiusSquareDiff;
                    // Rounding here happens before the check, unlike the first result. The rounded
                    // value is displayed only in the valid branch.
                    rounded_res = round(res2, 6);
                    // Uses the same condition as the first result, so both views show "wrong
                    // input" together.
                    if((radiusSquareDiff != 0) && (midRadiusValue != 0))
                    {
                        resultt2.setText(String.valueOf(rounded_res));
                        resultt2.setTextSize(25);
                        resultt2.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        resultt2.setText("wrong input");
                        resultt2.setTextSize(20);
                        resultt2.setTextColor(Color.RED);
                    }
                }
                else
                {
                    resultt.setText("");
                    resultt2.setText("");
                }
            }
        };

        outerPressureInput.addTextChangedListener(tW);
        innerPressureInput.addTextChangedListener(tW);
        outerRadiusInput.addTextChangedListener(tW);
        innerRadiusInput.addTextChangedListener(tW);
        midRadiusInput.addTextChangedListener(tW);

    }


    private String readTxt()
    {
        // Copies each byte of the raw resource into memory until read returns -1, then decodes the
        // bytes with the platform default charset. An IOException prints its trace and returns the
        // partial text.
        InputStream inputStream = getResources().openRawResource(R.raw.thick_shell);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try
        {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();

        } catch (IOException e)
        {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // For six places the factor is 1000000: 16.6666667 scales to 16666666.7, rounds to
        // 16666667 and divides back to 16.666667. Negative places throw IllegalArgumentException.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
