/*
 * Shows a formula loaded from a raw text resource and recomputes a result live as three fields are
 * edited. A touch on the layer view hides the soft keyboard. One TextWatcher is shared by all
 * three fields, so any edit rereads every field and overwrites the shared number fields. The
 * result is rounded to six decimals through round. readTxt runs once in onCreate, before the
 * listeners are attached.
 */
package com.example.i.civilarena;

import android.content.Context;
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
 * Live calculator: result = area + (ratio − 1) × steel, recomputed whenever any of the three fields
 * changes.
 */
public class area_of_steel_Activity extends AppCompatActivity {
    EditText areaInput,ratioInput,steelInput;
    double area=0,ratio=0,steel=0;
    TextView resultt;
    double res=0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_of_steel_);
        // Returning true consumes the touch, so it goes no further after the keyboard is closed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                if (area_of_steel_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(area_of_steel_Activity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        areaInput=findViewById(R.id.area_et);
        ratioInput=findViewById(R.id.mass_et);
        steelInput=findViewById(R.id.steel_et);
        resultt=findViewById(R.id.textView_steel);

        TextView tv2 = findViewById(R.id.hellotxt);
        tv2.setText(readTxt());

        // A single watcher instance serves all three fields, and only afterTextChanged does any
        // work.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The result is computed only when all three fields are non-empty; otherwise it is
                // cleared.
                if( !areaInput.getText().toString().equals("")&&!ratioInput.getText().toString().equals("")&&!steelInput.getText().toString().equals("")) {
                   // The leading "0" turns an entry like ".5" into "0.5" and leaves whole numbers
                   // unchanged: "12" becomes "012", which parses as 12.
                   area=Double.parseDouble("0"+areaInput.getText().toString());
                ratio=Double.parseDouble("0"+ratioInput.getText().toString());
                steel=Double.parseDouble("0"+steelInput.getText().toString());
                // Example: area 100, ratio 8 and steel 5 give 100 + 7 × 5 = 135.
                res=area+(ratio-1)*steel;
                rounded_res=round(res,6);
                resultt.setText(String.valueOf(rounded_res));


                }
                else {
                    resultt.setText("");
                }
            }
        };
        areaInput.addTextChangedListener(tW);
        ratioInput.addTextChangedListener(tW);
        steelInput.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource one byte at a time into a memory buffer, then decodes it with the
     * platform default charset. On an IOException the stack trace is printed and the bytes read so
     * far are returned.
     */
    private String readTxt() {

        InputStream  inputStream = getResources().openRawResource(R.raw.area_steel_eq);

        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream();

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
     * Scales by 10^places, rounds to the nearest long, and divides back. For example, 3.9788735 at
     * 6 places becomes 3978873.5, then 3978874, then 3.978874. Math.round rounds halves up and
     * saturates at the long limits for very large scaled values.
     */
    public static double round(double value, int places) {
        // A negative count would make the long factor 0, so division by zero would follow.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
