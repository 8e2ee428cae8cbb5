/*
 * Computes horizontal shear flow live as the user types four values and shows it under a help text
 * read from a raw resource. One TextWatcher is shared by all four inputs and reads every field
 * after any edit. Only when all four hold text does it multiply the first three values, divide by
 * the fourth and show the result rounded to six places. A zero fourth value shows a red error
 * instead, and any empty field clears the result. Touching the background layer hides the soft
 * keyboard.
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

public class Horizontal_shear_flow_Activity extends AppCompatActivity {

    EditText shearForceInput,areaInput,distanceInput,inertiaInput;
    TextView resultt;
    /**
     * Last parsed inputs and result; they are overwritten only when all four fields hold text.
     */
    double shearForceValue = 0.0, areaValue = 0.0, distanceValue = 0.0, inertiaValue = 0.0, rounded_res,res = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_shear_flow_);

        View view = findViewById(R.id.layer);

        // Hides the soft keyboard when the background is touched
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch, so the layer gets no further handling of it.
                return true;

            }
        });

        shearForceInput = findViewById(R.id.davszdvf);
        areaInput =  findViewById(R.id.dasdgvsdadf);
        distanceInput =  findViewById(R.id.dadvdsadf);
        inertiaInput = findViewById(R.id.dasdfdadf);

        resultt =  findViewById(R.id.textVieasfw6_elofsdfngation);

        TextView helloTxt = findViewById(R.id.hellotxt);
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
                // All four fields must be non-empty before anything is parsed; otherwise the
                // result is blanked.
                if (!shearForceInput.getText().toString().equals("") && !areaInput.getText().toString().equals("")) {
                    if(!distanceInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("")){
                        // Prefixing "0" lets a bare decimal parse: ".5" becomes "0.5", and "12"
                        // becomes "012", which is still 12.0.
                        shearForceValue = Double.parseDouble("0" + shearForceInput.getText().toString());
                        areaValue = Double.parseDouble("0" + areaInput.getText().toString());
                        distanceValue = Double.parseDouble("0" + distanceInput.getText().toString());
                        inertiaValue = Double.parseDouble("0" + inertiaInput.getText().toString());
                        // Worked example: inputs 10, 2, 3 and 4 give 10 × 2 × 3 / 4 = 15.0. Double
                        // division by zero yields Infinity or NaN without throwing, and the check
                        // below shows the error message in that case.
                        res = shearForceValue * areaValue * distanceValue / inertiaValue;
                        if (inertiaValue != 0)
                        {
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
                    } else {
                        resultt.setText("");
                    }
                } else {
                    resultt.setText("");
                }
            }
        };
        shearForceInput.addTextChangedListener(tW);
        areaInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource one byte at a time into a buffer and decodes it with the platform
     * default charset. On IOException it prints the stack trace and returns whatever bytes were
     * read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.horizontal_shear);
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
     * Scales by 10^places, rounds to the nearest long and scales back: round(15.1234567, 6) gives
     * 15123456.7, then 15123457, then 15.123457. Halves round up, and a scaled value beyond the
     * long range is clamped by Math.round to the long limit.
     */
    public static double round(double value, int places) {
        // Negative place counts are rejected.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
