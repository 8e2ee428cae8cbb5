/*
 * Recomputes l·(1/cos θ − 1) live from two input fields, a length and an angle, and shows it
 * rounded to six decimals, or nothing while either field is blank. onCreate binds the two fields
 * and the result view, loads the formula text from raw resource survey10 through readTxt, and
 * attaches one TextWatcher to both fields. Each callback re-parses both fields into the activity's
 * double fields before computing. Tapping the background layer hides the soft keyboard.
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
 * Hypotenusal correction: the allowance l·(sec θ − 1) from the measured length l and the slope
 * angle θ, rounded to six places.
 */
public class survey10 extends AppCompatActivity {


    EditText slopeAngleEt;
    EditText tapeLengthEt;
    TextView resultView;
    /**
     * Parsed length, overwritten by the watcher on every recompute.
     */
    double aValue=0.0;
    /**
     * Parsed angle, in radians because it is passed straight to Math.cos.
     */
    double bValue=0.0;
    /**
     * Holds 1/cos θ between the two steps of the formula.
     */
    double temp=0.0;
    double result=0.0, roundedRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.survey10);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so tapping the background layer only hides
                // the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; }
        });

        // The length comes from id area_et1 and the angle from id area_et; swapping these
        // assignments would silently swap the two inputs.
        tapeLengthEt = findViewById(R.id.area_et1);
        slopeAngleEt = findViewById(R.id.area_et);
        resultView = findViewById(R.id.textView_steel);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        // Both fields share one watcher, so editing either one recomputes from both.
        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // If either field is empty, the result is blanked instead of computed.
                if (tapeLengthEt.getText().toString().equals("") || slopeAngleEt.getText().toString().equals("")) {
                    resultView.setText("");
                } else {
                    // The "0" prefix lets a value typed as ".5" parse as 0.5; "8" becomes "08",
                    // still 8.0.
                    aValue = Double.parseDouble("0"+tapeLengthEt.getText().toString());
                    bValue = Double.parseDouble("0"+slopeAngleEt.getText().toString());
                    // Math.cos takes radians, so the angle field is read as radians. cos θ is
                    // never exactly 0 for a double θ, so sec θ = 1/cos θ needs no zero check.
                    // Example: l=8, θ=0.6435011 (cos θ = 0.8) gives 8·(1.25 − 1) = 2.0.
                    temp = 1.0/Math.cos(bValue);
                    // An angle of 0 gives sec θ = 1, so the result is 0.0 for any length. Angles
                    // whose cosine is negative give a negative secant and so a result below zero.
                    result = aValue*(temp-1.0);
                    // Six-place rounding trims floating-point residue, e.g. 1.9999999999999996
                    // becomes 2.0.
                    roundedRes=round(result,6);
                    // String.valueOf prints magnitudes under 10^-3 in scientific form, e.g. 0.0005
                    // as "5.0E-4".
                    resultView.setText(String.valueOf(roundedRes));
                    resultView.setTextColor(Color.BLACK);
                    resultView.setTextSize(25);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // The watcher is attached only after both field references and the result view are
        // assigned, so the callback never reads an unset field.
        tapeLengthEt.addTextChangedListener(tw);
        slopeAngleEt.addTextChangedListener(tw);
    }

    /**
     * Reads raw resource survey10 into memory one byte at a time. The bytes are decoded with the
     * platform default charset.
     */
    private String readTxt() {

        // Each call re-opens the resource and reads it from the start. If an IOException occurs,
        // the text read before the failure is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.survey10);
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
     * Scales by 10^places, rounds to a long with halves going up, and scales back; e.g.
     * round(1.25, 1) → 12.5 → 13 → 1.3. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
