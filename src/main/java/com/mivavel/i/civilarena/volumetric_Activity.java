/*
 * Shows a screen that adds three number fields and displays the sum rounded to six decimal places,
 * recomputed after every edit to any field. A raw text resource fills a text view, and touching
 * the background layer hides the soft keyboard. The shared watcher clears the output while any
 * field is empty. Otherwise it parses all three fields, sums them, rounds the sum through round,
 * and shows it in large black text.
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

public class volumetric_Activity extends AppCompatActivity {

    EditText x, y, z;
    /**
     * Holds the most recent parsed inputs and the unrounded sum, replaced on every recalculation.
     */
    double xValue = 0, yValue = 0, zValue = 0, res = 0;

    TextView resultt;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volumetric_);

        // Touching the background hides the soft keyboard
        findViewById(R.id.layer)
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Hides the keyboard only when some view has focus, because the window
                        // token comes from that view. Returning true consumes the touch.
                        if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        return true;
                    }
                });

        x = findViewById(R.id.et_x);
        y = findViewById(R.id.et_y);
        z = findViewById(R.id.et_z);

        resultt = findViewById(R.id.textView6_rec);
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
                if (x.getText().toString().equals("") || y.getText().toString().equals("") || z.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The "0" prefix lets input such as ".5" parse as 0.5. Example: 1, 2.5 and .5
                    // sum to 4.0.
                    xValue = Double.parseDouble("0" + x.getText().toString());
                    yValue = Double.parseDouble("0" + y.getText().toString());
                    zValue = Double.parseDouble("0" + z.getText().toString());
                    res = xValue + yValue + zValue;
                    // Rounding hides binary fractions, so 0.1 plus 0.2, which prints as
                    // 0.30000000000000004, shows here as 0.3.
                    rounded_res = round(res, 6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
            }
        };

        x.addTextChangedListener(tW);
        y.addTextChangedListener(tW);
        z.addTextChangedListener(tW);
    }

    /**
     * Scales by 10 to the power places, rounds to the nearest long with halves going up, and
     * scales back. For example, round(1.23456789, 6) gives 1234567.89, then 1234568, then
     * 1.234568. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private String readTxt() {
        // Copies the raw resource byte by byte and decodes it with the default charset. On an
        // IOException it prints the trace and returns the bytes read so far.
        InputStream inputStream = getResources().openRawResource(R.raw.rectangular_bar);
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
}
