/*
 * Shows a single input field and displays its value negated and rounded to six decimals each time
 * the text changes. onCreate binds the field and result view, fills a text view from a raw
 * resource through readTxt, and registers a watcher that clears the result when the field is
 * empty. Touching the background layer hides the soft keyboard.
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

public class fig6_moment_Activity extends AppCompatActivity {
    TextView resultView; double roundedResult;
    double result = 0;
    /**
     * Last parsed input; result holds its negation and roundedResult the six-decimal form that is
     * shown.
     */
    double mValue = 0;
    // EditText input
    EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig6_moment_);

        // This disappear the keyboard when touch anywhere outside it
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // The null check matters because the keyboard can only be hidden through the
                // window token of a focused view.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;//---returning true here makes onTouch() consume the event and gives full control over the motion event to the current View.
            }
        });//end of key disappear part

        mInput = findViewById(R.id.et_sscfdasf);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultView = findViewById(R.id.textViewdasd6f_dsaen);

        TextWatcher tvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears the result rather than showing a value.
                if (!mInput.getText().toString().equals("")) {
                    // The "0" prefix turns "." into "0." and ".75" into "0.75", so a leading
                    // decimal point parses.
                    mValue = Double.parseDouble("0" + mInput.getText().toString());
                    // Without a division there is no zero case to guard; for example "2.5" becomes
                    // -2.5 and is shown in black.
                    result = -1 * mValue;
                    roundedResult = round(result, 6);
                    resultView.setText(String.valueOf(roundedResult));
                    resultView.setTextSize(25);
                    resultView.setTextColor(Color.BLACK);
                } else {
                    resultView.setText("");
                }
            }
        };
        mInput.addTextChangedListener(tvWatcher);
    }// end of onCreate

    /**
     * Streams the raw resource into a byte buffer one byte at a time and returns it decoded with
     * the default charset; an IOException is printed and the partly filled buffer is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig6_m);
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
     * Scales by 10^6 for six places, rounds half up and scales back: -0.12345678 becomes
     * -123456.78, then -123457, then -0.123457.
     */
    public static double round(double value, int numofdecimal) {
        if (numofdecimal < 0) throw new IllegalArgumentException();
        long scale = (long)Math.pow(10, numofdecimal);
        long tmp = Math.round(value * scale);
        return (double) tmp / scale;
    }// end of round
}// end of fig6_moment_Activity
