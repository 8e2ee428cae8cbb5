/*
 * Evaluates three times one input divided by the product of the other two, recomputing whenever
 * any of the three fields changes and showing the value rounded to six decimals. onCreate inflates
 * the activity_max_triangular_tab1_ layout and hooks a keyboard-hiding listener to the background.
 * It then fills the explanatory text from a raw resource through readTxt and attaches one
 * TextWatcher to all three inputs. The watcher writes its intermediate values into the double
 * fields and passes the result to round for display.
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

public class max_triangular_Tab2_Activity extends AppCompatActivity {
    TextView resultt;
    EditText v;
    EditText b;
    EditText h;
    /**
     * These are scratch values for each recompute: temp is bb·hh, t1 is vv/temp, and res is three
     * times t1.
     */
    double vv = 0, bb = 0, hh = 0, res = 0, t1 = 0, temp = 0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_triangular_tab1_);
        //removing exessive down keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch, so background taps do nothing beyond hiding
                // the keyboard.
                return true;
            }
        });
        v = findViewById(R.id.et_sscfdasf);
        b = findViewById(R.id.et_base);
        h = findViewById(R.id.et_hieghttt);
        resultt = findViewById(R.id.ressssadascsa);
        //Analysis
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        //Calculation
        TextWatcher tW = (new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // Any empty field blanks the result and skips parsing, which avoids parsing an
                // empty string.
                if (v.getText().toString().equals("") || b.getText().toString().equals("") || h.getText().toString().equals(""))
                    resultt.setText("");
                else {
                    // Prefixing "0" lets ".5" parse as 0.5.
                    vv = Double.parseDouble("0" + v.getText().toString());
                    bb = Double.parseDouble("0" + b.getText().toString());
                    hh = Double.parseDouble("0" + h.getText().toString());
                    temp = bb * hh;
                    t1 = vv / temp;
                    res = 3 * t1;
                    // Because double division never throws, t1 is already Infinity or NaN when
                    // temp is zero, and this check only picks the message. For example v=6, b=2
                    // and h=3 give temp=6, t1=1 and res=3, shown as 3.0.
                    if (temp != 0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        // Black at size 25 is reapplied on success because "wrong input" leaves
                        // the view red at size 20.
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        });
        // The three fields share one watcher, so an edit to any of them recomputes from the
        // current text of all three.
        v.addTextChangedListener(tW);
        b.addTextChangedListener(tW);
        h.addTextChangedListener(tW);
    }

    private String readTxt() {
        // Buffers the raw resource byte by byte and decodes it with the default charset. An
        // IOException prints the stack trace and returns the partial text.
        InputStream inputStream = getResources().openRawResource(R.raw.triangular_max);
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

     //for 6 numbers after .
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Scales by 10^places, rounds half up to a long and divides back: 3.0000004 × 1000000 =
        // 3000000.4, which rounds to 3000000 and gives 3.0. A negative places value throws before
        // the long cast.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
