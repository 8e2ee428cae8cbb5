/*
 * Computes the volumetric strain of a sphere as three times the diametral strain and shows it to
 * six decimal places, under help text from a raw resource. onCreate inflates the layout, makes
 * background touches hide the keyboard and loads the help text with readTxt. It then attaches a
 * TextWatcher to the single input. Each edit parses the field, multiplies, rounds through round
 * and writes the result view.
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
 * Volumetric strain of a sphere: shows 3·eD, rounded to 6 decimal places, and updates on every
 * edit of the field.
 */
public class vol_sphere_Activity extends AppCompatActivity {

    EditText diaStrain;
    /**
     * The watcher overwrites these on each recompute, and they are left unchanged when the field
     * is emptied.
     */
    double diaValue = 0, res = 0;

    TextView resultt;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_vol_sphere_);

        // Touching the background hides the soft keyboard
        findViewById(R.id.layer)
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        // Returning true consumes the touch once the keyboard is hidden.
                        return true;
                    }
                });

        diaStrain = findViewById(R.id.et_sphere_strain);

        resultt = findViewById(R.id.textView6_sph);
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
                // An empty field clears the result.
                if (diaStrain.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The "0" prefix makes ".4" parse as 0.4 and a lone "." parse as 0.0.
                    diaValue = Double.parseDouble("0" + diaStrain.getText().toString());
                    // A diametral strain of 0.0004 gives 0.0012.
                    res = 3 * diaValue;
                    rounded_res = round(res, 6);
                    // Results below 10^-3 print in E notation, so 0.0012 shows as "0.0012" but
                    // 0.0003 shows as "3.0E-4".
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
            }
        };

        diaStrain.addTextChangedListener(tW);
    }

    /**
     * Scales by 10^places, rounds and scales back, rejecting negative places. At six places,
     * strain 0.0000001 gives 3.0E-7, which scales to 0.3, rounds to 0 and returns 0.0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Reads the raw resource byte by byte into a buffer and decodes it with the platform default
     * charset. On IOException it prints the stack trace and returns what was read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol_strain_sphere);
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
}
