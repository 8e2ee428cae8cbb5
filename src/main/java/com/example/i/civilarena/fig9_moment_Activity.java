/*
 * Three inputs share one TextWatcher, and each change rereads all of them. Once none is empty, the
 * watcher shows their product rounded to six places. onCreate binds the views, loads the fig9_m
 * raw text into the header view through readTxt and installs a touch listener that dismisses the
 * keyboard. Unlike plain rounding, round here guards scaled values too large for a long.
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

/**
 * Shows an explanatory raw text and recomputes the product force * arm * ratio whenever any of the
 * three inputs changes.
 */
public class fig9_moment_Activity extends AppCompatActivity {
    EditText forceField;
    EditText ratioField;
    EditText armField;

    /**
     * These fields hold the last parsed inputs, the raw product and its rounded form, and each
     * complete edit overwrites them.
     */
    double ratioValue=0,res=0,rounded_res,forceValue=0,armValue=0;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig9_moment_);
        // Touching the layer view hides the soft keyboard when a view has focus. Returning true
        // consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });

        forceField = findViewById(R.id.et_sscfdasf);
        armField = findViewById(R.id.et_ssdsfcfdasf);
        ratioField = findViewById(R.id.et_ssdsfcdasfdasf);

        resultt =  findViewById(R.id.textViewdasd6f_dsaen);
        TextView hellotxt = findViewById(R.id.hellotxt);

        hellotxt.setText(readTxt());



        // A single watcher is attached to all three inputs. It ignores s and reads every field, so
        // any edit recomputes from the full current state.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {


                // If any field is empty the result is cleared and nothing is parsed.
                if(forceField.getText().toString().equals("")||
                        ratioField.getText().toString().equals("")||
                        armField.getText().toString().equals("") ){
                    resultt.setText("");

                }else {
                    // The "0" prefix lets a value typed as ".5" parse as 0.5. For "5" it gives
                    // "05", which is still 5.
                    forceValue=Double.parseDouble("0"+forceField.getText().toString());
                    ratioValue=Double.parseDouble("0"+ratioField.getText().toString());
                    armValue=Double.parseDouble("0"+armField.getText().toString());

                    // No division occurs, so unlike the deflection screens there is no zero check,
                    // and a zero input simply gives 0.0. Example: force 2, arm 3 and ratio 0.5 give
                    // 3.0.
                    res=forceValue*armValue*ratioValue;

                    // Rounding to six places turns, for example, 0.1234567 into 0.123457 before
                    // display.
                    rounded_res =round(res, 6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
            }
        };

        forceField.addTextChangedListener(tW);
        ratioField.addTextChangedListener(tW);
        armField.addTextChangedListener(tW);

    }

    /**
     * Reads the fig9_m resource one byte at a time until -1 and decodes the result with the
     * platform default charset. On an IOException the trace is printed and any bytes already read
     * are returned.
     */
    private String readTxt() {




        InputStream inputStream = getResources().openRawResource(R.raw.fig9_m);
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
     * Scales by 10^places, rounds to a long and divides back. Without the range guard, Math.round
     * would clamp an oversized value to Long.MAX_VALUE or Long.MIN_VALUE. Example: 1e20 with
     * places 6 scales to 1e26, exceeds the long range, and returns 1e20.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Past the long range the scaled value is already whole and is returned unrounded.
        if (Math.abs(value) >= Long.MAX_VALUE) return value / factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
