/*
 * Computes p·d / (2t) from three text fields and shows it rounded to six decimals, below a help
 * text read from a raw resource. One TextWatcher on all three fields reparses them on every edit.
 * The output is blanked while any field is empty. A zero t gives a red "wrong input". A touch on
 * the layout root hides the soft keyboard.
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

public class cylinder1_Activity extends AppCompatActivity {
    EditText p,d,t;
    TextView resultt;
    /**
     * These keep only the last parsed inputs and intermediate terms: temp1 is p·d and temp2 is 2t.
     */
    double dd =0;
    double res =0;
    double pp =0;
    double tt =0;
    double rounded_res;
    double temp1 =0;
    double temp2 =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cylinder1_);


     ///////hide keyboard/////////////////////////////////////////////////////
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // Consuming the touch means the root layout handles each tap on it, hiding the
                // keyboard whenever a view has focus.
                return true;
            }
        });
        p = findViewById(R.id.et_gergade);
        d = findViewById(R.id.et_gsfergade);
        t = findViewById(R.id.et_mod);
        resultt = findViewById(R.id.textView6_hoop);


        TextView hellotxt =findViewById(R.id.hellotxt);
        // The help text is read once when the activity is created.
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
                // An empty p, d or t blanks the result instead of computing from partial input.
                if( p.getText().toString().equals("")  || d.getText().toString().equals("")  ||  t.getText().toString().equals("")  )      {
                    resultt.setText("");

                } else {
                    // Prefixing "0" lets text such as ".5" parse as 0.5.
                    pp = Double.parseDouble("0"+p.getText().toString());
                    dd = Double.parseDouble("0"+d.getText().toString());
                    tt = Double.parseDouble("0"+t.getText().toString());

                    temp1 = pp*dd;
                    temp2 = 2*tt;

                    // With p=2, d=10 and t=0.5, temp1=20, temp2=1 and res=20.0. A zero t makes
                    // temp2 zero, and the double division then yields Infinity or NaN without
                    // throwing.
                    res= temp1/temp2;




                    // Only a zero temp2, which comes from a zero t, takes the error branch; a
                    // valid result is shown black at size 25.
                    if (temp2!=0)  {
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
        // The three fields share one watcher, which reads all of them directly, so editing any of
        // them recomputes from the current text of all three.
        p.addTextChangedListener(watch);
        d.addTextChangedListener(watch);
        t.addTextChangedListener(watch);
    }



    /**
     * Copies the raw resource into a byte buffer one byte per read and decodes it with the default
     * charset. On an IOException the stack trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt(){



        InputStream inputStream = getResources().openRawResource(R.raw.thin_shell1);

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
     * Scales by 10^places, rounds with Math.round and divides back, for example 3.1415926 →
     * 3141592.6 → 3141593 → 3.141593; a negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
