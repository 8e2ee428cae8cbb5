/*
 * Doubles a load divided by an area, 2·P/A, recomputing whenever either of two fields changes. The
 * figure is shown rounded to six decimals under text read from a raw resource. onCreate binds the
 * views and registers one TextWatcher on both fields, while readTxt and round support it. The
 * double fields keep the last parsed values and result.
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

public class sudden_load_Activity extends AppCompatActivity {

    EditText p, a;
    TextView resultt;
    double pp = 0.0, aa = 0.0, res = 0.0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sudden_load_);
        // Touching the background hides the keyboard for whichever view holds focus and consumes
        // the event.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        p = findViewById(R.id.et_sscfsdfddqdff);
        a = findViewById(R.id.et_ssafdacddadf);

        resultt = findViewById(R.id.textView6f_sudden);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field clears the result rather than leaving a stale value on screen.
                if (!p.getText().toString().equals("") && !a.getText().toString().equals("")) {
                    // The leading "0" makes input like ".25" parse as 0.25, while "8" parses as 8.
                    pp = Double.parseDouble("0" + p.getText().toString());
                    aa = Double.parseDouble("0" + a.getText().toString());
                    // Example: p=10, a=4 gives 2 * 2.5 = 5.0. With a zero the quotient is infinite
                    // or NaN, and the check below shows "wrong input" instead.
                    res = 2 * (pp / aa);
                    if(aa!=0) {

                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }else {
                    resultt.setText("");
                }
            }

        };
        p.addTextChangedListener(tW);
        a.addTextChangedListener(tW);
}

    private String readTxt() {

        // Reads the whole raw resource into memory one byte at a time and decodes it with the
        // default charset. An IOException is logged and the bytes read so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_4);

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
     * Example with places 6: 0.1234567 times 1000000 is 123456.7, which rounds to 123457 and
     * divides back to 0.123457.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
