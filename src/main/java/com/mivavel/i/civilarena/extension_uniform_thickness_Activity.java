/*
 * Reads six numeric fields whenever any of them is edited and shows P·l·ln(a/b)/(E·t·(a − b))
 * rounded to six places, or "wrong input" in red when the denominator is zero. onCreate attaches
 * one shared TextWatcher to all six fields, so every edit recomputes from the current text of
 * every field, not just the one that changed. The double fields keep the values from the last full
 * evaluation. Touching the background layer hides the soft keyboard, and readTxt fills the help
 * text once at start-up.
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
 * Screen that evaluates P·l·ln(a/b) / (E·t·(a − b)) from six inputs whenever any of them
 * changes, and shows the text of R.raw.uniform_thickness below.
 */
public class extension_uniform_thickness_Activity extends AppCompatActivity {

    EditText loadEt,lEt,eEt,largerWidthEt,widthEt,thicknessEt;
    TextView resultt;
    /**
     * Scratch state for the watcher that each evaluation overwrites, so between edits these hold
     * the last parsed inputs; e2 keeps the denominator E·t·(a − b), which decides which display
     * branch is taken.
     */
    double pD=0,lD=0,e2=0,aD=0,bD=0,tD=0,res=0,rounded_res,eD=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension_uniform_thickness_);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                // Returning true consumes the touch after the keyboard is hidden; when no view has
                // focus, nothing is hidden.
                return true;
            }
        });
        loadEt=findViewById(R.id.p_et_uniform);
        lEt=findViewById(R.id.l_et_uniform);
        eEt=findViewById(R.id.E_et_uniform);
        largerWidthEt=findViewById(R.id.D1_et_uniform);
        widthEt=findViewById(R.id.width_uniform);
        thicknessEt=findViewById(R.id.D2_et_uniform);
       resultt=findViewById(R.id.textView6_uniform);
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Any empty field clears the result, so a value only appears once all six fields
                // hold text.
                if ( loadEt.getText().toString().equals("") || lEt.getText().toString().equals("") || eEt.getText().toString().equals("") || largerWidthEt.getText().toString().equals("") || widthEt.getText().toString().equals("") || thicknessEt.getText().toString().equals("")  )  {
                    resultt.setText("");
                  } else {
                    // The leading "0" lets an entry such as ".5" parse as 0.5, while "12" becomes
                    // "012" and still parses as 12.
                    pD = Double.parseDouble("0" + loadEt.getText().toString());
                    lD = Double.parseDouble("0" + lEt.getText().toString());
                    eD = Double.parseDouble("0" + eEt.getText().toString());
                    aD = Double.parseDouble("0" + largerWidthEt.getText().toString());
                    bD = Double.parseDouble("0" + widthEt.getText().toString());
                    tD = Double.parseDouble("0" + thicknessEt.getText().toString());

                    // Example: P=1, l=2, E=1, t=1, a=2, b=1 gives 2/1·ln 2 = 1.386294.
                    res = pD *lD/(eD * tD * (aD - bD))* Math.log(aD/bD);
                    // res can be computed before this check because double division by zero gives
                    // Infinity or NaN instead of throwing; when e2 is zero, for example a = b = 3,
                    // that value is simply not shown.
                    e2=eD * tD * (aD - bD);

                    // a zero denominator means the result is not defined
                    if (e2!=0) {
                        double rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and colour are reset on every valid result because the error branch
                        // changes them to 20 and red.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        };
        loadEt.addTextChangedListener(tW);
     lEt.addTextChangedListener(tW);
    eEt.addTextChangedListener(tW);
        largerWidthEt.addTextChangedListener(tW);
    widthEt.addTextChangedListener(tW);
       thicknessEt.addTextChangedListener(tW);

    }
    /**
     * Copies the raw resource one byte at a time until read returns -1, then decodes the bytes
     * with the platform default charset. On an IOException the stack trace is printed and whatever
     * was read so far is returned, possibly an empty string.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.uniform_thickness);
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
     * Scales by 10^places, rounds to the nearest long and scales back. With places 6 the factor is
     * 1000000, so 1.3862943611 becomes 1386294.3611, then 1386294, then 1.386294. Math.round sends
     * ties toward positive infinity, and a negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
