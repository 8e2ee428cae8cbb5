/*
 * Reads bulk and rigidity values, live-computes their ratio and shows it beside a help text from a
 * raw resource. One TextWatcher shared by both fields recomputes through the double fields on
 * every edit. An empty field blanks the result, a zero denominator shows a red "wrong input", and
 * otherwise the quotient rounded to six places is shown in black. Touching the background layer
 * hides the keyboard.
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
 * Computes (3*bulk - 2*rigidity) / (6*bulk + 2*rigidity) from two fields and redisplays it on every
 * edit.
 */
public class poisson_Activity extends AppCompatActivity {

    EditText bulkEt,rigidityEt;
    TextView resultt;
    /**
     * Intermediate values are fully rewritten by each edit, so no value carries over from an
     * earlier edit.
     */
    double bulk=0.0,rigidity=0.0,difference=0.0,quotient=0.0;
    double denominator=0.0,result=0.0;
    double threeBulk=0.0,doubleRigidity=0.0,sixBulk=0.0,rigidityTimesTwo=0.0;
    double roundedResult;

    @Override
    protected void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.activity_poisson_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard only when a view has focus, since that view supplies the
                // window token; returning true consumes the touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });

        bulkEt=findViewById(R.id.bulk_et_);
        rigidityEt=findViewById(R.id.et_pois_b);
        resultt=findViewById(R.id.textView6_bulk_);
        TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both fields must hold text before parsing; clearing the text keeps whatever size
                // and colour the last computation set.
                if(bulkEt.getText().toString().equals("")||rigidityEt.getText().toString().equals("")) {
                    resultt.setText("");
                }

                else{
                    // The leading "0" lets an entry such as ".5" parse as 0.5 without changing
                    // whole numbers.
                    bulk=Double.parseDouble("0"+bulkEt.getText().toString());
                    rigidity=Double.parseDouble("0"+rigidityEt.getText().toString());

                    threeBulk=3*bulk;
                    doubleRigidity=rigidity*2;

                    // doubleRigidity and rigidityTimesTwo hold the same value, one for the numerator and
                    // one for the denominator. Example, bulk 2 and rigidity 1: (6 - 2) / (12 + 2) =
                    // 4/14, shown as 0.285714.
                    difference=threeBulk-doubleRigidity;
                    sixBulk=6*bulk;
                    rigidityTimesTwo=rigidity*2;

                    denominator=sixBulk+rigidityTimesTwo;//denominator

                    // The division runs before the zero check; a zero denominator gives NaN or
                    // infinity here, but the else branch shows the message instead, so that value
                    // is never displayed.
                    quotient=difference/denominator;
                    result=quotient;

                    // For example, bulk 0 and rigidity 0 make the denominator zero.
                    if(denominator!=0){
                        // Example: bulk 1 and rigidity 1 give (3 - 2) / (6 + 2) = 0.125.
                        roundedResult=round(result,6);
                        resultt.setText(String.valueOf(roundedResult));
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
        bulkEt.addTextChangedListener(tW);
        rigidityEt.addTextChangedListener(tW);
    }

    private String readTxt() {
        // Reads the raw resource byte by byte into a buffer and decodes it with the platform
        // default charset; an IOException prints its stack trace and returns whatever was read so
        // far.
        InputStream inputStream = getResources().openRawResource(R.raw.poius);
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

    public static double round(double value, int places) {
        // Multiplies by 10^places, rounds to a long with Math.round and divides back; at 6 places
        // the factor is 1000000.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
