/*
 * Works out area + (ratio − 1) · steel from three number fields and shows it rounded to six
 * decimal places, under explanatory text loaded from a raw resource. One TextWatcher is shared by
 * all three fields. An edit to any of them rereads every field, stores the parsed numbers in the
 * activity's fields and redraws the result. The stored values are only read inside that callback.
 */
package com.mivavel.i.civilarena;

import android.content.Context;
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

public class area_of_steel_Activity extends AppCompatActivity {
    TextView resultt;
    EditText areaEt, ratioEt, steelEt;

    double areaValue = 0, ratioValue = 0, steelValue = 0, result = 0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_of_steel_);
        // Touching the background hides the soft keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch on the background layer, so it is not passed
                // on further.
                return true;
            }
        });

        areaEt = findViewById(R.id.area_et);
        ratioEt = findViewById(R.id.mass_et);
        steelEt = findViewById(R.id.steel_et);
        resultt = findViewById(R.id.textView_steel);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If any of the three fields is empty, the result is cleared instead of computed,
                // so a partly filled form shows nothing.
                if (areaEt.getText().toString().equals("") || ratioEt.getText().toString().equals("") || steelEt.getText().toString().equals("")) {

                    resultt.setText("");

                } else {
                    // Prefixing "0" lets input that begins with a decimal point, such as ".5",
                    // parse as 0.5, while "12" becomes "012" and still parses as 12.
                    areaValue = Double.parseDouble("0" + areaEt.getText().toString());
                    ratioValue = Double.parseDouble("0" + ratioEt.getText().toString());
                    steelValue = Double.parseDouble("0" + steelEt.getText().toString());


                    // Example: area 10, ratio 3 and steel 2 give 10 + (3 - 1) * 2 = 14.
                    result = areaValue + (ratioValue - 1) * steelValue;

                    rounded_res = round(result, 6);
                    resultt.setText(String.valueOf(rounded_res));
                }
            }
        };
        areaEt.addTextChangedListener(textWatcher);
        ratioEt.addTextChangedListener(textWatcher);
        steelEt.addTextChangedListener(textWatcher);


    }

    /**
     * Reads the raw resource one byte at a time into memory until read returns -1, then decodes
     * the bytes with the platform default charset. If an IOException occurs, the stack trace is
     * printed and the bytes already read are returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.area_steel_eq);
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
        String text = byteArrayOutputStream.toString();

        return text;

    }

    /**
     * Rounds to a number of decimal places by scaling by 10^places, rounding to the nearest long
     * and scaling back. For example, 14.1234567 with 6 places becomes 14123456.7, then 14123457,
     * then 14.123457. A negative places value is rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
