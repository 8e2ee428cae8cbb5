/*
 * Calculates 3·p·d·(1−m)/(4·t·e) from five numeric fields and displays it rounded to six decimals,
 * next to text read from a raw resource. onCreate finds the views, makes background touches hide
 * the keyboard, loads the text, then registers one TextWatcher on all inputs. Each edit clears the
 * result if any field is empty, otherwise re-parses everything and shows either the value or an
 * error when the divisor is zero. The double fields are reused scratch values for that watcher.
 */
package com.mivavel.i.civilarena;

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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class sphere4_Activity extends AppCompatActivity {

    double temp3 = 0, mm = 0, dd = 0, ee = 0, res = 0, pp =0, tt =0, temp1 =0, temp2 =0;
    TextView resultt;
    EditText p,d,t,e,m;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sphere4_);

        // Returning true consumes the touch. The keyboard is hidden only when getCurrentFocus is
        // non-null.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }});

        p = findViewById(R.id.et_gergade);
        d = findViewById(R.id.et_gsfergade);
        t = findViewById(R.id.et_mod);
        e = findViewById(R.id.et_modfsdd);
        m = findViewById(R.id.et_modfsgfhfdd);

        // The result view is looked up before the watcher is attached, so it is set whenever
        // afterTextChanged runs.
        resultt=findViewById(R.id.textView6_hoop);

        TextView txt = findViewById(R.id.hellotxt);
        txt.setText(readTxt());

        // A single shared watcher, so typing in any field recomputes from all five.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any empty field clears the result, and parsing is skipped.
                if (p.getText().toString().equals("") ||
                        d.getText().toString().equals("") ||
                        t.getText().toString().equals("") ||
                        e.getText().toString().equals("") ||
                        m.getText().toString().equals("")) {


                    resultt.setText("");

                }else {

                    // "0" is prepended so ".5" reads as 0.5. A sign typed first produces text like
                    // "0-2", which makes parseDouble throw.
                    pp = Double.parseDouble("0" + p.getText().toString());
                    dd = Double.parseDouble("0" + d.getText().toString());
                    tt = Double.parseDouble("0" + t.getText().toString());
                    ee = Double.parseDouble("0" + e.getText().toString());
                    mm = Double.parseDouble("0" + m.getText().toString());


                    // Example: p=2, d=4, m=0.5, t=1, e=3 gives temp1=24, temp3=0.5, temp2=12, so
                    // res = 12/12 = 1.0.
                    temp1 = 3*(pp*dd);
                    temp3 = (1-mm);
                    temp2 = (4*tt*ee);

                    res = (temp1*temp3 / temp2);


                    // The quotient is already computed here. A zero temp2 would have made it
                    // Infinity or NaN, so the red error text is shown instead.
                    if (temp2 !=0)
                    {rounded_res = round(res,6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);}
                    else {resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }


                }
            }
        };

        p.addTextChangedListener(tW);
        d.addTextChangedListener(tW);
        t.addTextChangedListener(tW);
        e.addTextChangedListener(tW);
        m.addTextChangedListener(tW);

    }//========================================================onCreate

    /**
     * Reads the raw resource to end of stream one byte per call and decodes it with the default
     * charset. On IOException only a stack trace is printed.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.thin_shell_spherical_4) ;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();

        }catch (IOException e){
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }


    /**
     * Scales up by 10^places, rounds half up with Math.round and scales down: 0.0000125 with
     * places 6 gives 12.5, then 13, then 0.000013. A negative places value is rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
