/*
 * Recomputes modulus · thickness⁴ / (64 · radius³ · count) from four numeric fields each time any
 * of them is edited, through one TextWatcher shared by all of them. It shows the value rounded to
 * six places, a red "wrong input" notice when the divisor is zero, or nothing while any field is
 * empty. Help text is read from a raw text resource at creation, and touching the root layout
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

public class circular2_Activity extends AppCompatActivity {
    /**
     * Bound in onCreate before the shared watcher is attached; the watcher reads them only when
     * text changes.
     */
    EditText radiusField,countField,modulusField,thicknessField;
    TextView resultt;
    /**
     * Despite the names, result is denominator/numerator: the value stored in numerator
     * (64·radius³·count) is the divisor.
     */
    double numerator=0.0,denominator=0.0;
    double radiusValue=0.0,countValue=0.0,modulusValue=0.0,thicknessValue=0.0;
    double result=0.0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circular2);
        // getCurrentFocus() can be null when nothing is focused, and hiding the keyboard needs
        // that view's window token.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });
        radiusField =findViewById(R.id.et_hfhf);
        countField =findViewById(R.id.et_mod);
        modulusField =findViewById(R.id.jghjgh);
        thicknessField =findViewById(R.id.ljlj);
        resultt = findViewById(R.id.textView6_hoop);
        TextView helloT=findViewById(R.id.hellotxt);
        helloT.setText(readTxt());
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every field needs text before parsing; the else branch blanks the output so an
                // old value is not left showing.
                if(!radiusField.getText().toString().equals("")&&!countField.getText().toString().equals("")
                        &&!modulusField.getText().toString().equals("")&&!thicknessField.getText().toString().equals("")){
                    // The "0" prefix lets ".5" parse as 0.5 and "5" as 5, while "-5" becomes
                    // "0-5", which Double.parseDouble rejects with NumberFormatException.
                    radiusValue = Double.parseDouble( "0" + radiusField .getText().toString() );
                    countValue = Double.parseDouble( "0" + countField.getText().toString() );
                    modulusValue = Double.parseDouble( "0" + modulusField.getText().toString() );
                    thicknessValue = Double.parseDouble( "0" + thicknessField.getText().toString() );
                    // Example: radius 2 and count 1 give 512, and modulus 2 and thickness 2 give
                    // 32, so the result is 32/512 = 0.0625.
                    numerator=64*(Math.pow(radiusValue,3))*countValue;
                    denominator=modulusValue*(Math.pow(thicknessValue,4));
                    result=denominator/numerator;
                    // Radius or count zero makes the divisor 0.0; the division above then yields
                    // Infinity or NaN without throwing, and this branch shows the notice instead.
                    if (numerator==0.0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }else {
                        rounded_res= round(result,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);}
                }
                else{
                    resultt.setText("");
                }
            }
        };
        radiusField.addTextChangedListener(tW);
        countField.addTextChangedListener(tW);
        modulusField.addTextChangedListener(tW);
        thicknessField.addTextChangedListener(tW);
    }
    /**
     * Reads the resource byte by byte until -1 and decodes with the platform default charset; on
     * IOException the stack trace is printed and the partial text is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.circular2);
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
     * Scales by 10^places, rounds half up to a long and scales back: round(0.0625, 6) gives 62500,
     * which is returned as 0.0625. A negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
