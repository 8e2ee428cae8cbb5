/*
 * Recomputes one figure each time any of three inputs is edited. onCreate binds area_et1, area_et
 * and mass_et to the length, tape length and tape error fields, fills hellotxt from the raw
 * resource vol1 through readTxt, and registers one shared TextWatcher on all three. The watcher
 * reads every field again, rounds the product to six places with round, and either shows the
 * number in black or flags a zero tape length in red. Touching the background layer dismisses the
 * soft keyboard.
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

/**
 * Screen that divides the tape error by the tape length field, multiplies by the length field,
 * and shows the result rounded to six places.
 */
public class survey4 extends AppCompatActivity {


    EditText tapeErrorEt;
    EditText tapeLengthEt;
    EditText lengthEt;
    TextView resultView;
    /**
     * Working values. Each edit overwrites them, so no state survives between recomputes.
     */
    double aValue=0.0;
    double mValue=0.0;
    double bValue=0.0;
    double temp=0.0;
    double result=0.0, roundedRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The findViewById lookups below search this layout, so they must come after it is set.
        setContentView(R.layout.survey4);

        // The touch is consumed by returning true. The keyboard is hidden only when a focused view
        // exists, which avoids calling getWindowToken on null.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; }
        });
        lengthEt = findViewById(R.id.area_et1);
        tapeLengthEt = findViewById(R.id.area_et);
        tapeErrorEt = findViewById(R.id.mass_et);
        resultView = findViewById(R.id.textView_steel);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // All three fields must hold text. Otherwise the result view is emptied and
                // nothing is parsed.
                if (lengthEt.getText().toString().equals("") || tapeErrorEt.getText().toString().equals("") || tapeLengthEt.getText().toString().equals("")) {
                    resultView.setText("");
                } else {

                    // Prefixing "0" turns input such as ".25" into "0.25", which parses. Leading
                    // digits are unaffected, so "30" becomes "030", which is 30.0.
                    aValue = Double.parseDouble("0"+lengthEt.getText().toString());
                    bValue = Double.parseDouble("0"+tapeLengthEt.getText().toString());
                    mValue = Double.parseDouble("0"+tapeErrorEt.getText().toString());
                    // Example: tape error 0.02, tape length 30 and length 450 give 0.02/30*450.
                    // Any floating-point tail beyond six places is removed by round, which yields
                    // 0.3.
                    temp = (mValue/bValue);
                    result = temp*aValue;
                    roundedRes=round(result,6);
                    // This tests the parsed tape length, not the quotient. Zero shows "wrong
                    // input" in red at size 20. Otherwise the black size 25 style is set again,
                    // which undoes an earlier error display.
                    if (bValue == 0) {
                        resultView.setText("wrong input");
                        resultView.setTextSize(20);
                        resultView.setTextColor(Color.RED);
                    } else {
                        resultView.setText(String.valueOf(roundedRes));
                        resultView.setTextColor(Color.BLACK);
                        resultView.setTextSize(25);
                    }
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // The same watcher instance on each field makes any edit recompute from all three values.
        lengthEt.addTextChangedListener(tw);
        tapeErrorEt.addTextChangedListener(tw);
        tapeLengthEt.addTextChangedListener(tw);
    }

    /**
     * Reads the raw resource vol1 one byte at a time until read returns -1, then decodes the bytes
     * with the platform default charset. If reading fails, it prints the stack trace and returns
     * what was read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol1);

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
     * Multiplies by 10^places, rounds to a long with Math.round (halves go up), and divides back.
     * For example, with places = 6, 0.3000000000000000444 becomes 300000 and then 0.3. A negative
     * places value throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


}
