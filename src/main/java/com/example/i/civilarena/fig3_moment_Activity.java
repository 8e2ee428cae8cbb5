/*
 * onCreate binds two input fields and the result view, fills a text view from a raw resource
 * through readTxt, and registers one TextWatcher on both inputs, so an edit to either recomputes
 * from both. A blank field clears the result; otherwise the value is rounded to six decimals by
 * round. Touching the root layer hides the soft keyboard.
 */
package com.example.i.civilarena;

import android.app.Activity;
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
 * Shows -load·span²/2 from two fields; no input reaches a denominator, so this screen has no
 * zero check.
 */
public class fig3_moment_Activity extends AppCompatActivity {

    EditText  loadField, spanField;

    TextView resultView;

    /**
     * Values of the latest recompute, rebuilt from the two fields on every edit.
     */
    double roundedResult, temp = 0.0, result = 0.0,
            load = 0.0, span = 0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig3_moment_);

        /* CLOSE KEYBOARD WHEN TOUCH THE SCREEN */
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The window token needed to hide the keyboard comes from the focused view, which
                // is null when nothing has focus.
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch, so the layer itself handles it.
                return true;
            }
        });



        loadField         = findViewById(R.id.et_sscfdasf);
        spanField   = findViewById(R.id.et_ssdsfcfdasf);


        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultView       = findViewById(R.id.textViewdasd6f_dsaen);

        TextWatcher mTextEditorWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,int after) { }

            public void onTextChanged(CharSequence s, int start, int before,int count) { }

            public void afterTextChanged(Editable s) {

                // Either field blank clears the result instead of computing from a partial input.
                if( loadField.getText().toString().equals("") ||
                        spanField.getText().toString().equals("")) {
                    resultView.setText("");

                } else{
                    // The "0" prefix makes ".5" parse as 0.5 and a lone "." parse as 0.0.
                    load = Double.parseDouble("0" + loadField.getText().toString());
                    span = Double.parseDouble("0" + spanField.getText().toString());
                    // Example: load 4, span 3 gives temp -36 and result -18.0.
                    temp = (-1* load * Math.pow(span,2));
                    result = (temp/2);
                    // With no error branch on this screen, every shown result gets the same size
                    // 25 and black styling.
                    roundedResult = round(result, 6);
                    resultView.setText(String.valueOf(roundedResult));
                    resultView.setTextSize(25);
                    resultView.setTextColor(Color.BLACK);

                }
            }
        };
        // One watcher serves both fields and reads both of them on each change, whichever one was
        // edited.
        loadField.addTextChangedListener(mTextEditorWatcher);
        spanField.addTextChangedListener(mTextEditorWatcher);
    }


    /**
     * Reads the raw resource byte by byte into memory and decodes it with the platform default
     * charset; after an IOException it prints the trace and returns the bytes read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig3_moment);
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


    /* ROUNDING DECIMAL INTO DESIRE DIGITS  */
    public static double round(double value, int places) {
        // Negative places would make the cast factor 0 and the final division meaningless.
        // Example: 2.0000004 scaled by 10^6 is 2000000.4, which rounds to 2000000 and returns 2.0.
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long)Math.pow(10,places);
        value = value * factor;
        // Past the long range the scaled value is already whole and is returned unrounded.
        if (Math.abs(value) >= Long.MAX_VALUE) return value / factor;
        long tmp = Math.round(value);
        return (double)tmp / factor;
    }

}
