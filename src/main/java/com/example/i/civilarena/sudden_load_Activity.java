/*
 * Computes twice the load divided by the area from two numeric fields. It shows the value rounded
 * to six decimals, or a red error message when the area is zero. onCreate binds the views, loads
 * description text from a raw resource via readTxt, and registers one TextWatcher on both fields,
 * so editing either one recomputes from both. Touching the background layer hides the soft
 * keyboard.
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

public class sudden_load_Activity extends AppCompatActivity {
EditText loadInput, areaInput;
    TextView resultt;
    /**
     * These hold the most recently parsed inputs and result; each recomputation overwrites them.
     */
    double load = 0,area = 0, res = 0, rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sudden_load_);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        loadInput = findViewById(R.id.et_sscfsdfddqdff);
        areaInput = findViewById(R.id.et_ssafdacddadf);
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
                // An empty field clears the result rather than being treated as zero.
                if (loadInput.getText().toString().equals("") || areaInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // Prefixing "0" makes a bare leading point such as ".25" parse as 0.25.
                    load = Double.parseDouble("0" + loadInput.getText().toString());
                    area = Double.parseDouble("0" + areaInput.getText().toString());
                    // Example: load 100 and area 4 give 2*(100/4) = 50. A zero area gives an
                    // infinite or NaN double instead of an exception, and the check below keeps
                    // that value off the screen.
                    res = 2*(load/area);

                    if (area!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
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
        loadInput.addTextChangedListener(tW);
        areaInput.addTextChangedListener(tW);

    }

    /**
     * Returns the full text of the raw resource, read one byte at a time and decoded with the
     * default charset. If reading fails part way, the bytes read so far are returned.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_4);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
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
     * Multiplies by 10^places, rounds to the nearest long and divides back, so 12.3456784 with six
     * places gives 12.345678.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
