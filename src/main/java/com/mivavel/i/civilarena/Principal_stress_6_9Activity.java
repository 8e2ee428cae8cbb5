/*
 * Computes one value from two numeric inputs as the user types. Whenever either text field
 * changes, a shared watcher reads both fields, evaluates (m + sqrt(m² + t²)) / 2, rounds the
 * result to six decimal places and shows it in the result view. Explanatory text is loaded once
 * from a raw resource into a text view. Touching the background layer hides the soft keyboard. The
 * double fields hold the latest inputs and intermediate terms, and only the watcher writes them.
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

public class Principal_stress_6_9Activity extends AppCompatActivity {

    /**
     * These are the two input fields. Both get the same watcher, so editing either one recomputes
     * from the current text of both.
     */
    EditText m,t;
    /**
     * Intermediate terms of the last calculation, overwritten on each edit. res is the unrounded
     * result and rounded_res is the value displayed.
     */
    double res = 0;
    double e1 = 0;
    double e2 = 0;
    double t1 = 0;
    TextView resultt;
    double mm = 0;
    double tt = 0;
    double rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal_stress_6_9);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                // Returning true consumes the touch, so the layer handles it fully once the
                // keyboard is hidden.
                return true;
            }
        });




        m = findViewById(R.id.ffssdz_et_);
        t = findViewById(R.id.ffsssdz_et_);

        resultt = findViewById(R.id.textView6_rectt_);



        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());



        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If either field is empty, the result is cleared instead of computed. A
                // half-filled form therefore shows nothing rather than a value built from a
                // missing input.
                if (m.getText().toString().equals("") || t.getText().toString().equals("")) {
                    resultt.setText("");

                } else {


                    //calclations here
                    mm = Double.parseDouble("0" + m.getText().toString());
                    // Prefixing "0" lets an entry such as ".5" parse as 0.5. For a plain number
                    // like "12" it yields "012", which parses to the same 12.
                    tt = Double.parseDouble("0" + t.getText().toString());
                    e1 = Math.pow(mm,2)+Math.pow(tt,2);
                    t1 = Math.sqrt(e1);
                    e2 = t1+mm;
                    // Worked example: m = 3 and t = 4 give e1 = 25, t1 = 5, e2 = 8 and res = 4.0.
                    res =(e2)/2;

                    rounded_res = round(res, 6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);

                }
            }
        };
        m.addTextChangedListener(tW);
        t.addTextChangedListener(tW);


    }

    private String readTxt() {
        // Reads the raw resource one byte at a time until read() returns -1, then decodes the
        // collected bytes with the platform default charset. On an IOException the trace is
        // printed and whatever was read so far is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.principl9);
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


    //Rounds to the given number of decimal places//
    public static double round(double value, int places) {
        // Scales by 10^places, rounds to the nearest long with Math.round (halves go up), then
        // scales back. For example, 4.1234567 with places 6 becomes 4123456.7, rounds to 4123457
        // and returns 4.123457. A negative places is rejected.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
