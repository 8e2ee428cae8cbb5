/*
 * Shows the fig4_ymax raw resource text and computes -(P*a^4 / (8*E*A) + P*a^3*(I - a) / (6*E*A))
 * from five fields, using the names given by the field comments. One TextWatcher registered on all
 * five fields recomputes from their current text on every edit. It clears the result while any
 * field is empty. Otherwise it shows the value rounded to six places in black, or a red error
 * message when a denominator is zero. Touching the background layer hides the soft keyboard.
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

public class fig4_ymax_Activity extends AppCompatActivity {

    // fig 4c
    // P
    EditText loadInput;

    // I
    EditText lengthInput;

    // E
    EditText elasticityInput;

    // A
    EditText inertiaInput;

    // a
    EditText distanceInput;


    /**
     * Intermediate terms of the formula, rewritten on each complete edit; termA and termB are the
     * two parts summed into result.
     */
    double distance = 0;            // a
    double numeratorA = 0;          // (1 * P) *a^4
    double denominatorA = 0;        //8*E*A
    double termA = 0;
    double numeratorB = 0;          //P*a^3
    double factorB = 0;
    double denominatorB = 0;        //6*E*A
    double termB = 0;
    double scaled = 0;
    double lengthTerm = 0;

    double result=0;
    double length=0;            // I
    double load=0;              // P
    double elasticity=0;        // E
    double inertia=0;           // A
    double tmp1=0;
    double tmp2=0;


    TextView resultt;

    double rounded_res;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig4_ymax_);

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
        lengthInput = findViewById(R.id.et_ssdsfcfdasf);
        elasticityInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        inertiaInput =findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        distanceInput =findViewById(R.id.et_ssdsfdasdcfdsfdasdasdasf);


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
                // Each of the five fields must hold text before anything is parsed; inside, the
                // "0" prefix on each parse turns ".5" into 0.5 and leaves "5" as 5.
                if(!loadInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("") && !elasticityInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("") && !distanceInput.getText().toString().equals(""))
                {
                    //load, P
                    load = Double.parseDouble("0" + loadInput.getText().toString());
                    //Segment length, I
                    length = Double.parseDouble("0" + lengthInput.getText().toString());
                    //elasticity, E
                    elasticity = Double.parseDouble("0" + elasticityInput.getText().toString());
                    //inertia, A
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString());
                    //distance, a
                    distance = Double.parseDouble("0" + distanceInput.getText().toString());

                    // termA = P*a^4 / (8*E*A). Example: P 6, a 2, E 1, A 1 give numeratorA 96,
                    // denominatorA 8 and termA 12.
                    numeratorA = (1 * load) * (Math.pow(distance,4));
                    denominatorA = (8*elasticity) *inertia;
                    termA = numeratorA/denominatorA;

                    // termB = P*a^3*(I - a) / (6*E*A). Continuing with I 3: numeratorB is 48,
                    // factorB 1, denominatorB 6 and termB 8, so result is -(12 + 8) = -20.0.
                    numeratorB = load * (Math.pow(distance,3));
                    factorB = (length - distance);
                    denominatorB = (elasticity*6)*inertia;
                    termB = (numeratorB * factorB)/denominatorB;
                    lengthTerm = (length * 3) - distance;
                    scaled = tmp1 * lengthTerm;

                    tmp2 = (elasticity*6)*inertia;

                    // result is computed before the zero check, so a zero denominator yields
                    // infinity or NaN here, which the branch below never shows.
                    result= (-1*(termA + termB));

                    // Both denominators are a constant times elasticity * inertia, so they become
                    // zero together, whenever E or A is zero.
                    if ( denominatorA != 0 && denominatorB != 0 )
                    {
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
        lengthInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
    }

    //read text from Txt
    private String readTxt(){
        // Reads the fig4_ymax resource one byte at a time to the end, then decodes with the
        // platform default charset; on IOException it prints the trace and returns what it has
        // read.
        InputStream inputStream = getResources().openRawResource(R.raw.fig4_ymax);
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

        // Multiplies by 10^places, rounds to the nearest long and divides back: -20.00000049 with
        // 6 places gives -20000000.49, then -20000000, then -20.0.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
