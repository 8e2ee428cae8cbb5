/*
 * Computes a live result from six numeric fields: the product of the first four values times
 * (boundary2 − boundary1), divided by ln(boundary2 / boundary1). One TextWatcher, registered on
 * every field, recomputes whenever any of them changes. It shows the value rounded to six places,
 * or a red "wrong input" when either boundary is zero or their log ratio is zero, and clears the
 * result while any field is empty. readTxt fills a text view from a raw resource, and a touch
 * listener hides the keyboard.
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

public class Temp_stress_Activity extends AppCompatActivity {

    EditText temperatureInput, modulusInput, thicknessInput, boundary1Input, boundary2Input, alpha;
    /**
     * Parsed inputs and the result are activity fields that each watcher call overwrites before
     * use, so they only hold the values of the latest edit.
     */
    double temperatureValue = 0, modulusValue = 0, thicknessValue = 0, boundary1Value = 0, boundary2Value = 0, res = 0,rounded_res, alphaValue;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_stress_);

        // close keyboard when touch outside of edittext
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the layer view hides the keyboard of the focused view; returning
                // true consumes the event.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //user input
        temperatureInput = findViewById(R.id.et_c);
        modulusInput = findViewById(R.id.e_elass);
        alpha = findViewById(R.id.et_alpha);
        thicknessInput = findViewById(R.id.et_thick);
        boundary1Input = findViewById(R.id.et_b1);
        boundary2Input = findViewById(R.id.et_b2);
        resultt = findViewById(R.id.textView6_temp);

        TextView t6 = findViewById(R.id.hellotxt);
        t6.setText(readTxt());


        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // All six fields must hold text before anything is parsed; otherwise the result is
                // cleared, because "0" + "" would silently parse as zero.
                if((! temperatureInput.getText().toString().equals("")) && (! modulusInput.getText().toString().equals("")) && (! alpha.getText().toString().equals(""))
                        && (! thicknessInput.getText().toString().equals(""))  && (! boundary1Input.getText().toString().equals("")) && (! boundary2Input.getText().toString().equals("")))
                {
                    // The "0" prefix makes ".5" parse as 0.5, and "20" as "020", which is still
                    // 20.
                    temperatureValue = Double.parseDouble("0" + temperatureInput.getText().toString());
                    modulusValue = Double.parseDouble("0" + modulusInput.getText().toString());
                    alphaValue = Double.parseDouble("0" + alpha.getText().toString());
                    thicknessValue = Double.parseDouble("0" + thicknessInput.getText().toString());
                    boundary1Value = Double.parseDouble("0" + boundary1Input.getText().toString());
                    boundary2Value = Double.parseDouble("0" + boundary2Input.getText().toString());

                    // Natural log of the ratio: boundary1 2 and boundary2 4 give ln 2 ≈ 0.693147.
                    // If boundary2 is smaller, both this log and (boundary2 − boundary1) turn
                    // negative, so swapping 2 and 4 still yields 2 / 0.693147 ≈ 2.885390.
                    double temp = Math.log(boundary2Value/boundary1Value);

                    // Example: with temperature, modulus, alpha and thickness all 1 and the
                    // boundaries above, the result is 2 / 0.693147 ≈ 2.885390.
                    res = (temperatureValue * modulusValue * alphaValue * thicknessValue)*(boundary2Value - boundary1Value)/(temp);
                    // A zero boundary1 turns the ratio into Infinity or NaN, a zero boundary2 makes
                    // the log -Infinity, and equal boundaries make the log zero. Each case shows
                    // "wrong input" instead of the value computed above.
                    if((boundary1Value != 0) && (boundary2Value != 0) && (temp != 0))
                    {
                        // Six decimal places keep the displayed value short; 2.8853900817 shows as
                        // 2.88539.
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
                }
                else
                {
                    resultt.setText("");
                }
            }
        };

        // Every input gets the same watcher, so the registration order has no effect on the
        // result.
        alpha.addTextChangedListener(tW);
        temperatureInput.addTextChangedListener(tW);
        modulusInput.addTextChangedListener(tW);
        thicknessInput.addTextChangedListener(tW);
        boundary1Input.addTextChangedListener(tW);
        boundary2Input.addTextChangedListener(tW);
    }


    private String readTxt()
    {
        // Reads the raw resource one byte at a time into a byte buffer until read returns -1, then
        // decodes the bytes with the platform default charset. An IOException is printed and the
        // text read so far is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.temp_stress);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try
        {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();

        } catch (IOException e)
        {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // Multiplies by 10^places, rounds to the nearest long and divides back, so 2.8853900817
        // becomes 2885390.08, then 2885390, then 2.88539. Negative places throw
        // IllegalArgumentException.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
