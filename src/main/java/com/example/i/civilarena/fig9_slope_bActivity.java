/*
 * Computes the same slope expression as the first slope screen except that the numerator is not
 * negated, showing it live and rounded to six decimals. The header text is read from this screen's
 * own raw resource. onCreate binds the five inputs and the result view, fills the header via
 * readTxt, and attaches one TextWatcher to every input, so any edit triggers a full re-read and
 * recompute. Fields hold only the latest inputs and intermediate values, and round is static and
 * stateless.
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
 * Same inputs as the slope screen, but the result keeps the sign of load times distance, and the
 * header comes from its own raw file.
 */
public class fig9_slope_bActivity extends AppCompatActivity {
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
        setContentView(R.layout.activity_fig9_slope_b);

        //hide keyboard if user clicked outside the edittext
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            // Touches on the background layer are always consumed. The keyboard is dismissed only
            // if a view has focus, since a null getCurrentFocus() has no window token.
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
        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public
            void    afterTextChanged(Editable s) {
                // Any blank field clears the result text and skips parsing, so all five fields
                // must be filled before a number appears.
                if (loadInput.getText().toString().equals("")||lengthInput.getText().toString().equals("")||inertiaInput.getText().toString().equals("")||modulusInput.getText().toString().equals("")||distanceInput.getText().toString().equals("") ) {
                    resultt.setText("") ;
                } else {

                    // The leading "0" makes entries such as ".25" parse as 0.25; digits alone keep
                    // their value, as "7" becoming "07".
                    load = Double.parseDouble("0" + loadInput.getText().toString()) ;
                    length = Double.parseDouble("0" + lengthInput.getText().toString()) ;
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString()) ;
                    distance = Double.parseDouble("0" + distanceInput.getText().toString()) ;
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString()) ;





                    // Nothing compares distance with length here; distance 6 with length 5 gives
                    // squaredDiff 25 - 36 = -11, so the result simply changes sign rather than
                    // showing an error.
                    squaredDiff = Math.pow(length, 2) - Math.pow(distance, 2);

                    // There is no sign flip here. Load 10, distance 3, length 5 give tmp1 = 10 * 3 *
                    // 16 = 480, and with modulus 2 and inertia 1 the result is 480 / 60 = 8.
                    tmp1 =  load* distance * ( squaredDiff ) ;
                    // With modulus, length or inertia at 0, tmp2 is 0 and the division on the next
                    // line yields Infinity or NaN without an exception; the check after it shows
                    // "wrong input" instead.
                    tmp2 =    6 * modulus * length * inertia ;
                    res = tmp1/(  tmp2) ;
                    if (tmp2 != 0) {

                        rounded_res = round(res,  6) ;
                        // The result is shown through Double's string form, so 8 appears as "8.0"
                        // and very large or very small magnitudes use E notation.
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

        // Reads the raw resource byte by byte into a buffer until end of stream, then decodes the
        // buffer using the platform default charset. An IOException is only printed, and the bytes
        // gathered before it are still returned.
        InputStream inputStream = getResources().openRawResource(R.raw.fig9_s_b);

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
     * Scales by 10^places, rounds to the nearest long and divides back; 0.1234567 at 6 places
     * gives 123456.7, then 123457, then 0.123457. Ties round toward positive infinity, and a
     * negative places value throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
