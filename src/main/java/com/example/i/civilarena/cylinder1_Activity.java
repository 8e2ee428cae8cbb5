/*
 * Computes the product of the first two fields divided by twice the third, and shows it rounded to
 * six decimal places. One watcher shared by the three fields recomputes on each edit and blanks
 * the result while any field is empty. A zero divisor gives a red "wrong input" instead of a
 * number. Help text from a raw resource is loaded into a label once at creation. Touching the
 * background layer hides the soft keyboard.
 */
package com.example.i.civilarena;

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

public class cylinder1_Activity extends AppCompatActivity {
    EditText pressureInput, diameterInput, thicknessInput;
    TextView resultt;
    /**
     * Parsed inputs, the two partial terms and the rounded result; each edit overwrites them all.
     */
    double  diameterValue = 0, result=0,
            rounded_res, pressureValue = 0, thicknessValue = 0, temp1 = 0, temp2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cylinder1_);

        // keyboard close method
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard from the focused view if any; returning true consumes the
                // touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        pressureInput = findViewById(R.id.et_gergade);
        diameterInput = findViewById(R.id.et_gsfergade);
        thicknessInput = findViewById(R.id.et_mod);
        resultt = findViewById(R.id.textView6_hoop);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        TextWatcher tw = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // All three fields need text before computing; otherwise the result label is
                // emptied.
                if (!pressureInput.getText().toString().equals("") &&
                        !diameterInput.getText().toString().equals("") &&
                        !thicknessInput.getText().toString().equals("")) {
                    // The "0" prefix makes input such as ".8" parse as 0.8 and leaves whole
                    // numbers unchanged.
                    pressureValue = Double.parseDouble("0" + pressureInput.getText().toString()) ;
                    diameterValue = Double.parseDouble("0" + diameterInput.getText().toString());
                    thicknessValue = Double.parseDouble("0" + thicknessInput.getText().toString());
                    temp1 = pressureValue*diameterValue;
                    temp2=2*thicknessValue;
                    // Example: 2, 500 and 10 give temp1 = 1000, temp2 = 20 and result 50.0, shown
                    // as "50.0".
                    result = temp1/temp2;

                    // temp2 is zero only when the third field is 0; the division above then gave
                    // Infinity or NaN, which is discarded here.
                    if (temp2 !=0) {
                        rounded_res = round(result, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        // Normal size and colour are set again because the error branch changes
                        // them.
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }else{
                    resultt.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        // A single watcher serves all three fields; it ignores its Editable argument and reads
        // each field directly.
        pressureInput.addTextChangedListener(tw);
        diameterInput.addTextChangedListener(tw);
        thicknessInput.addTextChangedListener(tw);

    }
    /**
     * Reads the raw resource byte by byte into memory and decodes it with the platform default
     * charset. On an IOException it prints the trace and returns the bytes read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.thin_shell1);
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
     * Multiplies by 10^places, rounds to the nearest long and divides back, e.g.
     * round(3.1415926535, 6) → 3141592.6535 → 3141593 → 3.141593; negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
