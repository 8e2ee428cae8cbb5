/*
 * Evaluates an eight-input formula each time any of its fields changes and shows the result to six
 * decimal places, with explanatory text from a raw resource above it. One TextWatcher is attached
 * to all eight fields. It rereads and parses every field and builds the expression in stages
 * through the activity's double fields. It then shows either the rounded value or a red "wrong
 * input" message. The staged fields are rewritten on every pass, so their values only matter
 * within one callback.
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
 * Computes 2π · load · radius² · count · sin(angle) · (1/(rigidity·polar) + 1/(elasticity·inertia))
 * from eight fields. It is recomputed whenever any field changes.
 */
public class axial_load_1_Activity extends AppCompatActivity {



    /**
     * Fields are paired with views by ID only. loadInput, radiusEt and countInput feed the leading
     * product, rigidity with polar and elasticity with inertia form the two reciprocal terms, and
     * angleEt supplies the sine.
     */
    EditText loadInput ,radiusEt,countInput, rigidityInput, elasticityInput, inertiaInput, polarInput,angleEt;

    double result, polarValue = 0, inertiaValue = 0,firstProduct = 0,secondProduct=0,angleValue=0;

    double finalProduct=0,firstReciprocal=0,secondReciprocal=0,reciprocalSum=0,product=0,sinProduct=0,loadValue=0;
    double radiusValue,countValue,rigidityValue,elasticityValue;
    double rounded_res;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_load1_);
        // Touching the background hides the soft keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        loadInput= findViewById(R.id.et_ghf);
        radiusEt = findViewById(R.id.et_hfhf);
        countInput = findViewById(R.id.et_mod);

        rigidityInput = findViewById(R.id.jghjgh);
        elasticityInput = findViewById(R.id.ljlj);
        inertiaInput = findViewById(R.id.jhgj);
        polarInput = findViewById(R.id.cbcvb);
        angleEt = findViewById(R.id.fdvxc);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultt = findViewById(R.id.textView6_hoop);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All eight fields must hold text before anything is parsed; if any is empty, the
                // result is cleared and the earlier size and color remain.
                if (loadInput.getText().toString().equals("") || radiusEt.getText().toString().equals("")  || countInput.getText().toString().equals("")||
                        rigidityInput.getText().toString().equals("") || elasticityInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("")||
                        polarInput.getText().toString().equals("") ||angleEt.getText().toString().equals("")
                        ) {

                    resultt.setText("");

                } else {
                    // Each value is parsed with a "0" prefix, so an entry starting with a decimal
                    // point, like ".25", reads as 0.25.
                    loadValue = Double.parseDouble("0" + loadInput.getText().toString());
                    radiusValue = Double.parseDouble("0" + radiusEt.getText().toString());
                    countValue = Double.parseDouble("0" + countInput.getText().toString());
                    rigidityValue = Double.parseDouble("0" + rigidityInput.getText().toString());
                    elasticityValue = Double.parseDouble("0" + elasticityInput.getText().toString());
                    inertiaValue = Double.parseDouble("0" + inertiaInput.getText().toString());
                    polarValue = Double.parseDouble("0" + polarInput.getText().toString());
                    angleValue = Double.parseDouble("0" + angleEt.getText().toString());
                    // Example: load 1, radius 2 and count 3 give 2π·1·4·3 ≈ 75.398224.
                    product = (2 * Math.PI) * (loadValue) * (Math.pow((radiusValue), 2)) * (countValue);
                    // Math.sin takes radians, so the angle field is treated as radians. An angle
                    // of 90 gives sin ≈ 0.894, not 1, while π/2 ≈ 1.5708 gives 1.
                    sinProduct = product * Math.sin(angleValue);
                    // A zero product here gives Infinity or NaN without throwing, and the check
                    // below keeps such a result from being shown. Example: rigidity 2, polar 1,
                    // elasticity 4 and inertia 1 give 0.5 + 0.25 = 0.75, so the example above ends
                    // near 75.398224 · 0.75 ≈ 56.548668 with sin(angle) ≈ 1.
                    firstReciprocal = 1 / (rigidityValue * polarValue);
                    secondReciprocal = 1 / (elasticityValue * inertiaValue);
                    reciprocalSum = firstReciprocal + secondReciprocal;
                    finalProduct = sinProduct * reciprocalSum;

                    // These products repeat the reciprocal denominators so the check below can
                    // test them directly. A zero in either pair, such as polar 0, routes to the
                    // error message.
                    firstProduct = rigidityValue * polarValue;
                    secondProduct = elasticityValue * inertiaValue;

                    result = finalProduct;

                    // Only the two denominators are checked, so a load, radius, count or angle of
                    // zero passes and shows a result of 0. The success branch restores size 25 and
                    // black after an earlier error.
                    if (firstProduct !=0 && secondProduct !=0) {
                        rounded_res = round(result, 6);
                        resultt.setText(String.valueOf(rounded_res));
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
        // Because one watcher is shared, editing any field recomputes from all eight, so the
        // output never mixes old and new inputs.
        loadInput.addTextChangedListener(textWatcher);
        radiusEt.addTextChangedListener(textWatcher);
        countInput.addTextChangedListener(textWatcher);
        rigidityInput.addTextChangedListener(textWatcher);
        elasticityInput.addTextChangedListener(textWatcher);
        inertiaInput.addTextChangedListener(textWatcher);
        polarInput.addTextChangedListener(textWatcher);
        angleEt.addTextChangedListener(textWatcher);

    }

    /**
     * Reads the raw resource into a byte buffer one byte at a time until -1 and decodes it with
     * the platform default charset. An IOException is printed and the partial text returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.axial1);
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
        String text = byteArrayOutputStream.toString();

        return text;

    }

    /**
     * Multiplies by 10^places, rounds to the nearest long and divides back. For instance,
     * 56.54866776 at 6 places becomes 56548667.76, then 56548668, then 56.548668. Negative places
     * throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
