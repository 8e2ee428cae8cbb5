/*
 * Live-computes a load, length, elasticity and section quotient from six fields and shows it
 * beside a help text read from a raw resource. One TextWatcher attached to every field rereads all
 * six into the double fields on each edit, so the result tracks the current inputs whichever field
 * changed. An empty field blanks the result, a zero denominator shows a red "wrong input", and
 * otherwise the quotient rounded to six places is shown in black. Touching the background layer
 * hides the soft keyboard.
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
 * Computes 6*load*length^3 / (elasticity*count*breadth*thickness^3) from six fields and redisplays
 * it on every edit.
 */
public class quarter_elliptical2_Activity extends AppCompatActivity {
    EditText loadEt,lengthEt,countEt,breadthEt,thicknessEt,elasticityEt;
    TextView resultt;


    /**
     * Scratch values, fully rewritten on every edit; none carries over between edits.
     */
    double numerator=0.0;
    double length=0.0,thickness=0.0,denominator=0.0,load=0.0,count=0.0;
    double breadth=0.0,elasticity=0.0;
    double result=0.0;
    double roundedResult;

    @Override
    protected void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.quarter_elliptical2);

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

        loadEt=findViewById(R.id.et_ghf);
        lengthEt=findViewById(R.id.et_jghyj);
        countEt=findViewById(R.id.et_mod);
        breadthEt=findViewById(R.id.jghjgh);
        thicknessEt=findViewById(R.id.ljlj);
        elasticityEt=findViewById(R.id.kjhk);
        TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        // Looked up before the watcher is attached below, so the field is set before any edit can
        // reach afterTextChanged.
        resultt=findViewById(R.id.textView6_hoop);

        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // All six fields must hold text; otherwise the result is cleared and nothing is
                // parsed.
                if(loadEt.getText().toString().equals("")||lengthEt.getText().toString().equals("")||
                        countEt.getText().toString().equals("")||breadthEt.getText().toString().equals("")||
                        thicknessEt.getText().toString().equals("")||elasticityEt.getText().toString().equals("")){
                    resultt.setText("");
                }
                else{
                    // The leading "0" lets an entry such as ".5" parse as 0.5 and leaves whole
                    // numbers unchanged.
                    load=Double.parseDouble("0"+loadEt.getText().toString());
                    length=Double.parseDouble("0"+lengthEt.getText().toString());
                    count=Double.parseDouble("0"+countEt.getText().toString());
                    breadth=Double.parseDouble("0"+breadthEt.getText().toString());
                    thickness=Double.parseDouble("0"+thicknessEt.getText().toString());
                    elasticity=Double.parseDouble("0"+elasticityEt.getText().toString());
                    // Length and thickness enter cubed, so doubling thickness divides the result
                    // by 8. Example: load 1, length 2, elasticity 1, count 4, breadth 1, thickness 2
                    // give 48 / 32 = 1.5.
                    numerator=(6*load)*Math.pow(length,3);
                    denominator=elasticity*count*breadth*Math.pow(thickness,3);

                    // The division runs before the zero check; a zero denominator yields NaN or
                    // infinity, which the else branch never displays.
                    result=numerator/denominator;
                    // The denominator is zero when any of elasticity, count, breadth or thickness is
                    // zero; that case shows a red message.
                    if(denominator!=0){
                        // Example: load 1, length 1, elasticity 1, count 7, breadth 1 and
                        // thickness 1 give 6/7 = 0.857142857..., shown as 0.857143.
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
        // Registration order does not matter, because every field shares this watcher and each
        // call rereads all six fields.
        loadEt.addTextChangedListener(tW);
        lengthEt.addTextChangedListener(tW);
        countEt.addTextChangedListener(tW);
        thicknessEt.addTextChangedListener(tW);
        breadthEt.addTextChangedListener(tW);
        elasticityEt.addTextChangedListener(tW);
    }
    private String readTxt() {
        // Copies the raw resource byte by byte into a buffer and decodes it with the platform
        // default charset; on an IOException the stack trace is printed and the bytes read so far
        // are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.quartr2);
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
        // Scales by 10^places, rounds to a long and scales back: at 6 places 1.23456789 becomes
        // 1234567.89, then 1234568, then 1.234568; negative places are rejected.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
