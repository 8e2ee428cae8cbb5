/*
 * Computes a ymax value live from five numeric inputs, rounded to six decimals, below a header
 * text loaded from a raw resource. onCreate binds the views, fills the header through readTxt and
 * attaches one TextWatcher to all five fields. Each edit re-reads every field and rebuilds the
 * numerator and the denominator, 9 * sqrt(3) * modulus * inertia * length. A result is shown only
 * when that denominator is nonzero and distance does not exceed length. The double fields keep
 * just the latest calculation, and round is static.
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
 * Shows a ymax value from load, length, modulus, inertia and distance, updating live; the header text
 * comes from a raw resource.
 */
public class fig9_ymax_Activity extends AppCompatActivity {
    EditText loadInput, lengthInput, modulusInput, distanceInput , inertiaInput ;
    TextView resultt ;

    double distance = 0 ;
    double numerator = 0 ; // -load * distance * (length^2 - distance^2)^{3/2}
    double squaredDiff = 0 ; // length^2 - distance^2
    double squaredDiffPower = 0;
    double denominatorBase = 0;
    double denominator = 0 ;
    double tmp = 0 ;

    double res = 0 ;
    double length = 0 , load= 0 , modulus = 0 ,inertia= 0;
    double rounded_res ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig9_ymax_);



        //hide keyboard if user clicked outside the edittext
       findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            // Every touch on the background layer is consumed. The keyboard is hidden only if some
            // view has focus, as a null getCurrentFocus() has no window token.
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
        // In this layout the fourth field is inertia and the fifth is distance.
        inertiaInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        distanceInput = findViewById(R.id.et_ssdsfdasdcfdsfdasdasdasf);

        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public
            void    afterTextChanged(Editable s) {
                // A blank entry in any of the five inputs clears the result and skips the
                // calculation.
                if (loadInput.getText().toString().equals("")||lengthInput.getText().toString().equals("")||inertiaInput.getText().toString().equals("")||modulusInput.getText().toString().equals("")||distanceInput.getText().toString().equals("") ) {
                    resultt.setText("") ;
                } else {

                    // Prepending "0" keeps a leading decimal point parseable, so ".5" reads as 0.5
                    // and "3" as 3.
                    load = Double.parseDouble("0" + loadInput.getText().toString()) ;
                    length = Double.parseDouble("0" + lengthInput.getText().toString()) ;
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString()) ;
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString()) ;
                    distance = Double.parseDouble("0" + distanceInput.getText().toString()) ;




                    squaredDiff =  (Math.pow(length,2) - Math.pow(distance,2) ) ;
                    // Raises squaredDiff to the power 1.5. Length 5 and distance 3 give 16^1.5 = 64.
                    // Math.pow returns NaN for a negative base, which happens when distance exceeds
                    // length; that case shows "wrong input".
                    squaredDiffPower =  Math.pow(squaredDiff,(1.5)) ;
                    // result
                    numerator =  (-1)*load*distance*squaredDiffPower ;
                    // Example: load 10, length 5, distance 3, modulus 2 and inertia 1 give
                    // numerator -1920, denominatorBase 10 and denominator 90 * sqrt(3), about
                    // 155.885, so the shown result is -12.316806.
                    denominatorBase = modulus*inertia*length ;
                    denominator =  9*Math.sqrt(3)*denominatorBase ;
                    // Division runs before the check, so a zero denominator or a NaN numerator
                    // produces Infinity or NaN without throwing; the condition below decides
                    // whether that value is shown.
                    res = (  numerator)/(  denominator) ;
                    // The denominator is 0 whenever modulus, inertia or length is 0. A squaredDiff
                    // of exactly 0, meaning distance equals length, passes and makes the numerator
                    // -0.0 for positive load and distance; round turns that into 0.0.
                    if (denominator != 0 && squaredDiff >= 0) {

                        rounded_res = round(res,  6) ;
                        // Double's string form is used, so values print like "-12.316806" and
                        // whole numbers end in ".0".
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
        inertiaInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
    }



    //read the text from the raw file
    private String readTxt(){

        // Loads the raw resource into memory a byte at a time until read() returns -1, decoding
        // with the platform default charset. An IOException is printed and the bytes read before
        // it are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.fig9_y);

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
     * Rounds by multiplying by 10^places, rounding to a long and dividing back; -12.31680574 at 6
     * places becomes -12316805.74, then -12316806, then -12.316806. Negative places throws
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
