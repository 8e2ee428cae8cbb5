/*
 * Shows the fig5_moment raw resource text and computes -load * (length - distance) * ((length -
 * distance) / 2 + distance) from three fields. One TextWatcher on all three fields recomputes from
 * their current text after each edit. It clears the result while any field is empty, and otherwise
 * shows the value rounded to six places in black. Touching the background layer hides the soft
 * keyboard.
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

public class fig5_moment_Activity extends AppCompatActivity{

    // fig 5

    //M0
    EditText loadInput;

    //a
    EditText distanceInput;

    //l
    EditText lengthInput;

    /**
     * Inputs and the two factors of the product, overwritten by each complete edit.
     */
    double result=0;
    double load=0;
    double length=0;
    double distance=0;

    double term1=0;
    double term2=0;

    TextView resultt;
    double rounded_res;


    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig5_moment_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hides the keyboard for the focused view; returning true consumes the touch.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        loadInput = findViewById(R.id.et_sscfdasf);
        distanceInput = findViewById(R.id.et_ssdsfcfdasf);
        lengthInput =findViewById(R.id.et_ssdsfcdasfdasf);

        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

            }

            // onTextChanged
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            // afterTextChanged
            public void afterTextChanged(Editable arg0) {
                // All three fields must hold text; otherwise the result is blanked.
                if(!loadInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("") && !distanceInput.getText().toString().equals("") )
                {
                    // The "0" prefix lets ".5" parse as 0.5 and reads "5" as "05", which is 5.
                    load = Double.parseDouble("0" + loadInput.getText().toString());
                    length= Double.parseDouble("0" + lengthInput.getText().toString());
                    distance= Double.parseDouble("0" + distanceInput.getText().toString());
                    // term1 is -load times the span length - distance; term2 is the midpoint of
                    // that span, (length - distance)/2 + distance, which equals (length +
                    // distance)/2.
                    term1= -1 * load *(length - distance);
                    term2 = (((length - distance)*0.5 )+  distance);

                    // Example: load 2, length 5 and distance 1 give term1 -8, term2 3 and result
                    // -24.0. No division occurs here, so no zero check is needed.
                    result = term1 * term2;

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
        distanceInput.addTextChangedListener(tW);
    }

    //read text from Txt
    private String readTxt(){
        // Reads the fig5_moment resource byte by byte until -1 and decodes it with the platform
        // default charset; an IOException prints a trace and returns the bytes read so far.
        InputStream inputStream = getResources().openRawResource(R.raw.fig5_moment);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1){
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    //Round value
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Example: 2.5000004 with 6 places scales to 2500000.4, rounds to 2500000 and returns 2.5.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
