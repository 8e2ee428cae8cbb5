/*
 * Recomputes a value from five fields, shows it rounded to six decimals, and places a text read
 * from a raw resource above the inputs. onCreate binds the fields and attaches one TextWatcher to
 * all of them, so an edit in any field re-reads every field. The watcher keeps parsed inputs and
 * each intermediate term in activity fields, then shows the result or "wrong input" depending on
 * the denominator and the sign of span²−distance². Touching the background layer dismisses the
 * soft keyboard.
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

/**
 * Screen that shows a resource text and recomputes a value from five fields, using the 1.5 power
 * of span²−distance².
 */
public class fig9_ymax_Activity extends AppCompatActivity {

    /**
     * These are the latest parsed inputs and each intermediate term of the formula. Every edit
     * with all fields filled overwrites all of them.
     */
    double distance=0,numerator=0,spanSqMinusDistanceSq=0,spanSqPow=0,denomPart1=0,denominator=0,
    res=0,span=0,load=0,modulus=0,inertia=0,rounded_res;
    EditText loadInput,spanInput,modulusInput,distanceInput,inertiaInput;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig9_ymax_);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Hiding is skipped when no view holds focus, since getCurrentFocus would then be
                // null. Returning true consumes the touch.
                InputMethodManager imm = (InputMethodManager) getSystemService(android.content. Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        loadInput = findViewById(R.id.et_sscfdasf);
        spanInput = findViewById(R.id.et_ssdsfcfdasf);
        modulusInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        inertiaInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        distanceInput = findViewById(R.id.et_ssdsfdasdcfdsfdasdasdasf);
        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field blanks the result and skips parsing. The check runs over all five
                // fields, whichever one changed.
                if (loadInput.getText().toString().equals("")
                        ||spanInput.getText().toString().equals("")
                        ||modulusInput.getText().toString().equals("")
                        ||inertiaInput.getText().toString().equals("")
                        ||distanceInput.getText().toString().equals("")) resultt.setText("");
                else {
                    // Prefixing "0" lets an entry such as ".5" parse as 0.5.
                    load = Double.parseDouble("0"+loadInput.getText().toString());
                    span = Double.parseDouble("0"+spanInput.getText().toString());
                    modulus = Double.parseDouble("0"+modulusInput.getText().toString());
                    inertia = Double.parseDouble("0"+inertiaInput.getText().toString());
                    distance = Double.parseDouble("0"+distanceInput.getText().toString());
                    spanSqMinusDistanceSq = Math.pow(span,2) - Math.pow(distance,2);
                    // If distance is greater than span the base is negative, and Math.pow with
                    // exponent 1.5 then returns NaN; that case shows "wrong input".
                    spanSqPow = Math.pow(spanSqMinusDistanceSq,1.5) ;
                    numerator = -1 * load * distance * spanSqPow;
                    // denominator is zero whenever any one of these three factors is zero.
                    denomPart1 = modulus*inertia*span;
                    // Example: load 1, distance 1, span 2, modulus 1, inertia 1 give spanSqPow =
                    // 3^1.5 ≈ 5.196, numerator ≈ −5.196, denominator = 9·√3·2 ≈ 31.18, res = −1/6,
                    // shown as −0.166667.
                    denominator = 9*Math.sqrt(3)*denomPart1;
                    // Computed before the guard below, because a zero denominator or a NaN
                    // numerator produces Infinity or NaN here rather than an exception.
                    res = numerator / denominator ;


                    // Both conditions are needed. A zero denominator alone, or a negative base
                    // alone, sends the case to "wrong input". When distance equals span, the base
                    // is 0, so spanSqPow and numerator are zero and the text shows "0.0".
                    if (denominator!=0 && spanSqMinusDistanceSq >= 0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }

            }
        };
        loadInput.addTextChangedListener(tW);
        spanInput.addTextChangedListener(tW);
        modulusInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
    }

    /**
     * Reads the raw resource byte by byte into a buffer and decodes it with the platform default
     * charset. If an IOException occurs, it prints the trace and returns what was collected so
     * far.
     */
    private String readTxt()
    {
        InputStream inputStream = getResources().openRawResource(R.raw.fig9_y);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int c;
        try {
            c = inputStream.read();
            while (c != -1) {
                byteArrayOutputStream.write(c);
                c = inputStream.read();
            }
            inputStream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }
    /**
     * Scales by 10^digit, rounds to the nearest long and divides back. With digit 6, −0.16666666
     * goes to −166666.66, then −166667, then −0.166667. Negative digit values throw
     * IllegalArgumentException.
     */
    public static double round(double number, int digit){

        if (digit < 0) throw new IllegalArgumentException();

        long x = (long) Math.pow(10, digit);
        long temp = Math.round(number * x);
        double result = (double) temp / x;

        return result;
    }
}
