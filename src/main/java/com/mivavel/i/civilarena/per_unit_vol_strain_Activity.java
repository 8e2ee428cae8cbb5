/*
 * Computes strain energy per unit volume from the two fields s and e. onCreate shows a formula
 * text read from a raw resource, adds a touch layer that hides the keyboard, and hooks one
 * TextWatcher to both fields. On each edit the watcher parses both inputs and divides. It then
 * shows either the rounded value in black or a red message when e is zero.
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
 * Calculator screen that recomputes the strain energy stored per unit volume, s²/(2E), whenever
 * either input changes and shows the result rounded to six decimals.
 */
public class per_unit_vol_strain_Activity extends AppCompatActivity {
    EditText s, e;
    TextView resultt;
    /**
     * Values from the latest edit, overwritten on every change and read only within the watcher.
     */
    double ss = 0.0, ee = 0.0, res = 0.0, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_unit_vol_strain_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch, so touches on the layer do nothing besides
                // hiding the keyboard.
                return true;
            }
        });

        s = findViewById(R.id.et_ss_vol);
        e = findViewById(R.id.et_modd_vol);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultt = findViewById(R.id.textView6_vol_ss);

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must be non-empty; otherwise the result line is cleared.
                if (!s.getText().toString().equals("") && !e.getText().toString().equals("")) {
                    // Prefixing "0" lets an input such as ".5" parse as 0.5 and a lone "." parse
                    // as 0.0.
                    ss = Double.parseDouble("0" + s.getText().toString());
                    ee = Double.parseDouble("0" + e.getText().toString());

                    // The division runs before the zero check, and double division by 0 gives
                    // Infinity or NaN rather than throwing; that value is then never shown.
                    // Example: s=100, E=200000 gives 10000/400000 = 0.025.
                    res = (ss * ss) / (2 * ee);
                    // A zero modulus, whether typed as "0", "0.0" or ".", takes the red message
                    // branch.
                    if(ee!=0) {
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
                } else {
                    // Only the text is cleared, so size and colour stay as the last branch left
                    // them, for example red at 20 after a zero modulus.
                    resultt.setText("");
                }
            }
        };
        s.addTextChangedListener(tW);
        e.addTextChangedListener(tW);
    }


    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_2);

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
     * Rounds halves upward to the given number of decimals; the watcher always passes 6, so a
     * value such as 0.0250000004 shows as 0.025. With 6 the factor is 1000000.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
