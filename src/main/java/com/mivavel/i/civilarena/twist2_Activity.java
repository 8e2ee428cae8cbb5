/*
 * Live calculator for the bending stress in the spring wire. Two fields share one TextWatcher, and
 * each edit re-reads both, forms 32·M over π·d³ and writes either the rounded value or an error
 * into one result view. The parsed inputs, numerator, denominator and result are fields that every
 * complete edit overwrites. readTxt fills the explanatory text view once at creation, and round
 * limits the display to six decimals.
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
 * Bending stress in the wire of a helical spring under an axial couple M, σb = 32 · M / (π · d³).
 * It is refreshed on every edit and rounded to six places.
 */
public class twist2_Activity extends AppCompatActivity {
    EditText momentField,diameterField;
    TextView resultt;
    /**
     * Recomputed together on each complete edit. The exact comparison of denominator with 0.0
     * selects the error branch.
     */
    double numerator=0.0,denominator=0.0;
    double momentValue=0.0,diameterValue=0.0;
    /**
     * rounded_res changes only on the success branch and keeps its last value while an error or a
     * cleared field is shown.
     */
    double result=0.0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twist2);
        // Touching the background layer hides the soft keyboard. Returning true consumes the
        // touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });
        momentField =findViewById(R.id.et_ghf);
        diameterField =findViewById(R.id.ljlj);
        resultt = findViewById(R.id.textView6_hoop);
        TextView helloT=findViewById(R.id.hellotxt);
        helloT.setText(readTxt());
        // One watcher is attached to both input fields, so an edit to either of them recomputes
        // the result.
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must hold text; otherwise the result is cleared.
                if(!momentField.getText().toString().equals("") &&!diameterField.getText().toString().equals("")){
                    // The "0" prefix lets ".5" parse as 0.5 and a lone "." parse as 0.0.
                    momentValue = Double.parseDouble( "0" + momentField.getText().toString() );
                    diameterValue = Double.parseDouble( "0" + diameterField.getText().toString() );
                    // Example: M=100 and d=2 give 3200 over π·8 ≈ 25.132741, which is about
                    // 127.32395447, and round then shows 127.323954.
                    numerator=32*momentValue;
                    denominator=Math.PI*Math.pow(diameterValue,3);
                    // Division happens before the zero check. A zero double divisor gives Infinity
                    // or NaN without throwing, and the branch below hides it.
                    result=numerator/denominator;
                    // A zero diameter makes the denominator zero.
                    if (denominator==0.0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }else {
                        // Size and colour are set on both branches, so the view returns to black
                        // 25 once a valid diameter is entered.
                        rounded_res= round(result,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);}
                }
                else{
                    resultt.setText("");
                }
            }
        };
        momentField.addTextChangedListener(tW);
        diameterField.addTextChangedListener(tW);
    }
    /**
     * Reads the raw text resource byte by byte and decodes it with the platform default charset.
     * On IOException it keeps what was read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.twist2);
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
     * Rounds to the given decimal places, ties upward. places must be non-negative.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
