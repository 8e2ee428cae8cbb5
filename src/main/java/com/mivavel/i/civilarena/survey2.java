/*
 * Computes (a / b)² · m as the fields change and shows the value rounded to six decimals, under
 * the same vol1 raw-resource text that survey1 uses. onCreate binds three fields and attaches one
 * TextWatcher that reparses all of them on every edit, and round does the six-place rounding. The
 * double fields keep the latest inputs, the squared ratio t and the result.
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

public class survey2 extends AppCompatActivity {
    EditText a, b, m;
    TextView resultt;
    double aa = 0.0, mm = 0.0, bb = 0.0, t = 0.0, res = 0.0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey2);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        // These are the same view ids as in survey1, resolved against the survey2 layout, and b is
        // again the divisor.
        a = findViewById(R.id.area_et1);
        b = findViewById(R.id.area_et);
        m = findViewById(R.id.mass_et);

        resultt = findViewById(R.id.textView_steel);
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
                // Any empty field blanks the result instead of computing it.
                if (!a.getText().toString().equals("") && !m.getText().toString().equals("") &&
                        !b.getText().toString().equals("")) {
                    // Prefixing "0" makes ".5" parse as 0.5, while "7" stays 7.
                    aa = Double.parseDouble("0" + a.getText().toString());
                    bb = Double.parseDouble("0" + b.getText().toString());
                    mm = Double.parseDouble("0" + m.getText().toString());
                    // Squaring the ratio is what sets this calculation apart from survey1.
                    // Example: a=6, b=3, m=5 gives t=4 and res=20.0. With b zero the ratio is
                    // infinite or NaN, and the check below shows "wrong input" instead.
                    t= Math.pow((aa / bb),2);
                    res = t*mm  ;

                    rounded_res = round(res, 6);
                    if (bb == 0) {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    } else {
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextColor(Color.BLACK);
                        resultt.setTextSize(25);
                    }
                } else {
                    resultt.setText("");
                }

            }
        };
        a.addTextChangedListener(tW);
        m.addTextChangedListener(tW);
        b.addTextChangedListener(tW);
            }

    /**
     * Buffers the raw resource one byte at a time and decodes it with the default charset. An
     * IOException is logged and the partial text is returned.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.vol1);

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
     * Example at 6 places: 2.0000004 becomes 2000000.4, which rounds to 2000000 and divides back
     * to 2.0, so digits beyond the sixth decimal are dropped.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;

            }
        }
