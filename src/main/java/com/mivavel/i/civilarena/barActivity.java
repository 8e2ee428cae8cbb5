/*
 * Reads four numeric fields through one shared TextWatcher on every edit and keeps the parsed
 * values in double fields. It shows the rounded result, a red "wrong input" notice when the stress
 * entry is zero, or nothing while any field is empty. Help text is loaded from a raw text resource
 * at creation, and touching the root layout hides the soft keyboard.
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
 * Uniform bar calculator: result = area · exp(weight · length / stress). It is refreshed on every
 * edit and rounded to six places.
 */
public class barActivity extends AppCompatActivity {
    /**
     * weightField is bound to view et_load and stressField to l_et_FORCE; the formula divides by
     * the value read from stressField.
     */
    EditText area,len,stressField,weightField;
    TextView resultt;
    /**
     * Overwritten on each edit and read only inside the watcher, so they reflect just the latest
     * inputs.
     */
    double areaValue=0.0,weightValue=0.0,stressValue=0.0,lengthValue=0.0,result=0.0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar);
        // The focus check is needed because hiding the keyboard takes the focused view's window
        // token, and getCurrentFocus() is null when nothing has focus.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });
        area =findViewById(R.id.et_area);
        weightField =findViewById(R.id. et_load);
        len =findViewById(R.id.et_len);
        stressField =findViewById(R.id.l_et_FORCE);
        resultt = findViewById(R.id.textView6_bar);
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
                // All four fields must have text; if any is empty the output is blanked below, so
                // an old result is not left showing.
                if(!area.getText().toString().equals("") &&!weightField.getText().toString().equals("")&&!len.getText().toString().equals("")
                        &&!stressField.getText().toString().equals("")){
                    // The "0" prefix turns ".5" into "0.5" and "5" into "05", both valid; a
                    // leading sign such as "-1" becomes "0-1", and Double.parseDouble throws
                    // NumberFormatException on it.
                    areaValue = Double.parseDouble( "0" + area .getText().toString() );
                    weightValue = Double.parseDouble( "0" + weightField .getText().toString() );
                    lengthValue = Double.parseDouble( "0" + len.getText().toString() );
                    stressValue = Double.parseDouble( "0" + stressField.getText().toString() );
                    // Example: area 2, weight 3, length 1 and stress 3 give 2 · e¹ ≈ 5.436564. With
                    // stress 0 the exponent becomes ±Infinity or NaN without throwing, and the
                    // check below catches that case.
                    result=areaValue*Math.exp(weightValue*lengthValue/stressValue);
                    // Both branches reset size and colour because the same view alternates between
                    // the notice and the number.
                    if (stressValue==0.0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }else {
                        rounded_res= round(result,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                }
                else{
                    resultt.setText("");
                }
            }
        };
        area.addTextChangedListener(tW);
        weightField.addTextChangedListener(tW);
        len.addTextChangedListener(tW);
        stressField.addTextChangedListener(tW);
    }
    /**
     * Reads the resource byte by byte until -1 and decodes with the platform default charset; on
     * IOException it prints the stack trace and returns whatever was read.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.uniform_bar);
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
     * Scales by 10^places, rounds half up and scales back: round(5.43656366, 6) gives 5436563.66,
     * then 5436564, then 5.436564. Infinity also takes the early return below and comes back
     * unchanged, so an exponent above about 709.78, such as weight 710, length 1 and stress 1, is
     * shown as "Infinity". A negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Past the long range the scaled value is already whole and is returned unrounded.
        if (Math.abs(value) >= Long.MAX_VALUE) return value / factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
