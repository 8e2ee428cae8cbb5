/*
 * Recomputes a survey correction value whenever any of three numeric fields changes, using one
 * TextWatcher shared by all three. The watcher parses the fields into instance fields, evaluates
 * the formula, rounds it through round, and writes either the number or a red "wrong input" into
 * one TextView; a blank field clears the output instead. onCreate also fills a second TextView
 * from a raw resource through readTxt and lets a touch on the root layout dismiss the soft
 * keyboard.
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

/**
 * Screen that computes first squared times second over 24 times pull squared from three fields,
 * and shows the value rounded to six places.
 */
public class survey9 extends AppCompatActivity {

    /**
     * Views are looked up once in onCreate; the doubles below hold the operands and partial
     * results of the latest computation and are overwritten on every text change.
     */
    EditText firstInput;
    EditText secondInput;
    EditText pullInput;
    TextView resultt;
    double rounded_res;
    double first = 0.0;
    double pull = 0.0;
    double denominator = 0.0;
    double second = 0.0;
    double numerator = 0.0;
    double firstSquared = 0.0;
    double result = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey9);
        //code to hide the keyboard when clicked outside the edittext
        View layout = findViewById(R.id.layer);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true marks the touch as handled, so the layout keeps receiving the
                // rest of that gesture.
                return true;
            }
        });

        firstInput = findViewById(R.id.area_et1);
        secondInput = findViewById(R.id.area_et);
        pullInput = findViewById(R.id.mass_et);
        resultt = findViewById(R.id.textView_steel);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All three fields must have text; while any one is blank the output is cleared
                // rather than showing a partial result.
                if (firstInput.getText().toString().equals("") || pullInput.getText().toString().equals("") || secondInput.getText().toString().equals(""))
                    resultt.setText("");
                else {
                    // Prefixing "0" lets an entry such as ".5" parse as 0.5, and leaves ordinary
                    // numbers unchanged, since "012" is still 12.
                    first = Double.parseDouble("0"+ firstInput.getText().toString());
                    second = Double.parseDouble("0"+secondInput.getText().toString());
                    pull = Double.parseDouble("0"+pullInput.getText().toString());
                    firstSquared = Math.pow(first,2);
                    numerator = firstSquared*second;
                    // Example: first 2, second 3 and pull 1 give 4 * 3 / 24 = 0.5.
                    denominator = 24.0*Math.pow(pull,2);
                    result = numerator/denominator;
                    rounded_res = round(result,6);
                    // The denominator is zero only when pull is 0 or its square underflows; round
                    // has already run on the resulting Infinity or NaN, but that value is replaced
                    // by the message.
                    if (denominator == 0) {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    } else {
                        resultt.setText((String.valueOf(rounded_res)));
                        resultt.setTextColor(Color.BLACK);
                        resultt.setTextSize(25);
                    }
                }

            }
        };
        firstInput.addTextChangedListener( tW );
        pullInput.addTextChangedListener( tW );
        secondInput.addTextChangedListener( tW );

    }

    /**
     * Copies the raw resource byte by byte into memory and decodes it with the platform default
     * charset; if reading fails, the stack trace is printed and whatever was read so far is
     * returned, possibly nothing.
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
        } catch ( IOException e ) {
            e.printStackTrace( );
        }
        return byteArrayOutputStream.toString();
    }
    /**
     * Scales by 10^places, rounds to the nearest long with halves going up, and scales back:
     * 0.1234567 at six places becomes 123456.7, then 123457, then 0.123457. A negative places
     * value throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw  new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor ;

    }
}
