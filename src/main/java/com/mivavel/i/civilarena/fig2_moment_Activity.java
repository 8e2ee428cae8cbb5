/*
 * onCreate inflates the layout, makes background touches close the keyboard, and loads the header
 * text through readTxt. It then hangs one TextWatcher on both input fields. Any edit rereads both
 * fields, multiplies them and passes the product through round before display, keeping the parsed
 * values and the result in instance fields that each edit overwrites.
 */
package com.mivavel.i.civilarena;

import android.app.Activity;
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
 * Shows -load·distance, rounded to six decimals, as either field changes, under help text read
 * from a raw resource.
 */
public class fig2_moment_Activity extends AppCompatActivity {

    EditText load,distance;
    TextView resultt;
    /**
     * The parsed inputs and the result are kept as fields, but nothing reads them outside the
     * watcher.
     */
    double res=0
            ,loadValue=0,distanceValue=0,rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig2_moment_);
        // Hide the keyboard when the background is touched
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when a focused view exists to supply the window
                // token.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // The touch is consumed by returning true.
                return true;
            }
        });

        load = findViewById(R.id.et_sscfdasf);
        distance = findViewById(R.id.et_ssdsfcfdasf);
        TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both fields must hold text, or the result view is emptied; its earlier size and
                // colour remain.
                if(!(load.getText().toString().equals(""))
                    &&!(distance.getText().toString().equals("")))
                {

                    // The "0" prefix turns an entry like ".5" into "0.5" before parsing; for "2"
                    // it parses "02", which is 2.0.
                    loadValue=Double.parseDouble("0"+load.getText().toString());
                    distanceValue=Double.parseDouble("0"+distance.getText().toString());

                    // There is no divisor, so this screen never shows "wrong input". Example:
                    // load 3 and distance 2 give -6.0.
                    res=(-1)*(loadValue)*(distanceValue);
                    rounded_res = round(res,6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);

                }
                else{resultt.setText("");}
            }
        };

        load.addTextChangedListener(tW);
        distance.addTextChangedListener(tW);

    }

    private String readTxt(){

    // Streams the raw resource named fig2_momnt byte by byte into a buffer and decodes it with the
    // default charset; after an IOException it prints the trace and returns whatever was buffered.
    InputStream inputStream = getResources().openRawResource(R.raw.fig2_momnt);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    int i;
    try{
        i = inputStream.read();
        while(i != -1){
            byteArrayOutputStream.write(i);
            i = inputStream.read();
        }
        inputStream.close();
    } catch (IOException e){
        e.printStackTrace();
    }
    return byteArrayOutputStream.toString();
}

    /**
     * Rounds half up at the given number of decimals by scaling with 10^precision, rounding to a
     * long and dividing back; -1.2345675 at precision 6 turns into roughly -1234567.5 before
     * rounding, and a negative precision throws IllegalArgumentException.
     */
    public static double round(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, precision);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
