/*
 * Calculates −p·d·m/(2·t·e) from five numeric fields and shows the value rounded to six decimals,
 * with text from a raw resource shown above it. onCreate sets up keyboard hiding on background
 * touch, loads the text once, and registers one TextWatcher on every input. That watcher re-parses
 * all fields on each edit and writes a value only when none is empty and the divisor is nonzero.
 * The double fields only carry values within a single recalculation.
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

public class sphere3_Activity extends AppCompatActivity {

    double temp3 = 0, mm = 0, dd = 0, ee = 0, res = 0, pp =0, tt =0, temp1 =0, temp2 =0;
    TextView resultt;
    EditText p,d,t,e,m;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sphere3_);

        // The touch is consumed by returning true. The keyboard is dismissed only if a focused
        // view exists to supply a window token.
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

        TextView txt = findViewById(R.id.hellotxt);
        txt.setText(readTxt());

        resultt=findViewById(R.id.textView6_hoop);

        // One watcher for all five fields, so any edit re-evaluates the whole expression from the
        // current contents.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A blank field clears the result rather than parsing partial input.
                if (p.getText().toString().equals("") ||
                        d.getText().toString().equals("") ||
                        t.getText().toString().equals("") ||
                        e.getText().toString().equals("") ||
                        m.getText().toString().equals("")) {


                    resultt.setText("");



                }else {

                    // The leading "0" makes inputs like ".5" valid. A typed sign lands after that
                    // zero and causes a NumberFormatException.
                    pp = Double.parseDouble("0" + p.getText().toString());
                    dd = Double.parseDouble("0" + d.getText().toString());
                    tt = Double.parseDouble("0" + t.getText().toString());
                    ee = Double.parseDouble("0" + e.getText().toString());
                    mm = Double.parseDouble("0" + m.getText().toString());


                    temp1 = (pp*dd);
                    // The negation makes positive inputs give a negative result. With m=0 the
                    // product is −0.0, and after rounding it prints as 0.0.
                    temp3 = (-1*temp1*mm);
                    temp2 = (2*tt*ee);

                    // Example: p=2, d=4, m=0.5, t=1, e=2 gives −4/4 = −1.0. A zero temp2 makes
                    // this Infinity or NaN, which the check below keeps off the screen.
                    res = (temp3 / temp2);

                    if(temp2!= 0) {

                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else {
                        resultt.setText("wrong input");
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
     * Streams the raw resource into memory a byte at a time until end of stream, then converts it
     * using the default charset. Read errors are printed and the partial content is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.thin_shell_spherical_3) ;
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

        }catch (IOException e)
        {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }


    /**
     * Shifts the decimal point places digits right, rounds half up and shifts back: 1.23456789
     * with places 6 gives 1234567.89, then 1234568, then 1.234568. A negative places value throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
