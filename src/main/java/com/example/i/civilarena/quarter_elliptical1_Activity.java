/*
 * Computes 6·ww·ll / (nn·bb·tt²) from five numeric fields and shows it rounded to six decimals,
 * updating on every edit in any field. One TextWatcher is registered on all five fields; it blanks
 * the result while any field is empty, otherwise rereads all five, stores the terms in instance
 * fields and shows either the rounded value or a red "wrong input" when the denominator is zero.
 * The text at the top comes from a raw resource, and touching the background layer hides the
 * keyboard.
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

public class quarter_elliptical1_Activity extends AppCompatActivity {

    EditText w,l,n,b,t;
    TextView resultt;

    /**
     * Parsed inputs and formula terms, rewritten on every recompute.
     */
    double e1=0.,t1=0.,ll=0.,tt=0.,e2=0,ww=0.,nn=0.,bb=0.,res=0.0,rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quarter_elliptical1);

        //on touching screen layer ,keybord hiding
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Skips hiding when nothing has focus, since getCurrentFocus would be null;
                // returning true consumes the touch.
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

        //initializing formula txt
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        // Assigned before the watcher is attached, so afterTextChanged always finds it set.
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

                // All five fields must be non-empty before anything is parsed.
                if(w.getText().toString().equals("")||l.getText().toString().equals("")||
                        n.getText().toString().equals("")||b.getText().toString().equals("")||
                        t.getText().toString().equals("")){
                    resultt.setText("");
                }
                else {

                    // The "0" prefix lets "." parse as 0.0 and ".25" as 0.25; "3" becomes "03",
                    // still 3.
                    ww=Double.parseDouble("0"+w.getText().toString());
                    ll=Double.parseDouble("0"+l.getText().toString());
                    nn=Double.parseDouble("0"+n.getText().toString());
                    bb=Double.parseDouble("0"+b.getText().toString());
                    tt=Double.parseDouble("0"+t.getText().toString());

                    // Example: ww = 1, ll = 2, nn = 2, bb = 3, tt = 2 gives e1 = 12, t1 = 4, e2 =
                    // 24 and res = 0.5.
                    e1=6*ww*ll;
                    t1=tt*tt;
                    e2=nn*bb*t1;



                    // Divides before the check, so a zero e2 briefly gives Infinity or NaN, which
                    // the else branch never displays.
                    res=e1/e2;

                    // e2 is zero whenever any of nn, bb or tt is zero.
                    if(e2!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and color are reset here because the error branch changes them to
                        // 20 and red.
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
        // Registration order does not matter: a change in any one field recomputes from all five.
        w.addTextChangedListener(tW);
        l.addTextChangedListener(tW);
        n.addTextChangedListener(tW);
        t.addTextChangedListener(tW);
        b.addTextChangedListener(tW);
    }

    //method for reading formula from raw folder
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.quartr1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            // Copies the raw resource byte by byte until read returns -1; on an IOException the
            // bytes read so far are returned, decoded with the platform default charset.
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

        // Example: res 0.3333333333 with places 6 gives factor 1000000, tmp 333333 and 0.333333.
        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
