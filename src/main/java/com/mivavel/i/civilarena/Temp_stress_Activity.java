/*
 * Computes cc*ee*aa*tt*(b2b-b1b)/ln(b2b/b1b) from six inputs while the user types, beside a text
 * loaded from a raw resource. onCreate binds the six fields and the result view, fills helloTxt
 * via readTxt and attaches one TextWatcher to every input. Each edit re-reads all six fields. The
 * result is shown rounded to six places by round, unless either width is zero or the logarithm is
 * zero, in which case a red "wrong input" appears. Touching the layer view hides the soft
 * keyboard.
 */
package com.mivavel.i.civilarena;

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

public class Temp_stress_Activity extends AppCompatActivity {

    EditText temperature;
    EditText elasticModulus;
    EditText alpha;
    EditText thickness;
    EditText smallerWidth;
    EditText largerWidth;

    TextView resultt;
    double res, rounded_res;
    /**
     * Parsed inputs: cc from temperature, ee from elasticModulus, aa from alpha, tt from
     * thickness, b1b from smallerWidth and b2b from largerWidth; each edit overwrites them.
     */
    double aa=0, cc=0, ee=0, tt=0, b1b=0,b2b=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_stress_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,MotionEvent event) {
                //set keyboard invisible onclick and onclick or onfocus
                InputMethodManager imm =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // The token comes from the focused view, so nothing is hidden when getCurrentFocus
                // is null.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // Returning true consumes the touch on the layer view.
                return true;
            }
        });

        temperature = findViewById(R.id.et_c);
        elasticModulus = findViewById(R.id.e_elass);
        alpha = findViewById(R.id.et_alpha);
        thickness = findViewById(R.id.et_thick);
        smallerWidth = findViewById(R.id.et_b1);
        largerWidth = findViewById(R.id.et_b2);
        resultt = findViewById(R.id.textView6_temp);


        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText( readTxt() );

        // One instance serves all six fields, so it reads every field afresh instead of using its
        // Editable argument.
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // All six fields must hold text before any is parsed; if one is empty the result
                // is cleared.
                if ((temperature.getText().toString().equals(""))||(elasticModulus.getText().toString().equals(""))||(alpha.getText().toString().equals(""))||(thickness.getText().toString().equals(""))||(smallerWidth.getText().toString().equals("")) ||(largerWidth.getText().toString().equals("")))
                { // Prevent crash happen in case no values in edittexts.
                    resultt.setText("");
                } else {

            // The "0" prefix makes ".5" parse as 0.5 and leaves "25" as 25.
            cc=Double.parseDouble("0" + temperature.getText().toString());
            ee=Double.parseDouble("0" + elasticModulus.getText().toString());
            aa=Double.parseDouble("0" + alpha.getText().toString());
            tt=Double.parseDouble("0" + thickness.getText().toString());
            b1b=Double.parseDouble("0" + smallerWidth.getText().toString());
            b2b=Double.parseDouble("0" + largerWidth.getText().toString());
            // Equal widths give ln 1 = 0, b1b == 0 makes the ratio Infinity or NaN and b2b == 0 makes
            // the log -Infinity, so the check below tests both widths and temp. Double division does
            // not throw, so computing first is harmless.
            double temp = Math.log(b2b/b1b);
            // Example: cc 10, ee 200, aa 0.00001, tt 2, b1b 1, b2b 2 gives 0.04 / ln 2 = 0.04 /
            // 0.693147 ≈ 0.0577078, shown as 0.057708.
            res=(cc*ee*aa*tt*(b2b-b1b))/temp;

                    // Zero temperature, modulus, alpha or thickness passes this test and shows
                    // 0.0. If smallerWidth is the larger value, both the difference and the log
                    // turn negative, so the sign of the result is unchanged.
                    if ((b1b == 0)||(b2b == 0)||(temp == 0)) // to check the values are == 0
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    } else {
                        rounded_res =round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                }
            }

        };
        // Any field's change triggers the same full recalculation, so the order of registration
        // has no effect.
        alpha.addTextChangedListener(tW);
        temperature.addTextChangedListener(tW);
        elasticModulus.addTextChangedListener(tW);
        thickness.addTextChangedListener(tW);
        smallerWidth.addTextChangedListener(tW);
        largerWidth.addTextChangedListener(tW);
    }

    private String  readTxt()
    {
        // Loads the resource byte by byte and decodes it with the platform default charset. On
        // IOException it prints the trace and returns what was read so far.
        InputStream inputStream = getResources().openRawResource(R.raw.temp_stress);
        ByteArrayOutputStream byteArrayOutputStream= new ByteArrayOutputStream();
        try {
            int i= inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        // Negative places are rejected because the long cast would turn 10^places into a factor of
        // 0. Example: 0.0577078 times 1000000 is 57707.8, which rounds to 57708 and gives
        // 0.057708.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
         }
}
