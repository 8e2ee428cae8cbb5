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
 * Computes (outer² − inner²) × value / (8 × divisor) × numerator / denominator from six fields and
 * shows it rounded to 6 decimal places.
 */
public class web_tab2_Activity extends AppCompatActivity {

    EditText valueInput, outerDiameterInput, innerDiameterInput, divisorInput, numeratorInput, denominatorInput;
    TextView resultt;
    double value = 0, outerDiameter = 0, innerDiameter = 0, divisor = 0, denominator = 0, numerator = 0, temp3 = 0, res = 0, temp1= 0, temp2=0;
    double rounded_res;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_tab2_);

        // Touching the background hides the soft keyboard
        findViewById(R.id.layer)
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        return true;
                    }
                });

        valueInput = findViewById(R.id.vtradf);
        outerDiameterInput = findViewById(R.id.fedfas);
        innerDiameterInput = findViewById(R.id.fafas);
        divisorInput = findViewById(R.id.fafGDFGas);
        numeratorInput = findViewById(R.id.adfdf);
        denominatorInput = findViewById(R.id.adfdffdsaf);

        resultt = findViewById(R.id.textVien);
        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every one of the six fields must be non-empty before anything is parsed.
                // Otherwise the result is cleared.
                if (valueInput.getText().toString().equals("") || outerDiameterInput.getText().toString().equals("") || innerDiameterInput.getText().toString().equals("") || divisorInput.getText().toString().equals("") || numeratorInput.getText().toString().equals("") || denominatorInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The "0" prefix lets entries that start with a dot parse, for example ".5"
                    // becomes "0.5".
                    value = Double.parseDouble("0" + valueInput.getText().toString());
                    outerDiameter = Double.parseDouble("0" + outerDiameterInput.getText().toString());
                    innerDiameter = Double.parseDouble("0" + innerDiameterInput.getText().toString());
                    divisor = Double.parseDouble("0" + divisorInput.getText().toString());
                    numerator = Double.parseDouble("0" + numeratorInput.getText().toString());
                    denominator = Double.parseDouble("0" + denominatorInput.getText().toString());

                    // Worked example: outer 10 and inner 6 give 100 − 36 = 64. Value 2 with
                    // divisor 1 gives 0.25. Numerator 3 with denominator 4 gives 0.75. The result
                    // is 64 × 0.25 × 0.75 = 12.
                    temp1 = (Math.pow(outerDiameter, 2)) - (Math.pow(innerDiameter, 2));
                    // Double division by zero yields Infinity or NaN instead of throwing. So these
                    // lines always complete, and the check below decides whether the result is
                    // shown.
                    temp2 = (value)/(8*divisor);
                    temp3=numerator/denominator;
                    res = temp1*temp2*temp3;

                    // A zero divisor or denominator replaces the number with "wrong input" in red,
                    // smaller text. The success branch restores size 25 and black.
                    if(divisor == 0 || denominator == 0){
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

        valueInput.addTextChangedListener(tW);
        outerDiameterInput.addTextChangedListener(tW);
        innerDiameterInput.addTextChangedListener(tW);
        divisorInput.addTextChangedListener(tW);
        numeratorInput.addTextChangedListener(tW);
        denominatorInput.addTextChangedListener(tW);
    }

    /**
     * Loads the explanatory text from the raw beam2 resource byte by byte. A read failure leaves
     * only the bytes read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.beam2);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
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
     * Same rounding as elsewhere: scale by 10^places, round half up, scale back. Places must be
     * zero or more.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
