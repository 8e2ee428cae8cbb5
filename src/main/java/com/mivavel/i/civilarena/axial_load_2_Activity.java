/*
 * Computes a result from eight numeric inputs whenever any of them changes, and shows it rounded
 * to six decimals under explanatory text loaded from a raw resource. onCreate binds the views,
 * fills the text from readTxt, and attaches one shared TextWatcher to all eight fields. The
 * watcher parses every field into instance fields, derives the intermediate terms, and writes
 * either the rounded value or a red error message into resultt. Tapping the background layer hides
 * the soft keyboard.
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

public class axial_load_2_Activity extends AppCompatActivity {

/**
 * Parsed inputs and intermediate terms are instance fields rather than locals, and each
 * recomputation overwrites them, so nothing carries over between edits.
 */
double ipValue=0, inertiaValue=0, denom1=0, cosAngle=0, denom2=0, sinAngle=0, angleValue=0, sinTerm=0, cosTerm=0;
    double base=0, force=0, loadValue=0, radiusValue=0, countValue=0, rigidityValue=0, modulusValue=0,
            res=0;
    double rounded_res =0;
    EditText loadEt, radiusEt, countEt, rigidityEt, modulusEt, inertiaEt, ipEt, angleEt;
    TextView resultt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.axial_load2_);

        // Returning true consumes touches on the background layer; the keyboard is hidden only
        // when a view holds focus, since getCurrentFocus can return null.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus = getCurrentFocus();
                if (focus != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken() ,0);
                }

                return true;
            }
        });

        loadEt = findViewById(R.id.et_ghf);
        radiusEt = findViewById(R.id.et_hfhf);
        countEt = findViewById(R.id.et_mod);
        rigidityEt = findViewById(R.id.jghjgh);
        modulusEt = findViewById(R.id.ljlj);
        inertiaEt = findViewById(R.id.jhgj);
        ipEt = findViewById(R.id.cbcvb);
        angleEt = findViewById(R.id.fdvxc);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultt = findViewById(R.id.textView6_hoop);

        // One watcher serves all eight fields, so an edit in any field recomputes from the current
        // text of every field, not just the edited one.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any blank field clears the result instead of computing; without this check the
                // leading-zero parse below would quietly read a blank field as 0 and show a value.
                if (loadEt.getText().toString().equals("") || radiusEt.getText().toString().equals("") ||
                        countEt.getText().toString().equals("") ||
                        rigidityEt.getText().toString().equals("") || modulusEt.getText().toString().equals("") ||
                        inertiaEt.getText().toString().equals("") || ipEt.getText().toString().equals("")
                        || angleEt.getText().toString().equals("")){

                    resultt.setText("");
                }

                else {
                    loadValue = Double.parseDouble(0 + loadEt.getText().toString()); // leading 0 so that input like "." still parses
                    radiusValue = Double.parseDouble(0 + radiusEt.getText().toString());
                    countValue = Double.parseDouble(0 + countEt.getText().toString());
                    rigidityValue = Double.parseDouble(0 + rigidityEt.getText().toString());
                    modulusValue = Double.parseDouble(0 + modulusEt.getText().toString());
                    inertiaValue = Double.parseDouble(0 + inertiaEt.getText().toString());
                    ipValue = Double.parseDouble(0 + ipEt.getText().toString());
                    angleValue = Double.parseDouble(0 + angleEt.getText().toString());


                    // Calculate
                    base = 2* Math.PI * loadValue * Math.pow(radiusValue, 3) * countValue ;
                    // Math.cos and Math.sin take radians, so the angle field is read as radians.
                    // Example: with load, radius, count, rigidity, ip, modulus and inertia all 1
                    // and angle 0, base and force are 2π ≈ 6.283185, cosTerm is 1, sinTerm is 0,
                    // and res is 6.283185.
                    force = base / Math.cos(angleValue);
                    denom1 = rigidityValue * ipValue;
                    cosAngle = Math.cos(angleValue);
                    denom2= modulusValue * inertiaValue;
                    sinAngle = Math.sin(angleValue);
                    cosTerm = Math.pow(cosAngle, 2) / denom1;
                    sinTerm = Math.pow(sinAngle,2) / denom2;
                    // A zero denominator yields Infinity or NaN in double arithmetic rather than
                    // throwing, so res can be computed here and the zero check below decides
                    // whether it is shown.
                    res = force * (cosTerm+ sinTerm);



                    // Each branch sets text size and color explicitly, because the view keeps
                    // whatever style the previous edit left.
                    if (denom1 == 0 || denom2 == 0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                    else {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }

                }

            }
        };

        loadEt.addTextChangedListener(tW);
        radiusEt.addTextChangedListener(tW);
        countEt.addTextChangedListener(tW);
        rigidityEt.addTextChangedListener(tW);
        modulusEt.addTextChangedListener(tW);
        inertiaEt.addTextChangedListener(tW);
        ipEt.addTextChangedListener(tW);
        angleEt.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource one byte at a time into a buffer and decodes it with the platform
     * default charset; if reading fails, the stack trace is printed and whatever bytes were read
     * so far are returned.
     */
    private String readTxt(){

        InputStream inputStream = getResources().openRawResource(R.raw.axial2);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try{

            i = inputStream.read();

            while (i!= -1){
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        }
        catch (IOException ex){
            ex.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }

    /*
 the below method is to round the result to the given number of decimal places.
  */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Scales by 10^places, rounds to the nearest long and scales back. For example, places 6
        // turns 0.1234567 into 123456.7, which rounds to 123457 and returns 0.123457.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
