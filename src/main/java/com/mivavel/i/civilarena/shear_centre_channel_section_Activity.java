/*
 * Evaluates the shear-centre formula noted beside the computation from four fields: height, width,
 * thickness and inertia. The answer updates as the user types. One TextWatcher listens to all four
 * fields and recomputes from all of them on each edit. The result is rounded to six decimals,
 * blanked while any field is empty, or replaced by red error text when the denominator is zero.
 * Explanatory text comes from a raw resource, and tapping the background hides the keyboard.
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

public class shear_centre_channel_section_Activity extends AppCompatActivity {
    /**
     * Working values are fields, rewritten on each recomputation, so they keep the last complete
     * input set.
     */
    double inertiaTotal = 0, result = 0, numerator = 0,
            denominator = 0, height = 0, width = 0,
            thickness = 0;
    EditText heightInput, widthInput, inertiaInput,
            thicknessInput;
    TextView resultt;
    double roundedResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_centre_channel_section_);
        // A touch on the root layer hides the keyboard from the focused view and is consumed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        heightInput = findViewById(R.id.fdsfsdsf);
        widthInput = findViewById(R.id.et_fdsfsd);
        thicknessInput = findViewById(R.id.et_tttttttt);
        inertiaInput = findViewById(R.id.moibfdxgmrh);
        resultt = findViewById(R.id.retfrwehfdhg);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        // Shared by all four inputs: editing any one re-reads every field, so the output always
        // matches the current text of all of them.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any empty field blanks the result and skips parsing.
                if (heightInput.getText().toString().equals("") || widthInput.getText().toString().equals("")
                        || thicknessInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("")) {

                    resultt.setText("");
                } else {
                    // Prefixing "0" makes a leading-dot entry such as ".25" parse as 0.25 without
                    // changing whole numbers.
                    height = Double.parseDouble("0" + heightInput.getText().toString());
                    width = Double.parseDouble("0" + widthInput.getText().toString());
                    thickness = Double.parseDouble("0" + thicknessInput.getText().toString());
                    inertiaTotal = Double.parseDouble("0" + inertiaInput.getText().toString());
                    // e = h^2 * b^2 * t / (4 * I)
                    numerator = pow(height, 2) * pow(width, 2) * thickness;
                    // Example: h=10, b=5, t=1, I=250 gives numerator 100·25·1=2500, denominator
                    // 1000 and result 2.5.
                    denominator = 4 * inertiaTotal;
                    result = numerator / denominator;
                    // The quotient is formed before this test; a zero denominator produces
                    // infinity or NaN, not an exception, and this branch shows the error text
                    // instead.
                    if (denominator != 0) {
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
        heightInput.addTextChangedListener(tW);
        widthInput.addTextChangedListener(tW);
        thicknessInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);

    }

    /**
     * Reads the whole raw resource into a byte buffer and decodes it with the default charset; an
     * IOException prints its trace and leaves the text read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.shear_center_1);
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
     * Scales by 10^places, applies half-up Math.round and divides back, so 2.0000004 with places 6
     * becomes 2000000.4, rounds to 2000000 and returns 2.0; negative places throw
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
