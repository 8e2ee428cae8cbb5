/*
 * Reads five numbers from text fields and recomputes the longitudinal shear stress whenever any of
 * them changes, then writes either the rounded value or an error message into one result view.
 * onCreate wires a keyboard-hiding touch handler to the background, loads explanatory text into
 * another view with readTxt, and attaches one TextWatcher to all five inputs. The watcher stores
 * the parsed inputs and the result in instance fields, and round trims the displayed value to six
 * decimal places.
 */
package com.mivavel.i.civilarena;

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

/**
 * Computes the longitudinal shear stress τ = V·A·ȳ / (I·b) and updates it as any of the five
 * fields changes. It also shows text from the raw "longitudinal_shear" resource.
 */
public class Longitudinal_Shear_stress_Activity extends AppCompatActivity {

    EditText shearForceInput,areaInput,distanceInput,inertiaInput,widthInput;
    TextView resultt;
    /**
     * Last parsed inputs and results. A full recomputation overwrites them, and they keep their
     * old values when a field is emptied.
     */
    double shearForceValue = 0.0, areaValue = 0.0, distanceValue = 0.0, inertiaValue = 0.0, widthValue = 0.0, rounded_res,res = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longitudinal_shear_stress_);

        View view = findViewById(R.id.layer);

        // Hides the soft keyboard when the background is touched
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // With no focused view there is no window token to pass, so the hide call is
                // skipped.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch, so the background view handles nothing
                // further.
                return true;

            }
        });

        shearForceInput = findViewById(R.id.et_long_shear_v);
        areaInput =  findViewById(R.id.et_long_shear_a);
        distanceInput =  findViewById(R.id.et_long_shear_y);
        inertiaInput = findViewById(R.id.et_long_shear_i);
        widthInput = findViewById(R.id.et_long_shear_b);

        resultt =  findViewById(R.id.textView_long_shear_res);

        TextView helloTxt = findViewById(R.id.hellotxt);
        // The text is loaded once, before the watcher exists, so it never depends on the inputs.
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
                // All five fields must hold text before anything is computed. If any is empty, the
                // result is cleared.
                if (!shearForceInput.getText().toString().equals("") && !areaInput.getText().toString().equals("")
                        && !distanceInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("")
                        && !widthInput.getText().toString().equals("")) {
                    // The "0" prefix lets ".5" parse as 0.5 and a lone "." parse as 0.0.
                    shearForceValue = Double.parseDouble("0" + shearForceInput.getText().toString());
                    areaValue = Double.parseDouble("0" + areaInput.getText().toString());
                    distanceValue = Double.parseDouble("0" + distanceInput.getText().toString());
                    inertiaValue = Double.parseDouble("0" + inertiaInput.getText().toString());
                    widthValue = Double.parseDouble("0" + widthInput.getText().toString());
                    // The quotient is formed before the zero check below. With a zero denominator,
                    // double division gives Infinity or NaN instead of throwing, and that value is
                    // never shown. Example: V = 10, A = 20, ȳ = 5, I = 100 and b = 2 give 1000/200
                    // = 5.0.
                    res = shearForceValue * areaValue * distanceValue / (inertiaValue * widthValue);
                    // With zero inertia or width the computed value is not shown. Instead the
                    // field shows "wrong input".
                    if (inertiaValue * widthValue != 0)
                    {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and color are reset on every valid result because the error branch
                        // changes them to 20 and red.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }
                } else {
                    // Only the text is cleared. Size and color stay as the last branch set them,
                    // which is why both branches set their own.
                    resultt.setText("");
                }
            }
        };
        // All five fields share one watcher, so an edit in any of them recomputes the result.
        shearForceInput.addTextChangedListener(tW);
        areaInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        widthInput.addTextChangedListener(tW);
    }

    /**
     * Reads the whole resource one byte at a time and decodes with the platform default charset.
     * On IOException it returns the bytes read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.longitudinal_shear);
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
     * Scales by 10^places, rounds with Math.round and divides back. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Example with places = 6: the factor is 1000000, so 2.7182818 scales to 2718281.8, rounds
        // to 2718282 and returns 2.718282.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Math.round rounds halves toward positive infinity, so a scaled 2.5 becomes 3 and −2.5
        // becomes −2.
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
