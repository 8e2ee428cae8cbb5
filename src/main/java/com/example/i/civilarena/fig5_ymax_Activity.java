/*
 * Computes and displays -w·(3l⁴ − 4l·a³ + a⁴)/(24·e·i) from five text fields, rounded to six
 * decimals, while the user types. onCreate binds the views, shows the text of a raw resource
 * through readTxt, and registers a single TextWatcher on all five inputs. The watcher clears the
 * result while any field is empty, otherwise parses every field, builds the polynomial from three
 * terms, and shows either the rounded quotient or a red "wrong input" when the denominator is
 * zero. A touch on the background layer hides the soft keyboard.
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

public class fig5_ymax_Activity extends AppCompatActivity {
    TextView resultView; double roundedResult;
    double aValue = 0, result = 0;
    double lValue = 0, wValue = 0,eValue = 0, iValue = 0, numerator = 0, denominator = 0;
    /**
     * The three polynomial terms and their sum are kept as fields and overwritten on each
     * recalculation, alongside the parsed inputs above.
     */
    double term1 = 0, term2 = 0, term3 = 0, sum = 0;
    // EditText input
    EditText wInput, lInput, eInput, aInput, iInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig5_ymax_);

        // This disappear the keyboard when touch anywhere outside it
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Consuming the event means touches on the background layer go no further than
                // this listener.
                return true;//---returning true here makes onTouch() consume the event and gives full control over the motion event to the current View.
            }
        });//end of key disappear part

        wInput = findViewById(R.id.et_sscfdasf);
        lInput = findViewById(R.id.et_ssdsfcfdasf);
        eInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        iInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        aInput = findViewById(R.id.et_ssdsfdasdcfdsfdasdasdasf);

        resultView = findViewById(R.id.textViewdasd6f_dsaen);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Any single empty field blanks the result, so nothing is computed from a partial
                // set of inputs.
                if (wInput.getText().toString().equals("") || lInput.getText().toString().equals("") || iInput.getText().toString().equals("") || eInput.getText().toString().equals("") || aInput.getText().toString().equals("") ) {
                    resultView.setText("");
                } else {
                    // Prepending "0" makes inputs such as "." or ".25" parse as 0.0 and 0.25.
                    wValue = Double.parseDouble("0" + wInput.getText().toString());
                    lValue = Double.parseDouble("0" + lInput.getText().toString());
                    eValue = Double.parseDouble("0" + eInput.getText().toString());
                    iValue = Double.parseDouble("0" + iInput.getText().toString());
                    aValue = Double.parseDouble("0" + aInput.getText().toString());
                    // Example: w=1, l=2, a=1, e=i=1 gives term1 48, term2 -8, term3 1, sum 41,
                    // numerator -41 and denominator 24.
                    term1 = 3 * Math.pow(lValue, 4);
                    term2 = -4 * lValue * Math.pow(aValue, 3);
                    term3 = Math.pow(aValue, 4);
                    sum = term1 + term2 + term3;
                    numerator = -1 * wValue * sum;
                    denominator = 24 * eValue * iValue;
                    // The quotient is computed even when the denominator is zero; it is only
                    // displayed in the nonzero branch below.
                    result = numerator / denominator;
                    if (denominator != 0) {
                        // With the example inputs, -41/24 = -1.7083333… is displayed as -1.708333.
                        roundedResult = round(result, 6);
                        resultView.setText(String.valueOf(roundedResult));
                        resultView.setTextSize(25);
                        resultView.setTextColor(Color.BLACK);
                    } else {
                        resultView.setText("wrong input");
                        resultView.setTextSize(20);
                        resultView.setTextColor(Color.RED);
                    }
                }
            }
        };
        wInput.addTextChangedListener(tvWatcher);
        lInput.addTextChangedListener(tvWatcher);
        eInput.addTextChangedListener(tvWatcher);
        iInput.addTextChangedListener(tvWatcher);
        aInput.addTextChangedListener(tvWatcher);
    }// end of onCreate

    /**
     * Reads the whole raw resource into memory one byte at a time; the bytes are decoded with the
     * default charset, and after an IOException the partial content is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig5_ymax);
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
    }// end of readTxt

    /**
     * Multiplies by 10^numofdecimal, rounds half up to a long and divides back, for example
     * -1.7083333 → -1708333.33 → -1708333 → -1.708333; a negative place count throws
     * IllegalArgumentException.
     */
    public static double round(double value, int numofdecimal) {
        if (numofdecimal < 0) throw new IllegalArgumentException();
        long scale = (long)Math.pow(10, numofdecimal);
        long tmp = Math.round(value * scale);
        return (double) tmp / scale;
    }// end of round
}// end of fig5_ymax_Activity
