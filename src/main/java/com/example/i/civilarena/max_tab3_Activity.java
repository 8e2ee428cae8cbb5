/*
 * Evaluates (D² − d²) · v/(8i) · B/b + v·d²/(8i) from six numeric fields, recomputing on every
 * edit and showing the value rounded to six decimals. onCreate inflates the layout and sets a
 * background touch listener that hides the keyboard. It then loads explanatory text from a raw
 * resource through readTxt and registers one TextWatcher on all six inputs. The watcher keeps each
 * term of the formula in the double fields before it combines them and passes the sum to round.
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

public class max_tab3_Activity extends AppCompatActivity {
    TextView resultt;
    EditText v;
    EditText D;
    EditText d;
    EditText i;
    EditText B;
    EditText b;
    /**
     * These hold the terms of the formula: temp1 is the difference of squares, temp2 and temp4
     * share the divisor 8·ii, temp3 is the ratio BB/bb, and res is their combination.
     */
    double vv = 0, DD = 0, dd = 0, ii = 0, bb = 0, BB = 0, temp3 = 0, res = 0, temp1 = 0, temp2 = 0, tem = 0, temp4 = 0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_tab3_);
        //removing exessive down keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch event after the keyboard is dismissed.
                return true;
            }
        });
        v = findViewById(R.id.vtradf);
        D = findViewById(R.id.fedfas);
        d = findViewById(R.id.fafas);
        i = findViewById(R.id.fafGDFGas);
        B = findViewById(R.id.adfdf);
        b = findViewById(R.id.adfdffdsaf);
        resultt = findViewById(R.id.textVien);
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
                // A single empty field among the six blanks the result, so the formula runs only
                // once all six hold text.
                if (v.getText().toString().equals("") || D.getText().toString().equals("") || d.getText().toString().equals("")
                        || i.getText().toString().equals("") || B.getText().toString().equals("") || b.getText().toString().equals(""))
                    resultt.setText("");
                else {
                    // The "0" prefix keeps an entry with a leading dot parseable: ".25" reads as
                    // 0.25.
                    vv = Double.parseDouble("0" + v.getText().toString());
                    DD = Double.parseDouble("0" + D.getText().toString());
                    dd = Double.parseDouble("0" + d.getText().toString());
                    ii = Double.parseDouble("0" + i.getText().toString());
                    BB = Double.parseDouble("0" + B.getText().toString());
                    bb = Double.parseDouble("0" + b.getText().toString());
                    temp1 = Math.pow(DD, 2) - Math.pow(dd, 2);
                    temp2 = vv / (ii * 8);
                    temp3 = BB / bb;
                    tem = vv * (Math.pow(dd, 2));
                    temp4 = tem / (ii * 8);
                    res = temp1 * temp2 * temp3 + temp4;
                    // Dividing a double by zero gives Infinity or NaN without throwing, so the
                    // divisors ii and bb are checked after the arithmetic. For example v=8, D=3,
                    // d=1, i=1, B=2 and b=1 give temp1=8, temp2=1, temp3=2 and temp4=1, so res =
                    // 8·1·2 + 1 = 17, shown as 17.0.
                    if (ii != 0 && bb != 0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        // The view is reset to black at size 25 because an earlier "wrong input"
                        // leaves it red at size 20.
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        });
        // All six fields share the watcher, so an edit to any one recomputes from the current text
        // of all six.
        v.addTextChangedListener(tW);
        D.addTextChangedListener(tW);
        d.addTextChangedListener(tW);
        i.addTextChangedListener(tW);
        B.addTextChangedListener(tW);
        b.addTextChangedListener(tW);
    }

    private String readTxt() {
        // Reads the raw text resource one byte at a time and decodes it with the default charset.
        // On an IOException the stack trace is printed and the bytes read so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.beam3);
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

        // For six places the factor is 1000000, so 17.0000004 × 1000000 = 17000000.4, which rounds
        // to 17000000 and gives 17.0. A negative places value throws before any scaling.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
