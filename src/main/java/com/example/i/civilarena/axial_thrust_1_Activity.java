/*
 * Computes one result from eight numeric entries for a member under axial thrust and refreshes it
 * on every edit. onCreate binds the fields, loads help text from a raw resource with readTxt, and
 * attaches one TextWatcher to all eight EditTexts. The watcher parses them, builds a thrust term,
 * its moment through the sine of the angle and a sum of two compliances, then prints their product
 * rounded by round. Touching the background hides the keyboard.
 */
package com.example.i.civilarena;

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

import static java.lang.Math.PI;

public class axial_thrust_1_Activity extends AppCompatActivity {

    EditText weightInput, radiusInput, countInput, rigidityInput, elasticityInput, inertiaInput,
            polarInput, angleInput;
    TextView resultt,hellotxt;
    /**
     * Latest parsed inputs and intermediate terms; each run of the watcher overwrites them.
     */
    double DD=0,polar=0,inertia=0,k11=0, k22b=0,degree =0, Pss =0,Mss =0,weight=0,
            radius =0, count =0,rigidity=0,le =0,res =0;
    double rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_thrust1_);

        // Consumes background touches after hiding the keyboard; that call is skipped when no view
        // has focus.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        /**
         * Found Stuff From XML
         */
        weightInput = findViewById(R.id.et_ghf);
        radiusInput = findViewById(R.id.et_hfhf);
        countInput = findViewById(R.id.et_mod);
        rigidityInput = findViewById(R.id.jghjgh);
        elasticityInput = findViewById(R.id.ljlj);
        inertiaInput = findViewById(R.id.jhgj);
        polarInput = findViewById(R.id.cbcvb);
        angleInput = findViewById(R.id.fdvxc);
        hellotxt = findViewById(R.id.hellotxt);
        hellotxt.setText(readTxt());
        resultt = findViewById(R.id.textView6_hoop);
        /**
         * input changed
         */
        final TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only when none of the eight fields is empty does it compute; otherwise it blanks
                // the result view.
                if (!weightInput.getText().toString().equals("") && !radiusInput.getText().toString().equals("")
                        && !countInput.getText().toString().equals("") && !rigidityInput.getText().toString().equals("")
                        && !elasticityInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("")
                        && !polarInput.getText().toString().equals("")&& !angleInput.getText().toString().equals("")) {

                    // Prefixing "0" makes ".5" parse as 0.5; text that still is not a number, such
                    // as "0-3", makes parseDouble throw NumberFormatException.
                    weight= Double.parseDouble("0"+weightInput.getText().toString());
                    radius = Double.parseDouble("0"+radiusInput.getText().toString());
                    count = Double.parseDouble("0"+countInput.getText().toString());
                    rigidity = Double.parseDouble("0"+rigidityInput.getText().toString());
                    le = Double.parseDouble("0"+elasticityInput.getText().toString());
                    inertia = Double.parseDouble("0"+inertiaInput.getText().toString());
                    polar = Double.parseDouble("0"+polarInput.getText().toString());
                    degree = Double.parseDouble("0"+angleInput.getText().toString());

                    /* EQ 1*/
                    Pss = (2*PI*weight*radius*radius)*count;
                    /* EQ 2*/
                    Mss = (Pss*Math.sin(degree));
                    /*EQ 3*/
                         k11= (rigidity*polar);
                         k22b =(le*inertia);
                    /*EQ 4*/
                    DD=((1/k11) + (1/k22b));
                    // Example: weight 1, radius 1, count 1 give Pss = 2π ≈ 6.283185; with
                    // rigidity·polar = 2 and elasticity·inertia = 2, DD = 1/2 + 1/2 = 1, so res =
                    // 2π·sin(angle), with Math.sin reading the angle as radians.
                    res=Mss*DD;

                     // A zero product has already turned DD infinite by this point without
                     // throwing, so this branch shows red "wrong input" instead of the value.
                     if (k11!=0 && k22b != 0) {
                         rounded_res = round(res, 6); // Rounded to 6 decimal digits
                         resultt.setText(String.valueOf(rounded_res));
                         resultt.setTextSize(25);
                         resultt.setTextColor(Color.BLACK);
                     }else{
                         resultt.setText("wrong input");
                         resultt.setTextSize(20);
                         resultt.setTextColor(Color.RED);
                     }

                } else {
                    resultt.setText("");
                }

            }
        };
        // A single watcher serves all fields, so any edit recomputes from every current text.
        weightInput.addTextChangedListener(tW);
        radiusInput.addTextChangedListener(tW);
        countInput.addTextChangedListener(tW);
        rigidityInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        polarInput.addTextChangedListener(tW);
        angleInput.addTextChangedListener(tW);
    }

    /**
     * Reads the thrust help resource byte by byte into memory and decodes it with the platform
     * default charset; on IOException it prints the trace and returns what was read.
     */
    private String readTxt(){
        InputStream inputStream = getResources().openRawResource(R.raw.thrust1);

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
        return byteArrayOutputStream .toString();
    }
    /**
     * Multiplies by 10^places, rounds to a long and divides back: 0.12345678 with 6 places becomes
     * 123456.78, then 123457, then 0.123457. A negative places count throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Past the long range the scaled value is already whole and is returned unrounded.
        if (Math.abs(value) >= Long.MAX_VALUE) return value / factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
