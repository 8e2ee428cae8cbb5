/*
 * Displays -m·l/(e·i), rounded to six decimals, from four text fields that are recalculated on
 * every edit. onCreate binds the inputs and result view, loads a raw text resource into a text
 * view through readTxt, and attaches one TextWatcher to all four inputs. The watcher blanks the
 * result while any field is empty, shows a red "wrong input" when e or i makes the denominator
 * zero, and otherwise shows the rounded quotient in black. Touching the background layer hides the
 * soft keyboard.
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

public class fig6_slope_Activity extends AppCompatActivity {
    TextView resultView; double roundedResult;
    double result = 0;
    /**
     * Parsed inputs and the latest numerator and denominator; each recalculation overwrites them,
     * and only the watcher uses them.
     */
    double mValue = 0, lValue = 0,eValue = 0, iValue = 0, numerator = 0, denominator = 0;
    // EditText input
    EditText lInput, eInput, mInput, iInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig6_slope_);

        // This disappear the keyboard when touch anywhere outside it
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;//---returning true here makes onTouch() consume the event and gives full control over the motion event to the current View.
            }
        });//end of key disappear part

        mInput = findViewById(R.id.et_sscfdasf);
        lInput = findViewById(R.id.et_ssdsfcfdasf);
        eInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        iInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);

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
                // The result is shown only once all four fields hold text; emptying any one of
                // them clears it.
                if (mInput.getText().toString().equals("") || lInput.getText().toString().equals("") || iInput.getText().toString().equals("") || eInput.getText().toString().equals("")) {
                    resultView.setText("");
                } else {
                    // Prepending "0" lets an entry that begins with a decimal point, such as ".5",
                    // parse as 0.5.
                    mValue = Double.parseDouble("0" + mInput.getText().toString());
                    lValue = Double.parseDouble("0" + lInput.getText().toString());
                    eValue = Double.parseDouble("0" + eInput.getText().toString());
                    iValue = Double.parseDouble("0" + iInput.getText().toString());
                    // Example: m=4, l=3, e=2, i=3 gives numerator -12 and denominator 6, so -2.0
                    // is shown.
                    numerator = -1 * mValue * lValue;
                    denominator = eValue * iValue;
                    // This division happens before the zero test; a zero e or i gives an infinite
                    // or NaN result that the else branch never displays.
                    result = numerator / denominator;
                    if (denominator != 0) {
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
        mInput.addTextChangedListener(tvWatcher);
        lInput.addTextChangedListener(tvWatcher);
        eInput.addTextChangedListener(tvWatcher);
        iInput.addTextChangedListener(tvWatcher);
    }// end of onCreate

    /**
     * Builds the resource text byte by byte in memory and decodes it with the platform default
     * charset; on an IOException the trace is printed and the bytes read so far are returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig6_s);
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
     * Rounds half up through a long: with 6 places, 1.2345675 scales to about 1234567.5,
     * Math.round gives 1234568, and the result is 1.234568. A negative numofdecimal throws
     * IllegalArgumentException.
     */
    public static double round(double value, int numofdecimal) {
        if (numofdecimal < 0) throw new IllegalArgumentException();
        long scale = (long)Math.pow(10, numofdecimal);
        long tmp = Math.round(value * scale);
        return (double) tmp / scale;
    }// end of round

}// end of fig6_slope_Activity
