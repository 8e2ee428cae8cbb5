/*
 * onCreate binds the layout views, fills a text view from the f5 raw resource via readTxt, and
 * attaches a single TextWatcher to the three sigma fields and fy. On each edit the watcher rereads
 * every field and computes only when all four hold text, storing the parsed values and
 * intermediates in instance fields; otherwise it blanks the result view. The shown value passes
 * through round to six places, while the SAFE/UNSAFE check uses the unrounded value. Touching the
 * background layer hides the soft keyboard.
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
 * Screen computing sqrt(((x−y)²+(y−z)²+(z−x)²)/2) from the three sigma entries and checking the
 * result against fy.
 */
public class failure5_Activity extends AppCompatActivity {

    /**
     * Four inputs share one watcher, and each must hold text before a result is computed.
     */
    EditText sigma_1_et, sigma_2_et, sigma_3_et, fy;
    EditText tv_res;
    /**
     * a, b and c are the pairwise differences, d is the sum of their squares, and e is the root of
     * half of d; res simply copies e.
     */
    double a = 0, b = 0, c = 0, d = 0, xx = 0, yy = 0, e = 0, zz = 0, fyy = 0, res = 0;
    double rounded_res;
    TextView tv_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure5_);

        // Touching the layer1 background hides the keyboard for the focused view, if any, and
        // consumes the event.
        findViewById(R.id.layer1).setOnTouchListener(new View.OnTouchListener() {

                                                         @Override
                                                         public boolean onTouch(View v, MotionEvent event) {

                                                             InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                             if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                                                             return true;
                                                         }
                                                     }

        );

        sigma_1_et = findViewById(R.id.dada);
        sigma_2_et = findViewById(R.id.dadafwea);
        sigma_3_et = findViewById(R.id.dadaasdsfwea);
        fy = findViewById(R.id.daFSsfwea);
        tv_res = findViewById(R.id.lhs_res);
        tv_member = findViewById(R.id.member_res);
        final TextView helloTxt = findViewById(R.id.hellotxt);
        // The help text is read once, when the screen is created.
        helloTxt.setText(readTxt());

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The editable argument is ignored and all four fields are reread, so one watcher
                // serves every input.
                String SIG_1_FIELD = sigma_1_et.getText().toString();
                String SIG_2_FIELD = sigma_2_et.getText().toString();
                String SIG_3_FIELD = sigma_3_et.getText().toString();
                String FY_FIELD = fy.getText().toString();

                // Any empty field reaches its own else branch, which clears only the result view
                // and leaves the verdict view unchanged.
                if ((!SIG_1_FIELD.equals("")))
                    if (!SIG_2_FIELD.equals(""))
                        if (!SIG_3_FIELD.equals(""))
                            if (!FY_FIELD.equals("")) {


                                // Prefixing "0" lets ".5" parse as 0.5, while "12" becomes "012",
                                // which is still 12.0.
                                xx = Double.parseDouble("0" + sigma_1_et.getText().toString());
                                yy = Double.parseDouble("0" + sigma_2_et.getText().toString());
                                zz = Double.parseDouble("0" + sigma_3_et.getText().toString());

                                fyy = Double.parseDouble("0" + fy.getText().toString());

                                // Worked example: x=100, y=50, z=0 give a=50, b=50, c=−100,
                                // d=15000, e=√7500≈86.602540 and res≈86.602540.
                                a = xx - yy;
                                b = yy - zz;
                                c = zz - xx;

                                // Squaring makes the order of subtraction irrelevant, so swapping
                                // any two entries gives the same d. Equal entries give d=0 and
                                // res=0.
                                d = Math.pow(a, 2) + Math.pow(b, 2) + Math.pow(c, 2);
                                // d is a sum of squares and never negative, so the root of d/2 is
                                // always a real number here.
                                e = Math.sqrt(d / 2);
                                res = e;

                                // For the worked example, 86602540.378 rounds to 86602540, giving
                                // 86.60254; String.valueOf drops the trailing zero.
                                rounded_res = round(res, 6);
                                tv_res.setText(String.valueOf(rounded_res));

                                // The check uses the unrounded res, and equality with fyy counts
                                // as SAFE.
                                if ((res) <= fyy) {
                                    tv_member.setTextColor(Color.parseColor("#32CD32"));


                                    tv_member.setText("SAFE");

                                } else {
                                    tv_member.setTextColor(Color.parseColor("#FF0000"));


                                    tv_member.setText("UNSAFE");
                                }


                            } else {

                                tv_res.setText("");

                            }


                        else {

                            tv_res.setText("");

                        }


                    else {

                        tv_res.setText("");

                    }


                else {

                    tv_res.setText("");

                }


            }
        };

        // The watcher is registered on every input, so any edit reruns the whole check.
        sigma_1_et.addTextChangedListener(tw);
        sigma_2_et.addTextChangedListener(tw);
        sigma_3_et.addTextChangedListener(tw);
        fy.addTextChangedListener(tw);


    }

    /**
     * Copies the raw resource byte by byte into a buffer and decodes it with the platform default
     * charset. On an IOException the trace is printed and whatever was read so far is returned.
     */
    private String readTxt() {
        InputStream inputstream = getResources().openRawResource(R.raw.f5);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputstream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputstream.read();
            }
            inputstream.close();

        } catch (IOException e) {
            e.printStackTrace();


        }

        return byteArrayOutputStream.toString();
    }

    /**
     * Rounds half up by scaling with 10^places, rounding to a long and dividing back; negative
     * places throw. Example: 0.1234567 with places=6 gives 123456.7, then 123457, then 0.123457.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


}
