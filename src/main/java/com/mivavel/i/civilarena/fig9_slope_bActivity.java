/*
 * Shows a text from a raw resource and recomputes load·distance·(span²−distance²) /
 * (6·modulus·span·inertia) each time any of five fields is edited. onCreate wires the views, loads
 * the text once through readTxt, and registers a single TextWatcher on every input. That watcher
 * reads all five fields, keeps the parsed values and terms in activity fields, and shows either
 * the six-decimal result in black or "wrong input" in red. A touch on the background layer closes
 * the soft keyboard.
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

public class fig9_slope_bActivity extends AppCompatActivity {
    /**
     * These store the latest parsed inputs and intermediates, and every recompute rewrites them.
     * rounded_res has no initializer, but as a field it starts at 0.0.
     */
    double distance=0,spanSqMinusDistanceSq=0,res=0,span=0,load=0,modulus=0,inertia=0,tmp1=0,tmp2=0,rounded_res;
    EditText loadInput,spanInput,modulusInput,distanceInput,inertiaInput;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig9_slope_b);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The null check matters because getCurrentFocus returns null when nothing is
                // focused. Returning true marks the touch as handled.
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
                // If any of the five fields is empty, the result text is blanked and nothing is
                // parsed. Because the same watcher serves every field, this check covers them all
                // on each edit.
                if (loadInput.getText().toString().equals("")
                        ||spanInput.getText().toString().equals("")
                        ||inertiaInput.getText().toString().equals("")
                        ||modulusInput.getText().toString().equals("")
                        ||distanceInput.getText().toString().equals("")) resultt.setText("");
                else {
                    // The leading "0" turns ".25" into "0.25" and a lone "." into "0.", both of
                    // which parse.
                    load = Double.parseDouble("0"+loadInput.getText().toString());
                    span = Double.parseDouble("0"+spanInput.getText().toString());
                    modulus = Double.parseDouble("0"+modulusInput.getText().toString());
                    distance = Double.parseDouble("0"+distanceInput.getText().toString());
                    inertia = Double.parseDouble("0"+inertiaInput.getText().toString());
                    spanSqMinusDistanceSq = Math.pow(span,2) - Math.pow(distance,2);
                    // Example: load 10, distance 2, span 4, modulus 2, inertia 1 give
                    // span²−distance² = 12, tmp1 = 240, tmp2 = 48, res = 5.
                    tmp1 = load * distance * spanSqMinusDistanceSq;
                    tmp2 = 6 * modulus * span * inertia;
                    // This runs before the zero test. In double arithmetic, dividing by zero
                    // yields Infinity or NaN instead of an exception.
                    res = tmp1 / tmp2 ;


                    // tmp2 is zero whenever modulus, span or inertia is zero. For example, span 0
                    // gives tmp2 = 0 and shows "wrong input".
                    if (tmp2!=0) {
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
     * Reads the raw resource one byte at a time into a buffer and converts it with the default
     * charset. An IOException is printed, and the partial content read so far is returned.
     */
    private String readTxt()
    {
        InputStream inputStream = getResources().openRawResource(R.raw.fig9_s_b);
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
     * Multiplies by 10^digit, rounds to a long, then divides back. For example, 5.0000004 with
     * digit 6 becomes 5000000.4, then 5000000, then 5.0. A negative digit throws.
     */
    public static double round(double number, int digit){

        if (digit < 0) throw new IllegalArgumentException();

        long x = (long) Math.pow(10, digit);
        long temp = Math.round(number * x);
        double result = (double) temp / x;

        return result;
    }
}
