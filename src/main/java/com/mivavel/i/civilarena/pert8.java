/*
 * Shows a help text read from a raw resource and live-computes the first field minus the second
 * and the third. One TextWatcher is shared by all three fields, so any edit rereads every field
 * into the double fields, subtracts, rounds to six places with round and writes the result view.
 * An empty field blanks the result instead, and touching the background layer hides the soft
 * keyboard.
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
 * Shows a help text from a raw resource and the value a - m - s, recomputed on every
 * edit of the three fields.
 */
public class pert8 extends AppCompatActivity {
    EditText aEt,mEt,sEt;
    TextView resultt;

    double aValue=0.0,mValue=0.0,sValue=0.0,total=0.0,result=0.0;
    double roundedResult;

    @Override
    protected void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.pert8);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // With no focused view there is no window token to pass, so the keyboard is hidden
                // only when something has focus; returning true consumes the touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });

        aEt=findViewById(R.id.area_et);
        mEt=findViewById(R.id.mass_et);
        sEt=findViewById(R.id.steel_et);
        resultt=findViewById(R.id.textView_steel);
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

                // All three fields must hold text before any parsing, so a half-filled form shows
                // nothing rather than a partial difference.
                if(aEt.getText().toString().equals("")||mEt.getText().toString().equals("")
                        ||sEt.getText().toString().equals("")) {
                    resultt.setText("");
                }
                else{
                    // The leading "0" lets an entry such as ".5" parse as 0.5 and leaves whole
                    // numbers unchanged, since "012" reads as 12.
                    aValue=Double.parseDouble("0"+aEt.getText().toString());
                    mValue=Double.parseDouble("0"+mEt.getText().toString());
                    sValue=Double.parseDouble("0"+sEt.getText().toString());
                    total=aValue-mValue-sValue;
                    result=total;
                    // Example: a 10, m 3, s 2 give 5.0, shown as "5.0".
                    roundedResult=round(result,6);
                    resultt.setText(String.valueOf(roundedResult));
                    resultt.setTextColor(Color.BLACK);
                    resultt.setTextSize(25);

                }
            }
        };
        aEt.addTextChangedListener(tW);
        mEt.addTextChangedListener(tW);
        sEt.addTextChangedListener(tW);

    }
    private String readTxt() {
        // Copies the raw resource byte by byte into a buffer and decodes it with the platform
        // default charset; on an IOException the stack trace is printed and whatever was read so
        // far is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.pert8);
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
        // Scales by 10^places, rounds to a long and scales back: at 6 places 0.1234567 becomes
        // 123456.7, then 123457, then 0.123457.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
