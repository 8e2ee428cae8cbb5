/*
 * Computes σ²·A·L/(2E) live from four input fields and shows it rounded to six decimals, under
 * explanatory text loaded from a raw resource. onCreate wires the views, and one shared
 * TextWatcher recomputes on every edit to any field. readTxt supplies the static text and round
 * does the formatting. The double fields hold the last parsed inputs and result between callbacks.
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

public class strain_energy_member_Activity extends AppCompatActivity {
    EditText s, e, a, l;
    TextView resultt;
    double ss = 0.0, ee = 0.0, aa = 0.0, ll = 0.0, res = 0.0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strain_energy_member_);

        // Tapping the background layer hides the soft keyboard, and returning true consumes the
        // touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Without a focused view there is no window token to pass, hence the null check.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        s = findViewById(R.id.et_ss);
        e = findViewById(R.id.et_modd);
        a = findViewById(R.id.et_areaaw);
        l = findViewById(R.id.et_cfwgf);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultt = findViewById(R.id.textView6_temp_ss);

        // One watcher instance is shared by all four fields, so editing any of them recomputes
        // from the current contents of all four.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until every field has text, the result is cleared instead of computed.
                if (!s.getText().toString().equals("") && !e.getText().toString().equals("") &&
                        !a.getText().toString().equals("") && !l.getText().toString().equals("")) {
                    // Prefixing "0" lets an input such as ".5" parse as 0.5, while a plain "5"
                    // becomes "05", which is still 5.
                    ss = Double.parseDouble("0" + s.getText().toString());
                    ee = Double.parseDouble("0" + e.getText().toString());
                    aa = Double.parseDouble("0" + a.getText().toString());
                    ll = Double.parseDouble("0" + l.getText().toString());

                    // Example: s=100, a=2, l=3, e=200000 gives 100*100*2*3 / 400000 = 0.15. With e
                    // zero the double division yields infinity or NaN, which the branch below
                    // keeps off screen.
                    res = (ss * ss * aa * ll) / (2 * ee);
                    if(ee!=0) {


                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                } else {
                    resultt.setText("");
                }
            }
        };
        s.addTextChangedListener(tW);
        e.addTextChangedListener(tW);
        a.addTextChangedListener(tW);
        l.addTextChangedListener(tW);
    }


    /**
     * Copies the raw resource byte by byte into memory and decodes it with the platform default
     * charset. On an IOException it logs the trace and returns whatever was read before the
     * failure.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_1);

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
     * Scales by 10^places, rounds to a long and scales back. For example, 1.23456789 at 6 places
     * becomes 1234567.89, then 1234568, then 1.234568. Negative places are rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
