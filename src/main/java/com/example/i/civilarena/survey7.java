/*
 * Shows a live product of five inputs, rounded to six decimal places: the mean temperature minus
 * the standard temperature, times alpha, tape length and tape count. onCreate binds the five
 * fields and the result view, fills hellotxt from the raw resource vol1 with readTxt, and
 * registers one TextWatcher on every input. The watcher rereads all five fields on each edit.
 * Because the formula has no division, there is no error branch. Touching the background layer
 * hides the keyboard.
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

public class survey7 extends AppCompatActivity {


    EditText standardTempEt;
    EditText meanTempEt;
    EditText alphaEt;
    EditText tapeLengthEt;
    EditText tapeCountEt;
    TextView resultView;
    /**
     * Working values refreshed on every recompute. They keep no state between edits.
     */
    double aValue=0.0;
    double mValue=0.0;
    double bValue=0.0;
    double hValue=0.0;
    double gValue=0.0;
    double temp=0.0;
    double result=0.0, roundedRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the views below can be found in it.
        setContentView(R.layout.survey7);
        // Touches on the layer are consumed. The keyboard is hidden only when a focused view
        // exists, since getCurrentFocus can be null.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; }
        });
        // The last two inputs come from the views yjfhfg and hytuhu.
        alphaEt = findViewById(R.id.area_et1);
        meanTempEt = findViewById(R.id.area_et);
        standardTempEt = findViewById(R.id.mass_et);
        tapeLengthEt = findViewById(R.id.yjfhfg);
        tapeCountEt = findViewById(R.id.hytuhu);
        resultView = findViewById(R.id.textView_steel);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // If any of the five fields is empty, the result is cleared.
                if (alphaEt.getText().toString().equals("") || standardTempEt.getText().toString().equals("") || meanTempEt.getText().toString().equals("") || tapeLengthEt.getText().toString().equals("") || tapeCountEt.getText().toString().equals("")) {
                    resultView.setText("");
                } else {

                    // The "0" prefix lets entries such as ".0000116" parse as 0.0000116. Whole
                    // numbers keep their value.
                    aValue = Double.parseDouble("0"+alphaEt.getText().toString());
                    bValue = Double.parseDouble("0"+meanTempEt.getText().toString());
                    mValue = Double.parseDouble("0"+standardTempEt.getText().toString());
                    hValue = Double.parseDouble("0"+tapeLengthEt.getText().toString());
                    gValue = Double.parseDouble("0"+tapeCountEt.getText().toString());
                    // Mean minus standard, so a mean below the standard gives a negative result.
                    // For example, 15 − 20 = −5.
                    temp=(bValue-mValue);
                    // Example: mean 30, standard 20, alpha 0.0000116, tape length 30 and count 2
                    // give 10 * 0.0000116 * 30 * 2 = 0.00696.
                    result = temp*aValue*hValue*gValue;
                    roundedRes=round(result,6);
                    // There is no failing case here, so every recompute shows the number in black
                    // at size 25.
                    resultView.setText(String.valueOf(roundedRes));
                    resultView.setTextColor(Color.BLACK);
                    resultView.setTextSize(25);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // The same watcher on all five fields makes any edit recompute from every value.
        alphaEt.addTextChangedListener(tw);
        standardTempEt.addTextChangedListener(tw);
        meanTempEt.addTextChangedListener(tw);
        tapeCountEt.addTextChangedListener(tw);
        tapeLengthEt.addTextChangedListener(tw);
    }

    /**
     * Reads the raw resource vol1 byte by byte into memory and decodes it with the platform
     * default charset. If an IOException occurs, it prints the trace and returns what was read.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol1);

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
     * Rounds to places decimals by multiplying by 10^places, rounding to a long and dividing back.
     * For example, 0.0069600000001 at 6 places gives 6960 and then 0.00696. Negative places throw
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
