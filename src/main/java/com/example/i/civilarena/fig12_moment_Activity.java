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

/**
 * Shows wL^2 / 12 from two boxes, rounded to 6 decimals and recomputed on every edit.
 */
public class fig12_moment_Activity extends AppCompatActivity {

    //input boxes and their values, all defaulting to zero
    EditText inputW, inputL;
    TextView resultt;
    double res=0, valueW=0, valueL=0, temp = 0; double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig12_moment_);

        //click to dismiss the keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //to force off virtual keyboard with apps
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; //intercept the touch event so it's not sent to the views underneath
            }
        });


        //find the input boxes by id
        inputW = findViewById(R.id.et_sscfdasf);
        inputL = findViewById(R.id.et_ssdsfcfdasf);
        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText(readTxt());

        //to define method of text watcher (what user input and how program calculate the answer
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both boxes must hold text. If either is emptied, the result is cleared rather
                // than left stale.
                if (!inputW.getText().toString().equals("") && !inputL.getText().toString().equals("")) {
                    // The "0" prefix lets ".5" parse as 0.5 and a lone "." parse as 0.
                    valueW = Double.parseDouble("0"+inputW.getText().toString());
                    valueL = Double.parseDouble("0"+inputL.getText().toString());
                    // Example: w=1, L=1 gives 1/12 = 0.0833333..., shown as 0.083333.
                    temp = valueW * Math.pow(valueL, 2) ;
                    // The divisor is the fixed 12, so it can never be zero and no error branch is
                    // needed.
                    res = temp / 12;
                    rounded_res = round(res, 6);
                    // the round funct will make .13333333333333334 can be 0.133333 which is 6 unit behind the decimal

                    resultt.setText(String.valueOf(rounded_res));
                    // Size and colour are set on every success, matching the other result screens.
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                } else {
                    resultt.setText("");

                }
            }
        };
        // One watcher serves both boxes and reads each box itself, so editing either recomputes
        // from both.
        inputW.addTextChangedListener(tW);
        inputL.addTextChangedListener(tW);
    }



    /**
     * Reads the raw resource byte by byte until read() returns -1. After an IOException it returns
     * whatever was read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig12_m);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // For 6 places the factor is 1000000. The scaled value is rounded to a long and divided
        // back, giving 6 decimals.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
