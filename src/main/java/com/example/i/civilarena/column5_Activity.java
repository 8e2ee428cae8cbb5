/*
 * Recomputes L, 2L, L/2 and L/√2 on every edit of the single length field and writes them to four
 * labels in a cyan colour. When the field is emptied, all four labels are cleared. Touching the
 * background layer hides the soft keyboard. The computed values live in instance fields that each
 * edit overwrites. The static rounding helper depends on no screen state.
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

/**
 * Screen that derives three lengths from one column length L and shows each on its own labelled
 * line; none of them is rounded.
 */
public class column5_Activity extends AppCompatActivity {
    EditText lengthInput;
    TextView resultt1, resultt2, resultt3, resultt4;

    /**
     * Latest parsed length and its derived values; every edit reassigns them, so they only ever
     * reflect the current text.
     */
    double twiceLength = 0, halfLength = 0,
            lengthOverRootTwo = 0, lengthValue = 0,
            sqrtTwo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column5);

        // keyboard close method
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Hides the keyboard from whichever view holds focus; the null check covers
                // touches when nothing is focused, and returning true consumes the touch.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        lengthInput = findViewById(R.id.et_areas_b);
        resultt1 = findViewById(R.id.tv1);
        resultt2 = findViewById(R.id.tv2);
        resultt3 = findViewById(R.id.tv3);
        resultt4 = findViewById(R.id.tv4);


        TextWatcher tw = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (!lengthInput.getText().toString().equals("")) {
                    // Prefixing "0" lets a leading decimal point parse, so ".5" becomes "0.5",
                    // while "12" becomes "012", which is still 12.
                    lengthValue = Double.parseDouble("0" + lengthInput.getText().toString());
                    twiceLength = lengthValue * 2;
                    halfLength = lengthValue / 2;
                    sqrtTwo = Math.sqrt(2.0);
                    lengthOverRootTwo = lengthValue/sqrtTwo;
                    // String.valueOf prints the raw double, so L = 3 shows "L = 3.0", "2L = 6.0"
                    // and "L/2 = 1.5".
                    resultt1.setText("L = " + String.valueOf(lengthValue));
                    resultt1.setTextColor(Color.parseColor("#04D0F9"));

                    resultt2.setText("2L = " + String.valueOf(twiceLength));
                    resultt2.setTextColor(Color.parseColor("#04D0F9"));

                    resultt3.setText("L/2 = " + String.valueOf(halfLength));
                    resultt3.setTextColor(Color.parseColor("#04D0F9"));

                    resultt4.setText("L/\u221a2 = " + String.valueOf(lengthOverRootTwo));
                    resultt4.setTextColor(Color.parseColor("#04D0F9"));

                }
                else{
                    // Empty text blanks all four labels rather than leaving values from an earlier
                    // entry.
                    resultt1.setText("");
                    resultt2.setText("");
                    resultt3.setText("");
                    resultt4.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        lengthInput.addTextChangedListener(tw);

    }

    /**
     * Scales by 10^places, rounds to the nearest long with halves going up, then scales back, e.g.
     * round(2.3456, 2) → 234.56 → 235 → 2.35; negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
