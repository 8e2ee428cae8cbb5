/*
 * Computes a hoop-stress value from two diameters and a modulus, recalculating whenever any of the
 * three fields changes. A single TextWatcher parses all the fields and evaluates (diameter −
 * diameter2) / diameter2 × modulus. It then shows the result rounded to six places, or a red
 * "wrong input" when diameter2 is zero. The explanatory text is read once from a raw resource.
 */
package com.example.i.civilarena;

import android.app.Activity;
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

public class hoop_Activity extends AppCompatActivity {

    /**
     * The fields are the first diameter, the second diameter, which is the divisor, and the
     * modulus.
     */
    EditText diameterEdit,diameter2Edit,modulusEdit;
    TextView resultt;
    double  rounded_res;
    /**
     * These hold the last parsed inputs and result and are overwritten on each edit.
     */
    double result=0,diameter=0,diameter2=0,modulus=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hoop_);

        View view=findViewById(R.id.layer);
        // A touch on the background layer hides the keyboard when a view has focus and consumes
        // the event.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        diameterEdit = findViewById(R.id.et_dia);
        diameter2Edit = findViewById(R.id.et_dia2);
        modulusEdit = findViewById(R.id.et_mod);
        resultt = findViewById(R.id.textView6_hoop);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The calculation runs only when all three fields are non-empty; otherwise the
                // result text is cleared.
                if (!diameterEdit.getText().toString().equals("") && !diameter2Edit.getText().toString().equals("")
                        && !modulusEdit.getText().toString().equals(""))
                {
                    // The "0" prefix lets a lone "." parse as 0.0 rather than throwing.
                    diameter= Double.parseDouble("0" + diameterEdit.getText().toString());
                    diameter2= Double.parseDouble("0" + diameter2Edit.getText().toString());
                    modulus= Double.parseDouble("0" + modulusEdit.getText().toString());

                    // Division binds before multiplication, so this is ((d − d2) / d2) × modulus.
                    // For example, 10.1, 10 and 200 give 0.1 / 10 × 200, about 2.0.
                    result = (diameter - diameter2)/diameter2*modulus;

                    // The result is computed before this check because double division by zero
                    // does not throw. A zero second diameter produces Infinity or NaN, and that
                    // case is shown as "wrong input".
                    if (diameter2!=0)
                    {
                        // Six-place rounding removes floating-point noise, so a value such as
                        // 2.0000000000000036 is shown as 2.0.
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

        // All three fields share one watcher, so a change in any of them recomputes from all
        // three.
        diameterEdit.addTextChangedListener(tW);
        diameter2Edit.addTextChangedListener(tW);
        modulusEdit.addTextChangedListener(tW);


    }


    /**
     * Reads the raw resource byte by byte into memory until end of stream and decodes it with the
     * default charset. After an IOException, whatever was read so far is returned.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(
                R.raw.hoop_stress);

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
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Multiplies by 10^places, rounds to the nearest long and divides back. For example,
     * round(1.23456789, 6) gives 1234567.89, then 1234568, then 1.234568.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
