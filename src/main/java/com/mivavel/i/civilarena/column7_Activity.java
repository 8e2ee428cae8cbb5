/*
 * Computes pp·l / L² from two text fields, with pp a fixed constant, and shows it rounded to six
 * decimals below a help text read from a raw resource. A single TextWatcher on both fields
 * recomputes on every edit and blanks the output while either field is empty. A zero L gives a red
 * "wrong input" instead of a number. A touch on the layout root hides the soft keyboard.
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

public class column7_Activity extends AppCompatActivity {
    EditText b,lambda;
    TextView resultt;

    /**
     * pp is assigned the same constant on every edit, and the others hold the latest inputs and
     * intermediate terms.
     */
    double pp=0;
    double l=0;
    double L=0;
    double e1=0;
    double e2=0;
    double res=0;
    double rounded_res;
    ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column7);


     ///////hide keyboard/////////////////////////////////////////////////////
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when some view has focus, because without one there
                // is no window token to pass.
                if (getCurrentFocus() != null) keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });
        b = findViewById(R.id.et_areas_b);
        lambda = findViewById(R.id.et_modd_b);
        resultt = findViewById(R.id.textView6_elonfdg_);
        TextView hellotxt =findViewById(R.id.hellotxt);
        hellotxt.setText(readTxt());


        TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must be non-empty, so clearing either one blanks the result.
                if( b.getText().toString().equals("")  || lambda.getText().toString().equals("")   )      {
                    resultt.setText("");
                } else {
                    // The "0" prefix makes input such as ".5" parse as 0.5.
                    l = Double.parseDouble("0"+b.getText().toString());
                    L = Double.parseDouble("0"+lambda.getText().toString());

                    // With l=2 and L=1, e1=19.739208802178716, e2=1, and the text shown is
                    // 19.739209 after rounding to six places.
                    pp=9.869604401089358;
                    e1=pp*l;
                    e2=Math.pow(L,2);
                    // This division runs even when e2 is zero, which for doubles yields Infinity
                    // or NaN rather than an exception, and the check below chooses what to
                    // display.
                    res=e1/e2;

                    // Only a zero e2, which comes from a zero L, takes the error branch.
                    if (e2!=0)  {
                        rounded_res=round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }

                }
            }
        };
        // Both fields share one watcher, so editing either recomputes from the current text of
        // both.
        b.addTextChangedListener(watch);
        lambda.addTextChangedListener(watch);
    }



    /**
     * Reads the whole raw resource byte by byte and returns it as a String in the default charset.
     * On an IOException it prints the trace and returns the bytes read so far.
     */
    private String readTxt(){



        InputStream inputStream = getResources().openRawResource(R.raw.colum6);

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
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }



    /**
     * Scale-round-unscale to the given number of decimals, for example 19.7392088 → 19739208.8 →
     * 19739209 → 19.739209; a negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
