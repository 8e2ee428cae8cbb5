/*
 * Shows the fig4_slope raw resource text and recomputes the slope value from the load, elasticity,
 * distance and inertia fields whenever any of them changes. A single TextWatcher is registered on
 * all four fields. On each edit it reads all four, blanks the result while any is empty, and
 * otherwise shows either a rounded number in black or a red error message. readTxt fills the text
 * view once during onCreate, and round gives the six-place rounding used for display.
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
 * Screen for fig 4b: shows the fig4_slope text resource and computes -P * a^3 / (6 * E * inertia)
 * from four fields.
 */
public class fig4_slope_Activity extends AppCompatActivity{

    // fig 4b
    //P
    EditText loadInput;

    //E
    EditText elasticityInput;

    //a
    EditText distanceInput;

    //I
    EditText inertiaInput;


    /**
     * Scratch values overwritten on every complete edit; tmp1 and tmp2 hold the numerator and
     * denominator of the last computation.
     */
    double distance=0;
    double result=0;
    double inertia=0;
    double load=0;
    double elasticity=0;
    double tmp1=0;
    double tmp2=0;

    TextView resultt;
    double rounded_res;


    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig4_slope_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hides the soft keyboard for the focused view; returning true consumes the touch.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        loadInput = findViewById(R.id.et_sscfdasf);

        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        elasticityInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        distanceInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        inertiaInput = findViewById(R.id.vcbx);

        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

            }

            // onTextChanged
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            // afterTextChanged
            public void afterTextChanged(Editable arg0) {
                // All four fields must hold text; if any is empty the result is cleared and
                // nothing is parsed.
                if(!loadInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("") && !elasticityInput.getText().toString().equals("") && !distanceInput.getText().toString().equals(""))
                {
                    // Prefixing "0" lets input such as ".5" parse as 0.5, while "5" reads as "05",
                    // which is 5.
                    load = Double.parseDouble("0" + loadInput.getText().toString());
                    elasticity = Double.parseDouble("0" + elasticityInput.getText().toString());
                    distance = Double.parseDouble("0" + distanceInput.getText().toString());
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString());
                    // Example: P = 6, a = 2, E = 1, inertia = 2 give tmp1 = -48, tmp2 = 12 and
                    // result -4.0.
                    tmp1 = (-1*load) * (Math.pow(distance,3));
                    tmp2 = (6*elasticity)*inertia;

                    // The division runs before the zero check, so when tmp2 is zero the result is
                    // infinity or NaN, but that value is never displayed.
                    result=tmp1/tmp2;

                    // tmp2 becomes zero when elasticity or inertia is zero. That case shows a red
                    // message instead of a number.
                    if ( tmp2 != 0 )
                    {
                        // Six places: -4.0 stays -4.0, while 1/3 shows as 0.333333.
                        rounded_res = round(result,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);

                    }

                    else
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }

                }
                else
                {
                    resultt.setText("");

                }

            }
        };

        loadInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
    }

    //read text from Txt
    private String readTxt(){
        // Reads the fig4_slope resource byte by byte until read returns -1, then decodes the bytes
        // with the platform default charset; an IOException prints a stack trace and returns the
        // bytes read so far.
        InputStream inputStream = getResources().openRawResource(R.raw.fig4_slope);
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
        // A negative place count is rejected before any scaling.
        if (places < 0) throw new IllegalArgumentException();

        // Example with places 6: factor is 1000000, -0.1234567 becomes -123456.7, which rounds to
        // -123457 and returns -0.123457.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
