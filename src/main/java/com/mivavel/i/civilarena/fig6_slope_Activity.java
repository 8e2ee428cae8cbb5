/*
 * Computes -m*l/(e*i) live from four numeric fields and shows it, rounded to six decimal places,
 * below a text block loaded from a raw resource. onCreate finds the views, fills the text through
 * readTxt and registers one TextWatcher on all four inputs, so any edit reparses every field and
 * recomputes the quotient. Partial products are kept in instance fields that each pass overwrites.
 * A zero divisor is shown as a red error message, and a touch on the background layer hides the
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

public class fig6_slope_Activity extends AppCompatActivity {

    EditText mInput, lInput, eInput, iInput;
    TextView resultt;

    double res = 0.0;
    double rounded_res;

    double mValue = 0.0;
    double lValue = 0.0;
    double eValue = 0.0;
    double iValue = 0.0;
    double tmp1 = 0.0;
    double tmp2 = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig6_slope_);

        // The touch is consumed by returning true. The keyboard is hidden only when some view has
        // focus, because its window token is needed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });

        mInput = findViewById(R.id.et_sscfdasf);
        lInput = findViewById(R.id.et_ssdsfcfdasf);
        eInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        iInput  = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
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
                // All four fields must be non-empty. Otherwise the result text is cleared, and its
                // size and colour stay as they were last set.
                if (!mInput.getText().toString().equals("") && !lInput.getText().toString().equals("")
                        && !eInput.getText().toString().equals("") && !iInput.getText().toString().equals("")) {
                    // Prefixing "0" lets ".5" parse as 0.5 and leaves whole numbers unchanged.
                    mValue = Double.parseDouble("0" + mInput.getText().toString());
                    lValue = Double.parseDouble("0" + lInput.getText().toString());
                    eValue = Double.parseDouble("0" + eInput.getText().toString());
                    iValue = Double.parseDouble("0" + iInput.getText().toString());

                    // Worked case: m=2, l=3, e=1 and i=2 give tmp1=-6 and tmp2=2, so res=-3.0.
                    tmp1 = (-1.0)*mValue*lValue;
                    tmp2 = eValue*iValue;

                    // If tmp2 is zero, this yields infinity or NaN rather than an exception, and
                    // the result is never shown because the branch below rejects it.
                    res = tmp1/tmp2;

                    // Either e or i being zero makes tmp2 zero, which shows the wrong-input
                    // message in red at size 20.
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

        // The same watcher is shared by all four inputs, so the full computation reruns whichever
        // field changes.
        mInput.addTextChangedListener(tW);
        lInput.addTextChangedListener(tW);
        eInput.addTextChangedListener(tW);
        iInput.addTextChangedListener(tW);

    }

    /**
     * Reads the raw resource one byte at a time until read returns -1, then decodes the bytes with
     * the platform default charset. On an IOException the trace is printed and the partial content
     * is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig6_s);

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
     * Multiplies by 10^places, rounds to the nearest long and divides back. For example,
     * -3.0000004 at six places becomes -3000000.4, then -3000000, then -3.0. A negative places
     * throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
