/*
 * Computes a slope value live from five numeric text fields and shows it rounded to six decimals,
 * under a header view filled with text loaded from a raw resource. onCreate wires up the views,
 * loads the header through readTxt, and attaches one shared TextWatcher to all five inputs.
 * Because of that, an edit in any field re-reads every field and recomputes from scratch. The
 * double fields hold only the most recent computation and are overwritten on each edit, while
 * round is static and does not touch that state.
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
 * Shows a slope from load, length, modulus, distance and inertia, recalculated on every edit; the
 * header text comes from a raw resource.
 */
public class fig9_slope_Activity extends AppCompatActivity {
    EditText loadInput, lengthInput, modulusInput, distanceInput , inertiaInput ;
    TextView resultt ;

    double distance = 0 ;
    double squaredDiff = 0 ; // length^2 - distance^2

    double res = 0 ;
    double length = 0 , load= 0 , modulus = 0 ,inertia= 0;
    double tmp1 = 0 , tmp2 = 0 ;
    double rounded_res ;








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig9_slope_);

        //hide keyboard if user clicked outside the edittext
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch on the background layer. The soft keyboard is
            // hidden only when some view holds focus, because getCurrentFocus() returns null
            // otherwise and no window token could be fetched.
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //connect all the widgets
        loadInput = findViewById(R.id.et_sscfdasf);
        lengthInput = findViewById(R.id.et_ssdsfcfdasf);
        modulusInput = findViewById(R.id.et_ssdsfdasdcfdasf);

        distanceInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        inertiaInput = findViewById(R.id.et_ssdsdssdasf);

        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        // A single watcher instance serves all five fields; it ignores which field changed and
        // reads them all.
        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public
            void    afterTextChanged(Editable s) {
                // If any field is blank, the result is cleared and nothing is parsed, so a
                // half-filled form never shows a stale number.
                if (loadInput.getText().toString().equals("")||lengthInput.getText().toString().equals("")||inertiaInput.getText().toString().equals("")||modulusInput.getText().toString().equals("")||distanceInput.getText().toString().equals("") ) {
                    resultt.setText("") ;
                } else {

                    // Prefixing "0" lets an entry that starts with a decimal point parse, so ".5"
                    // becomes "0.5", while plain digits keep their value, as "12" becoming "012".
                    load = Double.parseDouble("0" + loadInput.getText().toString()) ;
                    length = Double.parseDouble("0" + lengthInput.getText().toString()) ;
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString()) ;
                    distance = Double.parseDouble("0" + distanceInput.getText().toString()) ;
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString()) ;





                    // Example: load 10, length 5, distance 3, modulus 2, inertia 1 give squaredDiff
                    // 25 - 9 = 16, tmp1 -480, tmp2 60, result -8.
                    squaredDiff = Math.pow(length, 2) - Math.pow(distance, 2);

                    tmp1 =   (-1) * load* distance * ( squaredDiff ) ;
                    tmp2 =    6 * modulus * length * inertia ;
                    // Division happens before the zero check; with doubles a zero tmp2 gives
                    // Infinity or NaN instead of throwing, and the branch below replaces it with
                    // the error text.
                    res = tmp1/(  tmp2) ;
                    // tmp2 is zero whenever modulus, length or inertia is entered as 0.
                    if (tmp2 != 0) {

                        rounded_res = round(res,  6) ;
                        // Concatenating with "" formats through Double's string form, so a whole
                        // result such as -8 shows as "-8.0".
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
        loadInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
        modulusInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
    }

    //read the text from the raw file
    private String readTxt(){

        // Copies the raw resource one byte at a time into memory until read() returns -1, then
        // decodes the bytes with the platform default charset. On an IOException the stack trace
        // is printed and whatever bytes were read so far are returned, possibly as an empty
        // string.
        InputStream inputStream = getResources().openRawResource(R.raw.fig9_s);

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
     * Rounds by scaling with 10^places, rounding to a long and scaling back; 1.23456789 at 6
     * places becomes 1234567.89, then 1234568, then 1.234568. Math.round rounds halves upward, so
     * -2.5 at 0 places gives -2, and a negative places value is rejected with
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
