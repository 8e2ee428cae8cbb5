/*
 * Computes (3·bb − 2·rr) / (6·bb + 2·rr) from two numeric fields as the user types and shows it
 * rounded to six decimals, or a red "wrong input" when the denominator is zero. A TextWatcher
 * shared by both fields rereads both on every edit, writes the intermediate terms into instance
 * fields and formats the result label. The text at the top comes from a raw resource, and touching
 * the background layer hides the keyboard.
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

public class poisson_Activity extends AppCompatActivity {

    EditText b,r;
    TextView resultt;

    /**
     * Intermediate terms of the formula, all rewritten on each recompute.
     */
    double bb=0.,rr=0.,r1=0,res1=0,r2=0,res=0,t1=0,t2=0,t3=0,t4=0,rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poisson_);

        //on touching screen layer ,keybord hiding
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Guards against a null focus before taking its window token; returning true
                // consumes the touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //initializing GUI elements
        b=findViewById(R.id.bulk_et_);
        r=findViewById(R.id.et_pois_b);

        resultt=findViewById(R.id.textView6_bulk_);

        //initializing formula txt
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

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

                // If either field is empty the result is blanked rather than computed from one
                // value.
                if(b.getText().toString().equals("")||r.getText().toString().equals("") ){
                    resultt.setText("");
                }
                else {
                    // The "0" prefix makes "." parse as 0.0 and ".5" as 0.5, while "7" becomes
                    // "07", still 7.
                    bb=Double.parseDouble("0"+b.getText().toString());
                    rr=Double.parseDouble("0"+r.getText().toString());

                    // t1 and t2 form the numerator, t3 and t4 the denominator. Example: bb = 10,
                    // rr = 5 gives r1 = 30 − 10 = 20, r2 = 60 + 10 = 70 and res = 0.2857142857,
                    // shown as 0.285714.
                    t1=(3*bb);
                    t2=2*rr;
                    r1=t1-t2;

                    t3=(6*bb);
                    t4=2*rr;
                    r2=t3+t4;
                    // The division runs before the zero check; with r2 = 0 it yields Infinity or
                    // NaN, which is never shown because the else branch replaces it.
                    res1=(r1/r2);
                    res=res1;

                    // r2 is 0, for example, when both inputs are 0.
                    if(r2!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and color are set again on every success because the error branch
                        // changes them to 20 and red.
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
        b.addTextChangedListener(tW);
        r.addTextChangedListener(tW);

    }

    //method for reading formula from raw folder
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.poius);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            // Reads byte by byte until -1; on an IOException whatever was read is still returned,
            // decoded with the platform default charset.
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

        // Scales by 10^places, rounds to the nearest long and scales back; places 6 turns
        // 0.2857142857 into 285714 and then 0.285714.
        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
