/*
 * Displays a raw text resource and recomputes (load × length²) / (16 × modulus × inertia) whenever
 * one of four inputs changes, writing the six-place result to a text view. onCreate binds the
 * views, loads the text through readTxt and hands one TextWatcher to every input. The numerator
 * carries no sign flip, so positive inputs give a positive result. Each edit overwrites the parsed
 * values and the intermediate terms held in fields.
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

public class fig8_slope_bActivity extends AppCompatActivity {
    EditText loadField;
    EditText lengthField;
    EditText modulusField;
    EditText inertiaField;
    double res=0,rounded_res;
    double lengthValue=0,loadValue=0,modulusValue=0,inertiaValue=0;
    double tmp1=0,tmp2=0;
    TextView resultt;



    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig8_slope_b);

        // Any touch on the layer view dismisses the soft keyboard when a view holds focus.
        // Returning true consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });

        loadField = findViewById(R.id.et_sscfdasf);
        lengthField = findViewById(R.id.et_ssdsfcfdasf);
        modulusField = findViewById(R.id.et_ssdsfdasdcfdasf);
        inertiaField = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        resultt =  findViewById(R.id.textViewdasd6f_dsaen);
        TextView hellotxt = findViewById(R.id.hellotxt);

        hellotxt.setText(readTxt());

        // Shared by all four inputs, each call rereads every field rather than using s, so the
        // order in which the fields are filled does not matter.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {


                // Any empty field clears the result, so nothing is shown until all four fields
                // hold text.
                if(loadField.getText().toString().equals("")||
                        lengthField.getText().toString().equals("")||
                        modulusField.getText().toString().equals("")||
                        inertiaField.getText().toString().equals("")){
                    resultt.setText("");

                }else {
                    // Prepending "0" makes ".25" parse as 0.25 and leaves whole numbers unchanged
                    // in value.
                    loadValue=Double.parseDouble("0"+loadField.getText().toString());
                    lengthValue=Double.parseDouble("0"+lengthField.getText().toString());
                    modulusValue=Double.parseDouble("0"+modulusField.getText().toString());
                    inertiaValue=Double.parseDouble("0"+inertiaField.getText().toString());
                    tmp1=loadValue*Math.pow(lengthValue,2);
                    tmp2=16*modulusValue*inertiaValue;
                    // A zero denominator raises no exception, since double division gives an
                    // infinity or NaN, which the check below never displays. Example: load 2,
                    // length 4, modulus 1 and inertia 2 give tmp1 32, tmp2 32 and res 1.0.
                    res=tmp1 / tmp2;


                    // tmp2 is zero whenever modulus or inertia is zero. In that case a red,
                    // smaller "wrong input" replaces the number.
                    if(tmp2!=0) {
                        rounded_res =round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        };

        loadField.addTextChangedListener(tW);
        lengthField.addTextChangedListener(tW);
        modulusField.addTextChangedListener(tW);
        inertiaField.addTextChangedListener(tW);
    }



    /**
     * Reads the fig8_s_b resource one byte at a time until -1 and turns the buffer into a String
     * using the platform default charset. After an IOException the partial content is returned.
     */
    private String readTxt() {




        InputStream inputStream = getResources().openRawResource(R.raw.fig8_s_b);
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
    /**
     * Multiplies by 10^places, rounds to a long and divides back. Example with places 6:
     * 1.23456789 becomes 1234567.89, rounds to 1234568 and returns 1.234568. Negative places raise
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
