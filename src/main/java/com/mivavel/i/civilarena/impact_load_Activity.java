/*
 * Computes p/A + sqrt((p/A)^2 + 2·p·h·E/(A·L)) from five fields and shows it again on every edit.
 * One TextWatcher shared by all five EditTexts parses the inputs into fields and builds the result
 * from the terms e1 to e4. It then shows the value rounded to six places, or "wrong input" in red.
 * readTxt fills the explanatory text view once in onCreate.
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

/**
 * Activity that listens to the input fields and calculates the answer of impact load
 *
 * In the end round off the result by using static method.
 */

public class impact_load_Activity extends AppCompatActivity {

    EditText forceEdit;
    EditText areaEdit;
    EditText lengthEdit;
    EditText elasticModulusEdit;
    EditText heightEdit;
    TextView resultt;
    double rounded_res;

    /**
     * These fields hold the parsed inputs and the intermediate terms, and each calculation
     * overwrites them.
     */
    double pp = 0.0;
    double aa = 0.0;
    double e1 = 0.0;
    double e2 = 0.0;
    double e3 = 0.0;
    double e4 = 0.0;
    double ll = 0.0;
    double ee = 0.0;
    double res = 0.0;
    double hh = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_load);

        // Touching the background layer hides the soft keyboard and consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm  = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        forceEdit = findViewById(R.id.et_sscfsdfddff);
        areaEdit  = findViewById(R.id.et_sscfdaff);
        lengthEdit = findViewById(R.id.et_sscfsdfdgsddqdff);
        elasticModulusEdit = findViewById(R.id.et_sscfsdff);
        heightEdit  = findViewById(R.id.et_sdasdff);

        resultt   = findViewById(R.id.textView6f_sdasen);


        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        //Every EditText is "listened" and acted according to this
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only force, area, length and modulus are required; an empty height parses as 0
                // through the "0" prefix.
                if(forceEdit.getText().toString().equals("") ||
                        areaEdit.getText().toString().equals("") ||
                        lengthEdit.getText().toString().equals("") ||
                        elasticModulusEdit.getText().toString().equals(""))
                    resultt.setText("");
                else{


                    pp = Double.parseDouble("0" + forceEdit.getText().toString());
                    ll = Double.parseDouble("0" + lengthEdit.getText().toString());
                    aa = Double.parseDouble("0" + areaEdit.getText().toString());
                    ee = Double.parseDouble("0" + elasticModulusEdit.getText().toString());
                    hh = Double.parseDouble("0" + heightEdit.getText().toString());

                    // e1 is (p/A)^2, e2 is 2·p·h·E/(A·L), e3 is the root of their sum and e4 is
                    // p/A.
                    e1 = Math.pow((pp/aa), 2);

                    e2 = (pp * 2 * hh * ee)/(aa * ll);

                    e3 = Math.sqrt(e1 + e2);

                    e4 = pp / aa;

                    // Example: p = 10, A = 2, L = 1, E = 1 and h = 0 give e1 = 25, e2 = 0, e3 = 5,
                    // e4 = 5 and res = 10. With h = 1, e2 = 10 and e3 = sqrt(35) ≈ 5.916080, so
                    // res ≈ 10.916080.
                    res = e4 + e3;

                    // When A or L is zero the divisions above produce Infinity or NaN instead of
                    // throwing, and this branch shows the error in its place.
                    if(aa == 0 || ll == 0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                    else {

                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                }
            }
        };

        forceEdit.addTextChangedListener(tW);
        areaEdit.addTextChangedListener(tW);
        lengthEdit.addTextChangedListener(tW);
        elasticModulusEdit.addTextChangedListener(tW);
        heightEdit.addTextChangedListener(tW);
    }


    /**
     * Reads the raw resource byte by byte, decodes it with the default charset and returns the
     * partial text if an IOException occurs.
     */
    private String readTxt(){

        InputStream inputStream = getResources().openRawResource(R.raw.strain_enenrgy_5);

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
     * Rounds by scaling by 10^places, applying Math.round and dividing back; 10.9160797 becomes
     * 10.91608. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
