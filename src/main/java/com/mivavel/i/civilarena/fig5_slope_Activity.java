/*
 * Computes -w*(l^3 - a^3)/(6*e*i) live from five numeric fields and shows it, rounded to six
 * decimal places, below a text block loaded from a raw resource. onCreate finds the views, fills
 * the text view through readTxt, and attaches one shared TextWatcher to all five fields, so every
 * edit recomputes the whole formula from the current texts. Intermediate values sit in instance
 * fields that each recomputation overwrites. A touch on the background layer only hides the soft
 * keyboard.
 */
package com.mivavel.i.civilarena;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class fig5_slope_Activity extends AppCompatActivity {

    EditText wInput, lInput, eInput, aInput, iInput;
    TextView resultt;

    /**
     * Holds l cubed minus a cubed; for example, l=2 and a=1 give 8-1=7.
     */
    double cubeDiff = 0.0;
    double aValue = 0.0;
    double res = 0.0;
    /**
     * The last value shown: res rounded by round to six places.
     */
    double rounded_res;

    double lValue = 0.0;
    double wValue = 0.0;
    double eValue = 0.0;
    double iValue = 0.0;
    double tmp1 = 0.0;
    double tmp2 = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig5_slope_);

        // Returning true consumes the touch. The keyboard is hidden only when some view holds
        // focus, because the window token comes from that focused view.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        wInput = findViewById(R.id.et_sscfdasf);
        lInput = findViewById(R.id.et_ssdsfcfdasf);
        eInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        aInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        iInput = findViewById(R.id.et_ssdsdssdasf);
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
            public void afterTextChanged(Editable editable) {
                // All five fields must be non-empty before anything is parsed. If any field is
                // empty, the result text is cleared, but its size and colour stay as last set.
                if (!wInput.getText().toString().equals("") && !lInput.getText().toString().equals("")
                        && !iInput.getText().toString().equals("") && !eInput.getText().toString().equals("") && !aInput.getText().toString().equals("")) {
                    // The "0" prefix lets a bare decimal like ".5" parse as 0.5, and it leaves
                    // "12" as 012, which is 12.
                    wValue = Double.parseDouble("0" + wInput.getText().toString());
                    lValue = Double.parseDouble("0" + lInput.getText().toString());
                    eValue = Double.parseDouble("0" + eInput.getText().toString());
                    aValue = Double.parseDouble("0" + aInput.getText().toString());

                    iValue = Double.parseDouble("0" + iInput.getText().toString());
                    cubeDiff = Math.pow(lValue,3) - Math.pow(aValue,3);
                    // Worked case: w=3, l=2, a=1, e=1 and i=1 give tmp1=-3*7=-21 and tmp2=6*1*1=6,
                    // so res=-3.5.
                    tmp1 = (-1.0)*wValue*cubeDiff;
                    tmp2 = 6*eValue*iValue;

                    // Dividing by a zero tmp2 gives an infinite or NaN double rather than an
                    // exception, and that value is shown only after the check below passes.
                    res = tmp1/tmp2;

                    // A zero e or i makes tmp2 zero, which is reported in red as wrong input
                    // instead of a number.
                    if (tmp2 !=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }
                    }else{
                    resultt.setText("");
                }
            }

        };

        // One watcher serves all five fields, so an edit in any of them triggers the same full
        // recomputation.
        wInput.addTextChangedListener(tW);
        lInput.addTextChangedListener(tW);
        eInput.addTextChangedListener(tW);
        aInput.addTextChangedListener(tW);
        iInput.addTextChangedListener(tW);

    }

    /**
     * Reads the raw resource one byte at a time until read returns -1, then decodes the bytes with
     * the platform default charset. On an IOException the stack trace is printed and whatever was
     * read so far is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig5_slope);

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
     * Scales by 10^places, rounds to the nearest long with Math.round, then scales back. For
     * example, value=0.12345678 with places=6 gives 123456.78, then 123457, then 0.123457. A
     * negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
