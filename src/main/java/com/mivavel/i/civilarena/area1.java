/*
 * Multiplies a length field by a breadth field and redisplays the product after every edit.
 * onCreate finds the views, loads the help text once through readTxt, and attaches one TextWatcher
 * to both inputs. On each edit the watcher reparses both fields, multiplies them, passes the
 * product through round and writes the text to resultView. The Double fields only carry the latest
 * values between edits, and touching the background layer hides the soft keyboard.
 */
package com.mivavel.i.civilarena;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows length times breadth and updates it as either field is edited. It also shows the
 * explanatory text from the raw "area" resource.
 */
public class area1 extends AppCompatActivity {

    EditText len, bred;
    TextView resultView;
    /**
     * These hold the last parsed inputs and result; only the watcher writes them, and each edit
     * replaces all of them.
     */
    Double length = 0.0;
    Double breadth = 0.0;
    Double res = 0.0;
    Double rounded_res = 0.0;
    String res_to_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_);

        // Shown each time onCreate runs, so it appears again whenever the activity is recreated.
        Toast.makeText(getApplicationContext(), "Enter Length and Breadth", Toast.LENGTH_LONG).show();

        View view = findViewById(R.id.layer);

        // Hides the soft keyboard when the background is touched
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Returning true consumes the touch, so the background view handles it and nothing
                // else receives it.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;

            }
        });

        len = findViewById(R.id.editText_areaa);
        bred = findViewById(R.id.editText2_area);

        resultView = findViewById(R.id.res_wala_textView_arae);

        TextView helloTxt = findViewById(R.id.hellotxt);
        // The resource is read synchronously here before any watcher is attached, so the help text
        // is set once per onCreate.
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The Editable argument is ignored. Both fields are read again on every call, so it
            // does not matter which one changed.
            @Override
            public void afterTextChanged(Editable s) {

                // A result is shown only when both fields hold text. If either is empty, the
                // previous result is cleared.
                if (!len.getText().toString().equals("") && !bred.getText().toString().equals("")) {

                     // The "0" prefix lets a lone "." parse as "0.", which gives 0.0 instead of
                     // throwing. "2.5" becomes "02.5", which is still 2.5.
                     length = Double.parseDouble("0" + len.getText().toString());
                     breadth = Double.parseDouble("0" + bred.getText().toString());

                    res = length * breadth;
                    // Rounding to 6 places hides binary noise. For example, 1.1 * 1.1 is
                    // 1.2100000000000002 and displays as 1.21.
                    rounded_res = round(res, 6);
                    // String.valueOf keeps a trailing .0 on whole results, so 2 by 3 shows 6.0.
                    // From 10^7 upward it switches to exponent form, so 5000 by 2000 shows 1.0E7.
                    res_to_string = String.valueOf(rounded_res);
                    resultView.setText(res_to_string);


                } else {
                    // Clearing here keeps an old product from staying on screen after a field is
                    // emptied.
                    resultView.setText("");
                }
            }
        };

        // Both fields share one watcher, so an edit in either recomputes the result.
        len.addTextChangedListener(tW);
        bred.addTextChangedListener(tW);
    }

    /**
     * Reads the whole resource one byte at a time. It decodes with the platform default charset.
     * On IOException it returns whatever was read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.area);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            // read() returns one byte as 0 to 255, or -1 at the end of the stream, which ends the
            // loop.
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
     * Scales by 10^places, rounds with Math.round and scales back. For example, round(2.3456, 2)
     * gives 234.56, then 235, then 2.35. Math.round saturates at the long range when the scaled
     * value is too large.
     */
    public static double round(double value, int places) {
        // Negative places are rejected because 10^places would be a fraction below 1, and the cast
        // to long would make the factor 0.
        if (places < 0) throw new IllegalArgumentException();

        // When both arguments are integers, Math.pow gives the exact result if it fits in a
        // double, so for the 6 places used here the factor is exactly 1000000.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Math.round rounds halves toward positive infinity, so a scaled 2.5 becomes 3 but a
        // scaled -2.5 becomes -2.
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
