/*
 * Evaluates s·A / (1 + a·(L/k)²) from five number fields and shows the result rounded to six
 * decimal places in one label. Help text from a raw resource fills a second label once, at
 * creation. A single watcher is attached to all five fields, so an edit to any of them re-reads
 * every field and rewrites the result. While any field is empty, the result label is blank.
 * Touching the background layer hides the soft keyboard.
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

public class column6_Activity extends AppCompatActivity {
    EditText lengthInput, kInput, sInput, aInput, bigAInput;
    TextView resultt;

    /**
     * Inputs and intermediate terms of the formula, overwritten on each edit; rounded_res holds
     * the six-place value that is displayed.
     */
    double product = 0, lengthValue = 0, ratio = 0, kValue = 0, sValue = 0,
            bigAValue = 0,
            scaledTerm = 0,
            denominator = 0, aValue = 0, result = 0,
            rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column6);

        // keyboard close method
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard from the focused view if there is one; returning true
                // consumes the touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        lengthInput = findViewById(R.id.et_areas_b);
        kInput = findViewById(R.id.et_modd_b);
        sInput = findViewById(R.id.fdgfdg);
        aInput = findViewById(R.id.jyhjfy);
        bigAInput = findViewById(R.id.jyt);
        resultt = findViewById(R.id.textView6_elonfdg_);
        TextView helloTxt = findViewById(R.id.hellotxt);
        // readTxt runs once here, so the help label keeps the resource text for the screen's
        // lifetime.
        helloTxt.setText(readTxt());


        TextWatcher tw = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Any empty field blanks the result, so a figure is never shown from a partial set
                // of inputs.
                if (!lengthInput.getText().toString().equals("") &&
                        !kInput.getText().toString().equals("") &&
                        !sInput.getText().toString().equals("") &&
                        !aInput.getText().toString().equals("") &&
                        !bigAInput.getText().toString().equals("")) {

                    // The "0" prefix lets an entry such as ".25" parse as 0.25 without changing
                    // whole numbers.
                    lengthValue = Double.parseDouble("0" + lengthInput.getText().toString());
                    kValue = Double.parseDouble("0" + kInput.getText().toString());
                    sValue = Double.parseDouble("0" + sInput.getText().toString());
                    aValue = Double.parseDouble("0" + aInput.getText().toString());
                    bigAValue = Double.parseDouble("0" + bigAInput.getText().toString());
                    product = sValue * bigAValue;
                    // With k = 0 this double division gives Infinity, or NaN when L is also 0,
                    // instead of throwing.
                    ratio= lengthValue/kValue;
                    scaledTerm = aValue* Math.pow(ratio, 2);
                    denominator = 1+scaledTerm;
                    // Example: L = 100, k = 10, a = 0.001, s = 250, A = 20 gives ratio 10,
                    // scaledTerm ≈ 0.1, denominator ≈ 1.1, product 5000 and result ≈ 4545.4545,
                    // shown as 4545.454545.
                    result = product/denominator;

                    // The quotient is computed first but shown only when k and the denominator
                    // are non-zero; otherwise a smaller red "wrong input" replaces it.
                    if(kValue!=0 && denominator!=0) {
                     rounded_res = round(result, 6);
                    resultt.setText(String.valueOf(rounded_res));
                    // Size and colour are set again on success because the error branch changes
                    // both.
                    resultt.setTextSize(25);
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
        // The same watcher instance goes on every field; it ignores its Editable argument and
        // reads all fields directly.
        lengthInput.addTextChangedListener(tw);
        kInput.addTextChangedListener(tw);
        sInput.addTextChangedListener(tw);
        aInput.addTextChangedListener(tw);
        bigAInput.addTextChangedListener(tw);

    }

    /**
     * Copies the raw resource byte by byte into memory and decodes it with the platform default
     * charset. On an IOException the stack trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.colum5);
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
     * Multiplies by 10^places, rounds to the nearest long and divides back, e.g.
     * round(4545.45454545, 6) → 4545454545.45 → 4545454545 → 4545.454545; negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
