/*
 * Computes average stress on a solid circular section each time an input changes and shows it to
 * six decimal places, beside formula text read from a raw resource. A single TextWatcher on both
 * fields parses them, derives the section area and divides. It then prints either the rounded
 * value or a red "wrong input" message when the area is zero. The activity fields hold the latest
 * parsed values and area between callbacks, but each callback overwrites them before use.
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

/**
 * Average stress over a solid circular section: shear force divided by πr².
 */
public class avg_circular_sectionActivity extends AppCompatActivity {
    TextView resultt;
    EditText shearForceEt,radiusEt;

    double shearForceValue = 0, radiusValue = 0, result = 0,rounded_res,sectionArea=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avg_circular_section);
        // Touching the background hides the soft keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        shearForceEt = findViewById(R.id.et_dvssf);
        radiusEt = findViewById(R.id.fascdss);
        resultt = findViewById(R.id.text_res_n);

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
                // Both fields must be non-empty before any parsing; otherwise the result text is
                // cleared and its last size and color stay in place.
                if (shearForceEt.getText().toString().equals("") || radiusEt.getText().toString().equals("") ) {

                    resultt.setText("");

                } else {
                    // The "0" prefix makes an entry that starts with a decimal point, like ".5",
                    // parse as 0.5 without changing whole numbers.
                    shearForceValue = Double.parseDouble("0" + shearForceEt.getText().toString());
                    radiusValue = Double.parseDouble("0" + radiusEt.getText().toString());

                    // Example: radius 2 gives an area of π·4 ≈ 12.566371, and a shear force of 100 then
                    // gives about 7.957747.
                    sectionArea=Math.PI*radiusValue*radiusValue;

                    // The division runs before the zero check. With a zero area, double division
                    // yields Infinity or NaN rather than throwing, and the branch below keeps that
                    // value from being shown.
                    result = (shearForceValue / sectionArea);

                    // A radius of 0 gives a zero area and takes the error branch. The success
                    // branch resets size and color because an earlier error may have left them at
                    // 20 and red.
                    if (sectionArea != 0) {
                        rounded_res = round(result, 6);
                        resultt.setText(String.valueOf(rounded_res));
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
        shearForceEt.addTextChangedListener(textWatcher);
        radiusEt.addTextChangedListener(textWatcher);

    }

    /**
     * Loads the equation text byte by byte from the raw resource and decodes it with the default
     * charset. On an IOException, the bytes read so far are returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.circualr_shear_avg);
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
     * Scales by 10^places, rounds to the nearest long and divides back, so 7.95774715 with 6
     * places becomes 7.957747. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
