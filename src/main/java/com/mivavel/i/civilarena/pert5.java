/*
 * Computes a total float from three typed times. onCreate loads formula text from a raw resource
 * into a header view, adds a touch layer that hides the keyboard, and attaches one TextWatcher to
 * all three fields. Every edit parses the three values, subtracts the second and third from the
 * first, and shows the difference rounded to six decimals. The double fields only carry values
 * within one watcher call.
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
 * Total float TF = LFT − EST − t from the latest finish time a, the earliest start time m
 * and the duration s.
 */
public class pert5 extends AppCompatActivity {

    EditText a, m, s;
    TextView resultt;

    /**
     * t and res end up holding the same difference; both are overwritten on every edit.
     */
    double aa = 0., mm = 0., ss = 0., t = 0., res = 0.0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pert5);

        //on touching screen layer ,keybord hiding
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Without a focused view there is no window token, so hiding is skipped; returning
                // true consumes the touch.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //initializing GUI elements
        a = findViewById(R.id.area_et);
        m = findViewById(R.id.mass_et);
        s = findViewById(R.id.steel_et);
        resultt = findViewById(R.id.textView_steel);

        //initializing formula txt
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        //showing result using TextWatcher
        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field clears the result.
                if( a.getText().toString().equals("") || m.getText().toString().equals("") || s.getText().toString().equals("") ){
                    resultt.setText("");
                }
                else {
                    // The "0" prefix lets ".5" parse as 0.5 and a lone "." parse as 0.0.
                    aa = Double.parseDouble("0" + a.getText().toString());
                    mm = Double.parseDouble("0" + m.getText().toString());
                    ss = Double.parseDouble("0" + s.getText().toString());

                    // Example: a=20, m=5, s=8 gives 7.0.
                    t=aa-mm-ss;
                    res=t;
                    // Rounding trims floating-point noise, so a value such as 7.100000000000001 is
                    // shown as 7.1.
                    rounded_res = round(res, 6);

                    // Size and colour are set on every result, so the view is black at 25 whenever
                    // all three inputs are present.
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextColor(Color.BLACK);
                    resultt.setTextSize(25);
                }
            }
        };
        // One watcher serves all three fields, so an edit in any of them recomputes from all
        // current values.
        a.addTextChangedListener(tW);
        m.addTextChangedListener(tW);
        s.addTextChangedListener(tW);
    }

    //method for reading formula from raw folder
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.pert5);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            // Bytes are copied one at a time until read returns -1. On an IOException the bytes
            // already read are still returned and decoded with the platform default charset.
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

    //method for rounding decimal points
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // With places 6 the factor is 1000000, so 7.100000000000001 scales to about
        // 7100000.000000001, rounds to 7100000 and divides back to 7.1. A negative places is
        // rejected because the factor would truncate to 0.
        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
