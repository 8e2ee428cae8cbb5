/*
 * Shows the negation of one numeric field, rounded to six decimal places and updated on every
 * edit, below a text block read from a raw resource. onCreate wires the views, loads the text
 * through readTxt and attaches a TextWatcher to the single input. There is no division, so unlike
 * a quotient there is no wrong-input case. Touching the background layer only hides the soft
 * keyboard.
 */
package com.mivavel.i.civilarena;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class fig6_moment_Activity extends AppCompatActivity {


    EditText mInput;
    TextView resultt;

    double res = 0.0;
    double rounded_res;

    double mValue = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig6_moment_);

        // Returning true consumes the touch. The keyboard is hidden only when a focused view
        // supplies a window token.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        mInput = findViewById(R.id.et_sscfdasf);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field clears the result. Any other text is parsed and shown in black at
                // size 25.
                if (!mInput.getText().toString().equals("")) {
                    // The "0" prefix makes ".5" parse as 0.5. For example, "2.5" becomes "02.5",
                    // which is 2.5, so the result shows -2.5.
                    mValue = Double.parseDouble("0" + mInput.getText().toString());
                    res =  (-1.0)*mValue;
                    rounded_res = round(res,6);

                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                } else {
                    resultt.setText("");
                }
            }

        };

        // Only this field drives the result, so each edit to it recomputes the shown value.
        mInput.addTextChangedListener(tW);

    }

    /**
     * Reads the raw resource byte by byte until read returns -1, and decodes it with the platform
     * default charset. On an IOException the trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig6_m);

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
     * Scales by 10^places, rounds to a long and scales back. For example, 0.12345678 at six places
     * gives 123456.78, then 123457, then 0.123457. A negative places throws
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
