/*
 * Computes the maximum bending stress for a solid shaft from an equivalent bending moment and a
 * diameter, recomputing whenever either field changes. onCreate hides the keyboard on background
 * touches, loads explanatory text from the principl11 raw resource with readTxt, and attaches one
 * TextWatcher to both inputs. The watcher parses the fields into instance fields, guards against a
 * zero diameter, and passes the stress through round before showing it.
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
 * Calculator opened from item 11 of the principal stress list. It computes the maximum bending
 * stress p₁ = 32·Mₑ/(π·d³) from the equivalent bending moment Mₑ and shows the result rounded to
 * six places.
 */
public class Principal_stress_6_11Activity extends AppCompatActivity {

    EditText me, d;
    TextView resultt;
    /**
     * Latest parsed Mₑ and d and the raw and rounded stress. res and rounded_res change only when
     * the diameter is nonzero.
     */
    double mee = 0;
    double dd = 0;
    double res = 0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal_stress_6_11);

        // Any touch on the background layer hides the soft keyboard. Returning true consumes the
        // touch, so it goes no further.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;
            }
        });

        me = findViewById(R.id.et_me);
        d = findViewById(R.id.et_diameter);

        // The result view id is shared with the other principal stress screens; each activity
        // finds it in its own layout.
        resultt = findViewById(R.id.textView6_principal);

        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If any field is empty, the result is cleared rather than computed from a
                // missing value.
                if (me.getText().toString().equals("") || d.getText().toString().equals("")) {
                    // Clearing sets only the text, so a red size-20 style left by "wrong input"
                    // persists until the next valid result resets it.
                    resultt.setText("");

                } else {
                    // The "0" prefix lets input that starts with a dot parse, so ".5" becomes
                    // "0.5".
                    mee = Double.parseDouble("0" + me.getText().toString());
                    dd = Double.parseDouble("0" + d.getText().toString());
                    // Example: Mₑ = 100 and d = 2 give 3200/(8π) = 400/π ≈ 127.323954.
                    // A zero diameter would divide by zero, so "wrong input" is shown in red at
                    // size 20 instead.
                    if (dd != 0) {
                        // Mₑ enters linearly and d is cubed, so doubling d divides the stress by
                        // eight: Mₑ = 100 and d = 4 give 3200/(64π) ≈ 15.915494.
                        res = 32 * mee / (Math.PI * Math.pow(dd, 3));
                        // Rounding trace: 400/π ≈ 127.32395447 scales to 127323954.47, rounds to
                        // 127323954 and returns 127.323954.
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        // Only the view changes here. mee and dd hold the new parse, while res and
                        // rounded_res keep the values from the last valid diameter.
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        };
        // One watcher serves every field, so editing any one recomputes from all current texts.
        me.addTextChangedListener(tW);
        d.addTextChangedListener(tW);
    }

    /**
     * Reads the raw resource into memory one byte at a time and returns it as text in the platform
     * default charset. On IOException it returns whatever was read before the failure.
     */
    private String readTxt() {
        // Loads the whole principl11 resource byte by byte and decodes it with the platform
        // default charset. If a read throws, the bytes gathered so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.principl11);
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

    //Rounds to the given number of decimal places//
    public static double round(double value, int places) {
        // The watcher always passes 6, so this check never fires from this screen.
        if (places < 0) throw new IllegalArgumentException();

        // With places = 6 the factor is 1000000. The product is rounded to a whole long and
        // divided back, which leaves at most six decimal digits.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
