/*
 * Computes one result for a helical spring of rectangular section from six inputs and recalculates
 * it whenever any field is edited. A single TextWatcher, shared by all six EditTexts, parses every
 * field into the double fields and evaluates the formula in stages. It then shows either the value
 * rounded to six places or "wrong input". readTxt loads the explanatory text once in onCreate.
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

/**
 * Activity that listens to the input fields and calculates the answer of helical rectangular
 */

public class helical_rectangular_Activity extends AppCompatActivity {

    EditText radiusEdit;
    EditText breadthEdit;
    EditText weightEdit;
    EditText rigidityEdit;
    EditText turnsEdit;
    EditText heightEdit;
    TextView resultt;
    double rounded_res;


    /**
     * e1 is the numerator, t1, t2 and e2 build the section term, and t3 is the whole denominator;
     * every calculation overwrites them all.
     */
    double e1 = 0.0;
    double t1 = 0.0;
    double t2 = 0.0; // for denominator
    double t3 = 0.0; // for denominator
    double e2 = 0.0;
    double ww = 0.0;
    double rr = 0.0;
    double nn = 0.0;
    double cc = 0.0;
    double bb = 0.0;
    double hh = 0.0;
    double res = 0.0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.helical_rectangular_);

        // Touching the background layer hides the soft keyboard if a view has focus, and returning
        // true consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm  = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        weightEdit  = findViewById(R.id.et_ghf);
        radiusEdit  = findViewById(R.id.et_hfhf);
        turnsEdit = findViewById(R.id.et_mod);
        rigidityEdit = findViewById(R.id.jghjgh);
        breadthEdit  = findViewById(R.id.ljlj);
        heightEdit = findViewById(R.id.jhgj);

        resultt   = findViewById(R.id.textView6_hoop);


        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        //Every EditText is "listened" and acted according to this
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // The result is blanked until all six fields hold text.
                if(weightEdit.getText().toString().equals("") ||
                        radiusEdit.getText().toString().equals("") ||
                        turnsEdit.getText().toString().equals("") ||
                        rigidityEdit.getText().toString().equals("") ||
                        breadthEdit.getText().toString().equals("") ||
                        heightEdit.getText().toString().equals(""))
                    resultt.setText("");
                else{


                    // The "0" prefix makes input that starts with a point, such as ".5", parse as
                    // 0.5.
                    ww = Double.parseDouble("0" + weightEdit.getText().toString());
                    rr = Double.parseDouble("0" + radiusEdit.getText().toString());
                    nn = Double.parseDouble("0" + turnsEdit.getText().toString());
                    cc = Double.parseDouble("0" + rigidityEdit.getText().toString());
                    bb = Double.parseDouble("0" + breadthEdit.getText().toString());
                    hh = Double.parseDouble("0" + heightEdit.getText().toString());
                    // e1 is load times the cube of the radius times the number of turns, scaled by
                    // the fixed constant; with W = 1, r = 1 and n = 1 it equals that constant.
                    e1 = 21.991148575128552 * ww * Math.pow(rr, 3) * nn;


                    t1 = Math.pow(bb, 2) + Math.pow(hh, 2);

                    t2 = Math.pow((bb * hh), 3);

                    e2 = t2 / t1;

                    t3 = e2 * cc;

                    // Dividing before the zero check cannot throw, because double division by zero
                    // yields Infinity or NaN, and the check below discards that value. Example: b
                    // = 1 and h = 1 give t1 = 2, t2 = 1 and e2 = 0.5; with C = 2, t3 = 1, so res
                    // equals e1.
                    res =  e1/ t3;


                        // t2 is zero when b or h is zero, and t3 is also zero when C is zero;
                        // either case shows the red error in place of an infinite result.
                        if(t2 == 0 || t3 == 0 ){
                            resultt.setText("wrong input");
                            resultt.setTextSize(20);
                            resultt.setTextColor(Color.RED);
                        }

                        else {

                            rounded_res = round(res, 6);
                            resultt.setText(String.valueOf(rounded_res));
                            resultt.setTextSize(25);
                            resultt.setTextColor(Color.BLACK);
                        }
                    }
            }
        };

        weightEdit.addTextChangedListener(tW);
        radiusEdit.addTextChangedListener(tW);
        turnsEdit.addTextChangedListener(tW);
        rigidityEdit.addTextChangedListener(tW);
        breadthEdit.addTextChangedListener(tW);
        heightEdit.addTextChangedListener(tW);
    }


    /**
     * Reads the raw resource byte by byte and decodes it with the platform default charset; on
     * IOException it logs the trace and returns the bytes read so far.
     */
    private String readTxt(){

        InputStream inputStream = getResources().openRawResource(R.raw.rectangular_helical);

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
     * Scales by 10^places, rounds half up to a long and scales back, so 21.991148575 at 6 places
     * becomes 21991149 and then 21.991149. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }

}
