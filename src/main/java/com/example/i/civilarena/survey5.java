/*
 * Shows the square of the area_et1 value divided by twice the area_et value, recomputed live from
 * two inputs and rounded to six places. onCreate binds the height and slope length fields, loads
 * the raw resource vol1 into hellotxt with readTxt, and attaches one TextWatcher to both inputs.
 * Each edit rereads both fields, so neither has to be filled first. A zero slope length is
 * reported in red instead of as a number. Touching the background layer hides the keyboard.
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

public class survey5 extends AppCompatActivity {


    EditText slopeLengthEt;
    EditText heightEt;
    TextView resultView;
    /**
     * Intermediate values rewritten on every recompute. They hold no state between edits.
     */
    double aValue=0.0;
    double bValue=0.0;
    double temp=0.0;
    double result=0.0, roundedRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be in place before the view lookups that follow.
        setContentView(R.layout.survey5);

        // Consumes every touch on the layer and hides the soft keyboard, but only when a focused
        // view exists to supply a window token.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; }
        });
        heightEt = findViewById(R.id.area_et1);
        slopeLengthEt = findViewById(R.id.area_et);
        resultView = findViewById(R.id.textView_steel);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Both fields must be non-empty. Otherwise the result view is blanked.
                if (heightEt.getText().toString().equals("") || slopeLengthEt.getText().toString().equals("")) {
                    resultView.setText("");
                } else {

                    // "0" is prepended so that an entry starting with a decimal point, such as
                    // ".8", still parses (as 0.8).
                    aValue = Double.parseDouble("0"+heightEt.getText().toString());
                    bValue = Double.parseDouble("0"+slopeLengthEt.getText().toString());
                    // Example: height 3 and slope length 10 give 3^2 / (2*10) = 9/20 = 0.45.
                    temp = Math.pow(aValue,2.0);
                    result = (temp)/(2.0*bValue);
                    roundedRes=round(result,6);
                    // The check tests the parsed slope length after the division has run. Zero
                    // switches to red "wrong input" at size 20. The else branch resets black at
                    // size 25, so a valid entry after an error looks normal again.
                    if (bValue == 0) {
                        resultView.setText("wrong input");
                        resultView.setTextSize(20);
                        resultView.setTextColor(Color.RED);
                    } else {
                        resultView.setText(String.valueOf(roundedRes));
                        resultView.setTextColor(Color.BLACK);
                        resultView.setTextSize(25);
                    }
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Sharing one watcher means an edit to either field recomputes from both.
        heightEt.addTextChangedListener(tw);
        slopeLengthEt.addTextChangedListener(tw);
    }

    /**
     * Reads the raw resource vol1 byte by byte into a buffer and returns it decoded with the
     * platform default charset. An IOException is printed and whatever was already buffered is
     * returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol1);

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
     * Returns value rounded to places decimals by scaling by 10^places, rounding to a long and
     * dividing back. For example, 0.123456789 at 6 places gives 123456.789 → 123457 → 0.123457.
     * Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


}
