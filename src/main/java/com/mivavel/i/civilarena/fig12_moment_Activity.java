/*
 * Shows a reference text from a raw resource and recomputes load·length² / 12 from two numeric
 * fields as the user types. One TextWatcher serves both fields, so editing either rereads both. It
 * then shows the six-place rounded value, or clears the output while a field is empty. Because the
 * divisor is the constant 12, there is no error branch, unlike screens with a user-supplied
 * denominator.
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

/**
 * Screen that shows a text from a raw resource and recomputes load·length² / 12 whenever either
 * input changes.
 */
public class fig12_moment_Activity extends AppCompatActivity {
    EditText loadInput,lengthInput;
    TextView resultt;
    /**
     * Only the watcher writes these fields, and each edit overwrites them with the latest inputs
     * and the intermediate product.
     */
    double temp=0.0,res = 0.0, load = 0.0, length = 0.0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig12_moment_);
        // hide the keyboard when the background layer is touched
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch once the keyboard has been hidden.
                return true;
            }
        });
        //Find inputs
        loadInput = findViewById(R.id.et_sscfdasf);
        lengthInput = findViewById(R.id.et_ssdsfcfdasf);
        //Find Output
        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        // read data
        TextView hellotxt = findViewById(R.id.hellotxt);
        hellotxt.setText(readTxt());
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {

                // Both fields must hold text before a value is computed; otherwise the output is
                // cleared.
                if (!loadInput.getText().toString().equals("") &&
                        !lengthInput.getText().toString().equals("") ){
                            //convert input to double values
                        load = Double.parseDouble("0"+loadInput.getText().toString());
                        length = Double.parseDouble("0"+lengthInput.getText().toString());
                            //calculate moment
                            temp = load*(pow(length,2));
                            // Example: load 3 and length 2 give temp = 3·4 = 12 and res = 12 / 12
                            // = 1.0.
                            res = temp/12 ;
                            // round result and display on screen
                            rounded_res = round(res,6);
                            resultt.setText(String.valueOf( rounded_res));
                            // font stuff
                            resultt.setTextSize(25);
                            resultt.setTextColor(Color.BLACK);
                        }else {resultt.setText("");}
            }
        };
        //add this textchangedlistener to all inputs
        loadInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
    }
    // function to read data from raw folder
    private String readTxt(){
        // Reads the raw text byte by byte into a buffer and decodes it with the default charset.
        // On an IOException it prints the trace and returns the part already read.
        InputStream inputStream = getResources().openRawResource(R.raw.fig12_m);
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
     * Scales by 10^places, rounds to the nearest long and scales back, so round(2.0833333, 6)
     * gives 2083333.3, then 2083333, then 2.083333. Negative places throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
