/*
 * Computes -w*(3l^4 - 4l*a^3 + a^4)/(24*e*i) live from five numeric fields and shows it, rounded
 * to six places, below a text block read from a raw resource. onCreate finds the views, loads the
 * text through readTxt and attaches one TextWatcher to every field, so any edit reparses all five
 * texts and rebuilds the result from scratch. The terms and partial products are kept in instance
 * fields that each recomputation overwrites. Touching the background layer hides the soft keyboard
 * and does nothing else.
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

public class fig5_ymax_Activity extends AppCompatActivity {

    EditText wInput, lInput, eInput, aInput, iInput;
    TextView resultt;

    double aValue = 0.0;
    double tmp = 0.0;
    double res = 0.0;
    double rounded_res;

    double lValue = 0.0;
    double wValue = 0.0;
    double eValue = 0.0;
    double iValue = 0.0;
    double tmp1 = 0.0;
    double tmp2 = 0.0;

    /**
     * term1, term2 and term3 sum into expansion; for example, l=2 and a=1 give 48, -8 and 1, so
     * expansion=41.
     */
    double term1 = 0.0;
    double term2 = 0.0;
    double term3 = 0.0;
    double expansion= 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig5_ymax_);

        // The touch is consumed by returning true. The keyboard is hidden only while a view has
        // focus, since the token is taken from that view.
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
        iInput  = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        aInput  = findViewById(R.id.et_ssdsfdasdcfdsfdasdasdasf);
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
                // Parsing happens only when all five fields hold text. Otherwise the result is
                // blanked, keeping the size and colour of the last shown value.
                if (!wInput.getText().toString().equals("") && !lInput.getText().toString().equals("")
                        && !eInput.getText().toString().equals("") && !iInput.getText().toString().equals("") && !aInput.getText().toString().equals("")) {
                    // The leading "0" lets an input like ".25" parse as 0.25 without changing
                    // whole numbers.
                    wValue = Double.parseDouble("0" + wInput.getText().toString());
                    lValue = Double.parseDouble("0" + lInput.getText().toString());
                    eValue = Double.parseDouble("0" + eInput.getText().toString());
                    iValue = Double.parseDouble("0" + iInput.getText().toString());
                    aValue = Double.parseDouble("0" + aInput.getText().toString());

                    term1 = 3*Math.pow(lValue,4);
                    term2 = -4*lValue*Math.pow(aValue,3);
                    term3 = Math.pow(aValue,4);
                    expansion = term1 + term2 + term3;

                    // Worked case: w=1, e=1, i=1 with expansion=41 give tmp1=-41 and tmp2=24, so
                    // res=-1.7083333..., shown as -1.708333.
                    tmp1 = (-1.0)*wValue*expansion;
                    tmp2 = 24*eValue*iValue;


                    // With a zero tmp2 this division yields infinity or NaN instead of throwing,
                    // and the result is discarded by the branch below.
                    res = tmp1/tmp2;

                    // Zero e or i makes tmp2 zero, which shows a red wrong-input message instead
                    // of a number.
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

        // The same watcher instance is registered on each field, so the recomputation does not
        // depend on which field changed.
        wInput.addTextChangedListener(tW);
        lInput.addTextChangedListener(tW);
        eInput.addTextChangedListener(tW);
        iInput.addTextChangedListener(tW);
        aInput.addTextChangedListener(tW);

    }

    /**
     * Copies the raw resource into memory byte by byte until read returns -1, then decodes it with
     * the platform default charset. An IOException is printed, and the bytes read up to then are
     * returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig5_ymax);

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
     * Multiplies by 10^places, rounds with Math.round and divides back. For example, -1.7083333 at
     * six places becomes -1708333.3, then -1708333, then -1.708333. Math.round rounds halves
     * toward positive infinity. A negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
