/*
 * Shows, while the user types, the value of area_et1 divided by area_et, cubed, then multiplied by
 * mass_et, rounded to six decimal places. onCreate inflates the layout, binds the three inputs and
 * the result view, and fills hellotxt with the text of the raw resource vol1 through readTxt. One
 * TextWatcher is shared by all three inputs and reads every field again on each edit, so the
 * fields can be filled in any order. Touching the background layer hides the soft keyboard.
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

public class survey3 extends AppCompatActivity {


    EditText volumeEt;
    EditText nominalLengthEt;
    EditText actualLengthEt;
    TextView resultView;
    /**
     * Scratch values for the calculation. They are overwritten on every recompute and carry
     * nothing from one edit to the next.
     */
    double aValue=0.0;
    double mValue=0.0;
    double bValue=0.0;
    double temp=0.0;
    double result=0.0, roundedRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the findViewById calls below, because they search this layout.
        setContentView(R.layout.survey3);

        // Returning true consumes touches on the background layer. The keyboard is hidden only
        // when some view holds focus, because getCurrentFocus can return null.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; }
        });
        actualLengthEt = findViewById(R.id.area_et1);
        nominalLengthEt = findViewById(R.id.area_et);
        volumeEt = findViewById(R.id.mass_et);
        resultView = findViewById(R.id.textView_steel);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // If any field is empty, the result is cleared instead of being computed from a
                // missing value.
                if (actualLengthEt.getText().toString().equals("") || volumeEt.getText().toString().equals("") || nominalLengthEt.getText().toString().equals("")) {
                    resultView.setText("");
                } else {

                    // The leading "0" lets input such as ".5" parse as 0.5. For "12" it gives
                    // "012", which still parses as 12.0.
                    aValue = Double.parseDouble("0"+actualLengthEt.getText().toString());
                    bValue = Double.parseDouble("0"+nominalLengthEt.getText().toString());
                    mValue = Double.parseDouble("0"+volumeEt.getText().toString());
                    // Example: area_et1 = 2, area_et = 1 and mass_et = 5 give (2/1)^3 * 5 = 40.0.
                    temp = Math.pow((aValue/bValue),3);
                    result = temp*mValue;
                    roundedRes=round(result,6);
                    // The arithmetic runs first and this check only chooses what is shown. A zero
                    // area_et gives red text at size 20. The else branch sets black at size 25,
                    // which restores the normal style after an earlier error.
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
        // Every edit in any of the three fields triggers the full recompute.
        actualLengthEt.addTextChangedListener(tw);
        volumeEt.addTextChangedListener(tw);
        nominalLengthEt.addTextChangedListener(tw);
    }

    /**
     * Copies the raw resource vol1 byte by byte into memory and decodes it with the platform
     * default charset. On an IOException it prints the stack trace and returns the bytes read
     * before the failure.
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
     * Scales by 10^places, rounds to the nearest long, then scales back. For example,
     * round(1.23456789, 6) goes 1234567.89 → 1234568 → 1.234568. Math.round moves halves toward
     * positive infinity, so at zero places 2.5 becomes 3 and -2.5 becomes -2. Negative places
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
