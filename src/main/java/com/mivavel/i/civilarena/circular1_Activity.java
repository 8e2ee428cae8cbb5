/*
 * Recomputes a single value from five numeric fields whenever any of them changes, using one
 * TextWatcher shared by all five. It shows the rounded value, a red "wrong input" notice when the
 * divisor is zero, or nothing while a field is empty. The parsed values and intermediate terms
 * live in double fields rewritten on each edit. Help text comes from a raw text resource, and
 * touching the root layout hides the soft keyboard.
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
 * Calculator with result = 64 · load · radius³ · count / (modulus · thickness⁴). It is refreshed
 * on every edit and rounded to six places.
 */
public class circular1_Activity extends AppCompatActivity {
    EditText loadField,radiusField,countField,modulusField,thicknessField;
    TextView resultt;
    /**
     * Intermediate terms kept as fields; each edit recomputes both before they are read, so no
     * earlier value carries over.
     */
    double numerator=0.0,denominator=0.0;
    double loadValue=0.0,radiusValue=0.0,countValue=0.0,modulusValue=0.0,thicknessValue=0.0;
    double result=0.0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circular1);
        // Hiding needs the focused view's window token, hence the null check; returning true
        // consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });
        loadField =findViewById(R.id.et_ghf);
        radiusField =findViewById(R.id.et_hfhf);
        countField =findViewById(R.id.et_mod);
        modulusField =findViewById(R.id.jghjgh);
        thicknessField =findViewById(R.id.ljlj);
        resultt = findViewById(R.id.textView6_hoop);
        TextView helloT=findViewById(R.id.hellotxt);
        helloT.setText(readTxt());
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Parsing waits until every field has text, and the else branch blanks the output
                // so a stale value is not shown.
                if(!loadField.getText().toString().equals("") &&!radiusField.getText().toString().equals("")&&!countField.getText().toString().equals("")
                        &&!modulusField.getText().toString().equals("")&&!thicknessField.getText().toString().equals("")){
                    // The "0" prefix makes ".5" parse as 0.5 and leaves "5" as 5; a leading minus
                    // gives "0-…", which Double.parseDouble rejects with NumberFormatException.
                    loadValue = Double.parseDouble( "0" + loadField.getText().toString() );
                    radiusValue = Double.parseDouble( "0" + radiusField .getText().toString() );
                    countValue = Double.parseDouble( "0" + countField.getText().toString() );
                    modulusValue = Double.parseDouble( "0" + modulusField.getText().toString() );
                    thicknessValue = Double.parseDouble( "0" + thicknessField.getText().toString() );
                    // Math.pow with exponents 3 and 4 grows fast; a numerator that overflows to
                    // Infinity over a nonzero denominator reaches round, which returns it
                    // unchanged, and it is shown as "Infinity".
                    numerator=64*loadValue*Math.pow(radiusValue,3)*countValue;
                    denominator=modulusValue*Math.pow(thicknessValue,4);
                    // Example: load 1, radius 2 and count 1 give numerator 512. Modulus 2 and
                    // thickness 2 give denominator 32, so the result is 16.0.
                    result=numerator/denominator;
                    // A zero modulus or thickness makes the denominator 0.0, and the division
                    // above yields Infinity or NaN without throwing. A very small thickness such
                    // as 1e-100 also underflows thickness⁴ to 0.0 and lands here.
                    if (denominator==0.0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }else {
                        rounded_res= round(result,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        // Both branches set size and colour because the one view alternates
                        // between the notice style and the result style.
                        resultt.setTextColor(Color.BLACK);}
                }
                else{
                    resultt.setText("");
                }
            }
        };
        loadField.addTextChangedListener(tW);
        radiusField.addTextChangedListener(tW);
        countField.addTextChangedListener(tW);
        modulusField.addTextChangedListener(tW);
        thicknessField.addTextChangedListener(tW);
    }
    /**
     * Reads the resource byte by byte until -1 and decodes with the platform default charset; on
     * IOException the stack trace is printed and the partial text is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.circular1);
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
     * A result of 0.00000025 scales to 0.25, rounds to 0 and is shown as 0.0, so values below
     * 0.0000005 display as zero. A negative places throws IllegalArgumentException.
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
