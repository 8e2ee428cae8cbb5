/*
 * Shows the text of the fig4_moment raw resource and turns two numeric fields into -load *
 * length^2 / 2, shown rounded to six decimal places. One TextWatcher is attached to both fields,
 * so each edit to either field recomputes from the current text of both. The result view is
 * blanked while either field is empty. Touching the background layer hides the soft keyboard.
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

public class fig4_moment_Activity extends AppCompatActivity{

    // fig 4a

    //M0
    EditText loadInput;

    //l
    EditText lengthInput;

    /**
     * Working values for the formula; each complete edit overwrites all of them, so they hold only
     * the latest computation.
     */
    double product=0;
    double result=0;
    double load=0;
    double length=0;

    TextView resultt;
    double rounded_res;


    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig4_moment_);

        // Hides the keyboard for whichever view has focus; returning true consumes the touch so it
        // goes no further.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        loadInput = findViewById(R.id.et_sscfdasf);
        lengthInput = findViewById(R.id.et_ssdsfcfdasf);

        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

            }

            // onTextChanged
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            // afterTextChanged
            public void afterTextChanged(Editable arg0) {
                if(!loadInput.getText().toString().equals("") && !lengthInput.getText().toString().equals(""))
                {
                    // The leading "0" lets text such as ".5" parse as 0.5, and turns "5" into
                    // "05", which is still 5.
                    load = Double.parseDouble("0" + loadInput.getText().toString());
                    length= Double.parseDouble("0" + lengthInput.getText().toString());
                    // Example: load 2 and length 3 give product -18 and result -9.0.
                    product =  (-1 * load * Math.pow(length,2));
                    result = product/2;
                    rounded_res = round(result,6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);

                }
                else
                {
                    resultt.setText("");

                }

            }
        };

        loadInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
    }

    //read text from Txt
    private String readTxt(){
        InputStream inputStream = getResources().openRawResource(R.raw.fig4_moment);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            // Reads one byte at a time until read returns -1; on an IOException the stack trace is
            // printed and whatever bytes were read so far are returned.
            i = inputStream.read();
            while (i != -1){
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes the collected bytes with the platform default charset.
        return byteArrayOutputStream.toString();
    }

    //Round value
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Scales, rounds to the nearest long, and scales back: 1.2345678 with 6 places becomes
        // 1234567.8, then 1234568, then 1.234568.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
