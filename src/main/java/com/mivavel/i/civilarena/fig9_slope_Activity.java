/*
 * Shows a text read from a raw resource and recomputes one value whenever any of five numeric
 * fields changes: −load·distance·(span²−distance²) / (6·modulus·span·inertia). onCreate binds the
 * views, fills the text view through readTxt, then attaches one shared TextWatcher to all five
 * fields. Each edit re-reads every field, stores the inputs and intermediate terms in the
 * activity's fields, and writes either the result rounded to six decimals or an error message in
 * red. Touching the background layer hides the soft keyboard.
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

public class fig9_slope_Activity extends AppCompatActivity {
    /**
     * These hold the most recently parsed inputs and intermediate terms. Each recompute overwrites
     * all of them, so no value carries over from an earlier edit.
     */
    double distance=0,spanSqMinusDistanceSq=0,res=0,span=0,load=0,modulus=0,inertia=0,tmp1=0,tmp2=0,rounded_res;
    EditText loadInput,spanInput,modulusInput,distanceInput,inertiaInput;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig9_slope_);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch. The focus check avoids calling getWindowToken
                // on null when no view has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(android.content. Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        loadInput = findViewById(R.id.et_sscfdasf);
        spanInput = findViewById(R.id.et_ssdsfcfdasf);
        modulusInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        distanceInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        inertiaInput = findViewById(R.id.et_ssdsdssdasf);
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
                // Any empty field clears the result instead of computing with a missing value. All
                // five fields are read no matter which one fired the event.
                if (loadInput.getText().toString().equals("")
                        ||spanInput.getText().toString().equals("")
                        ||inertiaInput.getText().toString().equals("")
                        ||modulusInput.getText().toString().equals("")
                        ||distanceInput.getText().toString().equals("")) resultt.setText("");
                else {
                    // Prefixing "0" lets an entry that starts with a dot, like ".5", parse as 0.5,
                    // and a lone "." parses as 0.
                    load = Double.parseDouble("0"+loadInput.getText().toString());
                    span = Double.parseDouble("0"+spanInput.getText().toString());
                    modulus = Double.parseDouble("0"+modulusInput.getText().toString());
                    distance = Double.parseDouble("0"+distanceInput.getText().toString());
                    inertia = Double.parseDouble("0"+inertiaInput.getText().toString());
                    spanSqMinusDistanceSq = Math.pow(span,2) - Math.pow(distance,2);
                    // Example: load 10, distance 2, span 4, modulus 2, inertia 1 give
                    // span²−distance² = 12, tmp1 = −240, tmp2 = 48, res = −5.
                    tmp1 = -1 * load * distance * spanSqMinusDistanceSq;
                    tmp2 = 6 * modulus * span * inertia;
                    // Double division by zero gives Infinity or NaN rather than throwing, so res
                    // can be computed before the check below decides whether to show it.
                    res = tmp1 / tmp2 ;


                    if (tmp2!=0) {
                        // With the example above, round(−5, 6) returns −5.0, and the text shows
                        // "-5.0".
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
        distanceInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource byte by byte into memory and decodes it with the platform default
     * charset. On an IOException it prints the trace and returns the bytes read before the
     * failure.
     */
    private String readTxt()
    {
        InputStream inputStream = getResources().openRawResource(R.raw.fig9_s);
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
     * Scales by 10^digit, rounds to the nearest long and scales back. For digit 6, −0.1666666
     * becomes −166666.6, then −166667, then −0.166667. Math.round breaks ties toward positive
     * infinity.
     */
    public static double round(double number, int digit){

        if (digit < 0) throw new IllegalArgumentException();

        long x = (long) Math.pow(10, digit);
        long temp = Math.round(number * x);
        double result = (double) temp / x;

        return result;
    }
}
