/*
 * Computes 6·ww·ll³ / (ee·nn·bb·tt³) from six numeric fields and shows it rounded to six decimals,
 * updating on every edit in any field. One TextWatcher serves all six fields: it blanks the result
 * while any field is empty, otherwise rereads every field, stores the terms in instance fields and
 * shows the rounded value, or a red "wrong input" when the denominator is zero. The text at the
 * top is read from a raw resource, and touching the background layer hides the keyboard.
 */
package com.example.i.civilarena;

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

public class quarter_elliptical2_Activity extends AppCompatActivity {

    EditText w,l,n,b,t,e;
    TextView resultt;

    /**
     * Parsed inputs and the two formula terms, rewritten on every recompute.
     */
    double e1=0.,ll=0.,tt=0.,e2=0,ww=0.,nn=0.,bb=0.,ee=0.,res=0.0,rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quarter_elliptical2);

        //on touching screen layer ,keybord hiding
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Avoids calling getWindowToken on a null focus; returning true consumes the
                // touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //initializing GUI elements
        w=findViewById(R.id.et_ghf);
        l=findViewById(R.id.et_jghyj);
        n=findViewById(R.id.et_mod);
        b=findViewById(R.id.jghjgh);
        t=findViewById(R.id.ljlj);
        e=findViewById(R.id.kjhk);

        //initializing formula txt
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        // Set before any watcher is registered, so afterTextChanged always finds it.
        resultt=findViewById(R.id.textView6_hoop);

        //showing result using TextWatcher
        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Nothing is parsed until all six fields hold text; otherwise the label is
                // cleared.
                if(w.getText().toString().equals("")||l.getText().toString().equals("")||
                        n.getText().toString().equals("")||b.getText().toString().equals("")||
                        t.getText().toString().equals("")||e.getText().toString().equals("")){
                    resultt.setText("");
                }
                else {

                    // The "0" prefix makes "." parse as 0.0 and ".5" as 0.5, while "4" becomes
                    // "04", still 4.
                    ww=Double.parseDouble("0"+w.getText().toString());
                    ll=Double.parseDouble("0"+l.getText().toString());
                    nn=Double.parseDouble("0"+n.getText().toString());
                    bb=Double.parseDouble("0"+b.getText().toString());
                    tt=Double.parseDouble("0"+t.getText().toString());
                    ee=Double.parseDouble("0"+e.getText().toString());

                    // ll and tt are cubed. Example: ww = 1, ll = 2, ee = 4, nn = 1, bb = 2, tt = 1
                    // gives e1 = 6·1·8 = 48, e2 = 4·1·2·1 = 8 and res = 6.0.
                    e1=6*ww*Math.pow(ll,3);
                    e2=ee*nn*bb*Math.pow(tt,3);

                    // The division happens before the zero check; a zero e2 gives Infinity or NaN,
                    // which the else branch never shows.
                    res=e1/e2;

                    // e2 is zero whenever any of ee, nn, bb or tt is zero.
                    if(e2!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and color are reapplied on success because the error branch sets
                        // them to 20 and red.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                }
            }
        };
        // Any of the six fields changing triggers the same full recompute, so the registration
        // order has no effect.
        w.addTextChangedListener(tW);
        l.addTextChangedListener(tW);
        n.addTextChangedListener(tW);
        t.addTextChangedListener(tW);
        b.addTextChangedListener(tW);
        e.addTextChangedListener(tW);
    }

    //method for reading formula from raw folder
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.quartr2);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            // Reads one byte at a time until -1; after an IOException the bytes collected so far
            // are still returned, decoded with the platform default charset.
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

    //method for rounding decimal points
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Example: res 2.0000004 with places 6 gives factor 1000000, tmp 2000000 and 2.0; places
        // below 0 throws before any scaling.
        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
