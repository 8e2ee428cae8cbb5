/*
 * Recomputes one result from four numeric text fields whenever any of them changes and shows it
 * rounded to six decimals, below a header read from a raw resource. onCreate binds the views,
 * fills the header through readTxt and registers one shared TextWatcher on all four inputs. The
 * watcher clears the result while any field is blank; otherwise it parses all four, computes temp1
 * and temp2 and multiplies them. The double fields keep only the latest inputs and intermediates,
 * and round is a static helper with no shared state.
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

/**
 * Shows (overallDepth^2 - webDepth^2) * value / (8 * inertia), recalculated live; the header
 * text comes from a raw resource.
 */
public class flange_tab1_Activity extends AppCompatActivity {
    EditText valueInput, overallDepthInput, webDepthInput, inertiaInput;
    TextView resultt ;
    double value = 0 , overallDepth = 0 , webDepth = 0 , inertia= 0 ;
    double res = 0 , temp1 = 0 , temp2 = 0 ;
    double rounded_res ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flange_tab1_);



        //hide keyboard if user clicked outside the edittext
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            // The background layer consumes every touch and hides the keyboard only when a view
            // has focus; without the null check there would be no window token to pass.
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //connect all the widgets
        valueInput = findViewById(R.id.vtradf);
        overallDepthInput = findViewById(R.id.fedfas);
        webDepthInput = findViewById(R.id.fafas);
        inertiaInput = findViewById(R.id.fafGDFGas);
        resultt = findViewById(R.id.textVien);

        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public
            void    afterTextChanged(Editable s) {
                // Only these four fields are tested; a blank one clears the result, so a partial
                // entry shows nothing.
                if (valueInput.getText().toString().equals("")||overallDepthInput.getText().toString().equals("")||webDepthInput.getText().toString().equals("")||inertiaInput.getText().toString().equals("")  ) {
                    resultt.setText("") ;
                } else {

                    // The "0" prefix lets ".5" parse as 0.5, while "8" becomes "08", still 8.
                    value = Double.parseDouble("0" + valueInput.getText().toString()) ;
                    overallDepth = Double.parseDouble("0" + overallDepthInput.getText().toString()) ;
                    webDepth = Double.parseDouble("0" + webDepthInput.getText().toString()) ;
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString()) ;




                    // Example: value 8, D 4, d 2, inertia 1 give temp1 16 - 4 = 12, temp2 8
                    // / 8 = 1, result 12.
                    temp1 =   Math.pow(overallDepth,2) - Math.pow(webDepth,2) ;
                    // A zero inertia gives Infinity or NaN here rather than an exception; the check
                    // below replaces that with the error text.
                    temp2 =  (value) / ( 8*inertia) ;
                    res = (   temp1 ) * (  temp2) ;
                    // Only inertia is checked; a zero value or equal depths simply give 0.
                    if (inertia != 0) {

                        rounded_res = round(res,  6) ;
                        // Double's string form is used, so the example result 12 appears as
                        // "12.0".
                        resultt.setText( "" + rounded_res);
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else{
                        resultt.setText( "wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                }
            }
        };
        // Because each field gets the same watcher, the result depends only on the current
        // contents of all four, never on which field was edited.
        valueInput.addTextChangedListener(tW);
        overallDepthInput.addTextChangedListener(tW);
        webDepthInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
    }

    //read the text from the raw file
    private String readTxt(){

        // Copies the raw resource into memory byte by byte until read() returns -1 and decodes it
        // with the platform default charset. On IOException the trace is printed and the partial
        // content is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.beam1);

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
     * Scales by 10^places, rounds to a long and scales back; 2.6666667 at 6 places gives
     * 2666666.7, then 2666667, then 2.666667. Halves round toward positive infinity, and negative
     * places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
