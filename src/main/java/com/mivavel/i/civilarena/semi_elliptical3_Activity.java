/*
 * Computes one value from three numeric fields and shows it as the user types. A single
 * TextWatcher reads all three fields, evaluates ww² / (6·ll) · nn, and writes the result into one
 * TextView. The output is rounded to six decimals, blanked while any field is empty, or replaced
 * by a red "wrong input" message. The screen is opened by the third item of the semi-elliptical
 * menu. Its explanatory text is read once from a raw resource in onCreate, and tapping the
 * background hides the keyboard.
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

import static java.lang.Math.pow;

public class semi_elliptical3_Activity extends AppCompatActivity {
    EditText volumeInput, elasticityInput, stressInput;
    /**
     * Intermediate terms and the result are fields, overwritten on every recomputation, so they
     * hold values from the last complete input set.
     */
    double e1 = 0, ll = 0, e3 = 0, e2 = 0,
            ww = 0, nn = 0,
            result = 0;
    TextView resultt;
    double roundedResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.semi_elliptical3);
        // Touching the root layer closes the keyboard of whichever view has focus; returning true
        // consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        stressInput = findViewById(R.id.et_hfghfg);
        elasticityInput = findViewById(R.id.et_hgfh);
        volumeInput = findViewById(R.id.et_mod);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        resultt = findViewById(R.id.textView6_hoop);
        // One watcher serves all three inputs, so editing any field re-reads every field.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any blank field clears the output instead of computing, so the formula runs only
                // once all three fields have text.
                if (volumeInput.getText().toString().equals("") || stressInput.getText().toString().equals("") || elasticityInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                        // The leading "0" lets an entry such as ".5" parse as 0.5, while "12"
                        // still reads as 12.
                        ww = Double.parseDouble("0" + stressInput.getText().toString());
                        ll = Double.parseDouble("0" + elasticityInput.getText().toString());
                        nn = Double.parseDouble("0" + volumeInput.getText().toString());
                    // Example: ww=4, ll=2, nn=3 gives e1=16, e2=12, e3≈1.3333 and result=4.0.
                    e1=pow(ww,2);
                    e2=6*ll;
                    e3=e1/e2;
                    result=e3*nn;

                    // The division above has already run; with doubles a zero e2 yields infinity
                    // or NaN rather than an exception, so this test only picks what is displayed.
                    if (e2 != 0) {
                        roundedResult = round(result, 6);
                        resultt.setText(String.valueOf(roundedResult));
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
        stressInput .addTextChangedListener(tW);
        elasticityInput .addTextChangedListener(tW);
        volumeInput.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource byte by byte into memory and decodes it with the platform default
     * charset; on an IOException the trace is printed and the bytes read so far are returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.semi3);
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
     * Scales by 10^places, rounds half up to a long and scales back: 0.1234567 with places=6
     * becomes 123456.7, then 123457, then 0.123457.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
