/*
 * Feeds both input fields to one watcher, which recomputes on every edit of either field. While
 * either field is empty, the result label is blank. The help label is filled once in onCreate from
 * a raw resource. Touching the background layer hides the soft keyboard. Intermediate values are
 * kept in instance fields that each edit overwrites.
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
 * Screen that evaluates π²·E / λ² from two fields and shows it rounded to six places, under help
 * text loaded from a raw resource.
 */
public class column7_Activity extends AppCompatActivity {
    EditText modulusInput, slendernessInput;
    TextView resultt;
    /**
     * Working values of the formula; rounded_res is the six-place figure written to the label.
     */
    double piSquared = 0, modulusValue = 0, slendernessValue = 0,
            numerator = 0,
            slendernessSquared = 0, result = 0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column7);

        // keyboard close method
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard from the focused view, skipping it when nothing has focus;
                // returning true consumes the touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        modulusInput = findViewById(R.id.et_areas_b);
        slendernessInput = findViewById(R.id.et_modd_b);
        resultt = findViewById(R.id.textView6_elonfdg_);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        TextWatcher tw = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Both fields must hold text before anything is computed; otherwise the label is
                // blanked below.
                if (!modulusInput.getText().toString().equals("") &&
                        !slendernessInput.getText().toString().equals("")) {
                    // Prefixing "0" makes input like ".5" parse as 0.5 and leaves "7" as 7.
                    modulusValue = Double.parseDouble("0" + modulusInput.getText().toString());
                    slendernessValue = Double.parseDouble("0" + slendernessInput.getText().toString());
                    // π² is the same on every edit; it is recomputed each time rather than stored
                    // once.
                    piSquared = Math.PI*Math.PI;
                    numerator = piSquared*modulusValue;
                    // Squaring gives 0 only when λ is 0, which the check below treats as invalid
                    // input.
                    slendernessSquared= Math.pow(slendernessValue,2);
                    // Example: E = 10, λ = 2 gives numerator ≈ 98.696044, slendernessSquared 4 and result
                    // ≈ 24.674011.
                    result = numerator/slendernessSquared;
                    // The quotient is already computed; when slendernessSquared is zero it is discarded
                    // and "wrong input" is shown in red at a smaller size.
                    if(slendernessSquared!=0) {
                        rounded_res = round(result, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        // Size and colour are restored here because the error branch shrinks the
                        // text and turns it red.
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }else{
                    resultt.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        // One shared watcher on both fields; it reads both fields itself instead of using the
        // Editable it is given.
        modulusInput.addTextChangedListener(tw);
        slendernessInput.addTextChangedListener(tw);

    }
    /**
     * Reads the raw resource byte by byte into a buffer and decodes it with the platform default
     * charset. If an IOException occurs, the trace is printed and the partial text is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.colum6);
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
     * Scales by 10^places, rounds to the nearest long with halves toward positive infinity, and
     * scales back: round(-1.25, 1) → -12.5 → -12 → -1.2. Negative places throw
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
