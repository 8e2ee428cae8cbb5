/*
 * Divides the first field's value by the second's and shows the quotient rounded to six places.
 * One TextWatcher shared by both fields recomputes it, and the text block above is read from a raw
 * resource once in onCreate. A zero second value swaps in a red error message, and the next valid
 * edit restores size 25 and black.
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
 * Calculator screen that shows P/A, the stress due to a gradually applied load, for its two
 * inputs, rounded to six decimals.
 */
public class gradually_load_Activity extends AppCompatActivity {

    EditText p, a;
    TextView resultt;
    /**
     * Parsed inputs and quotient, kept as fields and overwritten on each complete edit.
     */
    double pp = 0.0, aa = 0.0, res = 0.0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradually_load_);
        // Touches on the background hide the soft keyboard when a view has focus. Returning true
        // consumes them.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        p = findViewById(R.id.et_load_gradual);
        a = findViewById(R.id.et_area_gradual);

        resultt = findViewById(R.id.textView6f_gradual);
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
                // Both fields must be non-empty, else the result is cleared.
                if (!p.getText().toString().equals("") && !a.getText().toString().equals("")) {
                    // The "0" prefix makes ".5" parse as 0.5 and a lone "." parse as 0.0.
                    pp = Double.parseDouble("0" + p.getText().toString());
                    aa = Double.parseDouble("0" + a.getText().toString());
                    // Example: 1000 over 50 gives 20.0. Double division by zero gives Infinity or
                    // NaN instead of throwing, and the check below keeps such a value off screen.
                    res = pp / aa;
                    if(aa!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        // The success branch resets size and colour because this branch changes
                        // them.
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                } else {
                    // Only the text is cleared, so the style of the last message remains.
                    resultt.setText("");
                }
            }
        };
        p.addTextChangedListener(tW);
        a.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource byte by byte and decodes it with the platform default charset. After
     * an IOException, the bytes read so far are returned.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_3);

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
     * Scales by 10^places, rounds to a long and scales back, e.g. 3.14159265 at six places becomes
     * 3.141593. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
