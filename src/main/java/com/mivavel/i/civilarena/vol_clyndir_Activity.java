/*
 * Computes the volumetric strain of a cylinder from its longitudinal and diametral strains and
 * shows it to six decimal places, under help text from a raw resource. onCreate inflates the
 * layout, makes background touches hide the keyboard and loads the help text through readTxt. It
 * then attaches one TextWatcher to both inputs. Each edit re-reads both fields, sums them through
 * the formula, rounds with round and writes the result view. The double fields only carry values
 * from parsing to display.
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
 * Volumetric strain of a cylindrical rod: shows eL + 2·eD, rounded to 6 decimal places, and
 * updates on every edit of the two fields.
 */
public class vol_clyndir_Activity extends AppCompatActivity {

    EditText longStrain, diaStrain;
    /**
     * These are set by the watcher on each recompute and keep their last values when a field is
     * emptied.
     */
    double longValue = 0, diaValue = 0, res = 0;

    TextView resultt;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before findViewById, which looks views up in it.
        setContentView(R.layout.activity_vol_clyndir_);

        // Touching the background hides the soft keyboard
        findViewById(R.id.layer)
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        // Returning true consumes the touch after the keyboard is hidden.
                        return true;
                    }
                });

        longStrain = findViewById(R.id.et_long_strain);
        diaStrain = findViewById(R.id.et_dia_strain);

        resultt = findViewById(R.id.textView6_cyl);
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
                // Both fields must be non-empty. Otherwise the result is cleared rather than
                // computed with a missing term.
                if (longStrain.getText().toString().equals("") || diaStrain.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The "0" prefix turns ".5" into "0.5" and a lone "." into "0.", which parses
                    // as 0.0.
                    longValue = Double.parseDouble("0" + longStrain.getText().toString());
                    diaValue = Double.parseDouble("0" + diaStrain.getText().toString());
                    // For example, longitudinal strain 0.002 and diametral strain 0.0005 give
                    // 0.002 + 0.001 = 0.003.
                    res = longValue + 2 * diaValue;
                    rounded_res = round(res, 6);
                    // Double.toString uses E notation below 10^-3, so strains of 0.0001 and 0.0001
                    // give 0.0003, shown as "3.0E-4".
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
            }
        };

        // Both fields share the watcher, so either edit recomputes from both.
        longStrain.addTextChangedListener(tW);
        diaStrain.addTextChangedListener(tW);
    }

    /**
     * Scales by 10^places, rounds and scales back, throwing IllegalArgumentException for negative
     * places. At six places any result smaller in size than 0.0000005 becomes 0.0: 0.0000004
     * scales to 0.4, which rounds to 0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Copies the raw resource into a buffer one byte at a time and decodes it with the platform
     * default charset. On IOException it prints the stack trace and returns whatever bytes were
     * gathered.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol_strain_cylinder);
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
