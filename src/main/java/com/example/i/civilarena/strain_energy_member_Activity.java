/*
 * Computes stress squared times area times length, divided by twice the modulus, from four numeric
 * fields. onCreate binds the views and loads description text through readTxt. It then attaches
 * one shared TextWatcher to all four fields, so every edit recomputes from the current contents of
 * all of them. The result is rounded to six decimals by round before it is shown, and a zero
 * modulus shows a red error message instead. Touching the background layer hides the soft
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

public class strain_energy_member_Activity extends AppCompatActivity {

    EditText stressInput, modulusInput, areaInput,lengthInput;
    TextView resultt;
    double stress = 0, modulus = 0, area = 0,  res = 0, rounded_res, length = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strain_energy_member_);
        // Returning true consumes the touch, and the focus check avoids asking for a window token
        // when no view holds focus.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        stressInput = findViewById(R.id.et_ss);
        modulusInput = findViewById(R.id.et_modd);
        areaInput = findViewById(R.id.et_areaaw);
        lengthInput = findViewById(R.id.et_cfwgf);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        resultt = findViewById(R.id.textView6_temp_ss);

        // One watcher instance serves all four fields, so it ignores which field changed and
        // rereads every field.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If any field is empty the result is cleared, so a value appears only once all
                // four fields hold text.
                if (stressInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || areaInput.getText().toString().equals("") || lengthInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The leading "0" lets input such as ".5" parse as 0.5, while "5" becomes
                    // "05", which still parses as 5.
                    stress = Double.parseDouble("0" + stressInput.getText().toString());
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString());
                    area = Double.parseDouble("0" + areaInput.getText().toString());
                    length = Double.parseDouble("0" + lengthInput.getText().toString());
                    // Example: stress 2, area 3, length 4 and modulus 6 give 4*3*4/12 = 4. A zero
                    // modulus makes the double division yield an infinite or NaN value rather than
                    // throw, which is why the check can come after it.
                    res = (stress*stress*area*length)/(2*modulus);
                    if (modulus!=0) {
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

        stressInput.addTextChangedListener(tW);
        modulusInput.addTextChangedListener(tW);
        areaInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
    }
    /**
     * Copies the raw resource byte by byte until read returns -1, then decodes the bytes with the
     * platform default charset. If an IOException occurs, the trace is printed and the bytes
     * already copied are returned.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_1);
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
     * Scales by a power of ten, rounds to a long and scales back. Example: 2.3456789 with six
     * places becomes 2345678.9, rounds to 2345679 and returns 2.345679. Negative place counts are
     * rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
