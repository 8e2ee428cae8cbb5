/*
 * Recomputes a correction from five inputs whenever any of them changes, and shows it rounded to
 * six places or as a red error. onCreate binds length (area_et1), pull (area_et), standard pull
 * (mass_et), and the fields on yjfhfg and hytuhu. It then fills hellotxt from the raw resource
 * vol1 through readTxt and attaches one shared TextWatcher to all five. The watcher builds the
 * numerator and the denominator in separate steps, then guards against a zero denominator.
 * Touching the background layer hides the keyboard.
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
 * Screen that computes the difference of two fields times the length field, divided by the
 * product of two further fields, rounded to six places.
 */
public class survey8 extends AppCompatActivity {


    EditText standardPullEt;
    EditText pullEt;
    EditText lengthEt;
    EditText sectionAreaEt;
    EditText modulusEt;
    TextView resultView;
    /**
     * temp, temp1 and temp2 hold the difference, the numerator and the denominator of the current
     * recompute. They and the parsed values are overwritten on each edit.
     */
    double aValue=0.0;
    double mValue=0.0;
    double temp2=0.0;
    double bValue=0.0;
    double hValue=0.0;
    double gValue=0.0;
    double temp1=0.0;
    double temp=0.0;
    double result=0.0, roundedRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout must be set before the findViewById calls that follow.
        setContentView(R.layout.survey8);
        // Returning true consumes touches on the layer. The keyboard is hidden only if a view
        // currently has focus, because getCurrentFocus may return null.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; }
        });
        lengthEt = findViewById(R.id.area_et1);
        pullEt = findViewById(R.id.area_et);
        standardPullEt = findViewById(R.id.mass_et);
        sectionAreaEt = findViewById(R.id.yjfhfg);
        modulusEt = findViewById(R.id.hytuhu);
        resultView = findViewById(R.id.textView_steel);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // All five fields must contain text. Otherwise the result view is blanked and no
                // parsing happens.
                if (lengthEt.getText().toString().equals("") || standardPullEt.getText().toString().equals("") || pullEt.getText().toString().equals("") || sectionAreaEt.getText().toString().equals("") || modulusEt.getText().toString().equals("")) {
                    resultView.setText("");
                } else {

                    // The "0" prefix makes an entry such as ".03" parse as 0.03. "200000" becomes
                    // "0200000", which is still 200000.0.
                    aValue = Double.parseDouble("0"+lengthEt.getText().toString());
                    bValue = Double.parseDouble("0"+pullEt.getText().toString());
                    mValue = Double.parseDouble("0"+standardPullEt.getText().toString());
                    hValue = Double.parseDouble("0"+sectionAreaEt.getText().toString());
                    gValue = Double.parseDouble("0"+modulusEt.getText().toString());
                    // Pull minus standard pull. A pull below the standard gives a negative
                    // numerator and so a negative result.
                    temp=(bValue-mValue);
                    temp1 = temp*aValue;
                    temp2=gValue*hValue;
                    // Example: pull 100, standard 50, length 30, yjfhfg 0.03 and hytuhu 200000
                    // give temp = 50, temp1 = 1500 and temp2 = 6000, so the result is 0.25.
                    result = temp1/temp2;
                    roundedRes=round(result,6);
                    // The denominator product is tested, so a zero in either the yjfhfg or the
                    // hytuhu field shows "wrong input" in red at size 20. The else branch resets
                    // black at size 25 so that valid input after an error is displayed normally.
                    if (temp2 == 0) {
                        resultView.setText("wrong input");
                        resultView.setTextSize(20);
                        resultView.setTextColor(Color.RED);
                    } else {
                        resultView.setText(String.valueOf(roundedRes));
                        resultView.setTextColor(Color.BLACK);
                        resultView.setTextSize(25);
                    }
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Registration order does not matter, because each field's edit runs the same recompute
        // over all five values.
        lengthEt.addTextChangedListener(tw);
        standardPullEt.addTextChangedListener(tw);
        pullEt.addTextChangedListener(tw);
        modulusEt.addTextChangedListener(tw);
        sectionAreaEt.addTextChangedListener(tw);
    }

    /**
     * Streams the raw resource vol1 one byte at a time into a buffer and decodes it with the
     * platform default charset. An IOException is printed, and the partial buffer is returned.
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
     * Multiplies by 10^places, rounds to the nearest long (halves go up), and divides back. For
     * example, 0.2500000000004 at 6 places gives 250000 and then 0.25. A negative places value
     * throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


}
