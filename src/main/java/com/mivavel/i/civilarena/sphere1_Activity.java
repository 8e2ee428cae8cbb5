/*
 * Calculates p·d/(4·t) from three numeric fields as the user types and shows the result rounded to
 * six decimals, beside text read from a raw resource. onCreate wires everything: a touch on the
 * background layer hides the keyboard, readTxt fills the text view once, and one shared
 * TextWatcher recalculates whenever any field changes. The double fields hold the parsed inputs
 * and intermediate values of the latest calculation, and only that watcher writes or reads them.
 */
package com.mivavel.i.civilarena;

import android.content.Context;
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

public class sphere1_Activity extends AppCompatActivity {

    double dd = 0;
    double res = 0;
    double pp = 0;
    double tt = 0;
    double temp1 = 0;
    double temp2 = 0;
    TextView resultt;
    EditText p,d,t;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sphere1_);

        // Returning true consumes the touch, so the layer does nothing else with it. The keyboard
        // is hidden only when some view has focus, because getCurrentFocus can return null.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }});

        p = findViewById(R.id.et_gergade);
        d = findViewById(R.id.et_gsfergade);
        t = findViewById(R.id.et_mod);

        TextView txt = findViewById(R.id.hellotxt);
        txt.setText(readTxt());

        resultt=findViewById(R.id.textView6_hoop);

        // All three fields share one watcher instance, so editing any of them recalculates from
        // the current text of all three, whatever order they were filled in.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The result stays blank until every field has text, so partial input is never
                // parsed.
                if (p.getText().toString().equals("") ||
                        d.getText().toString().equals("") ||
                        t.getText().toString().equals("") ){


                    resultt.setText("");

                }else {


                    // The "0" prefix lets an entry such as ".5" parse as 0.5. A leading sign ends
                    // up after the zero, as in "0-3", and parseDouble then throws.
                    pp = Double.parseDouble("0" + p.getText().toString());
                    dd = Double.parseDouble("0" + d.getText().toString());
                    tt = Double.parseDouble("0" + t.getText().toString());


                    temp1 = (pp*dd);
                    temp2 = (4*tt);

                    // The division runs before the zero check. With doubles a zero divisor gives
                    // Infinity or NaN rather than an exception, and the result is shown only when
                    // temp2 is nonzero. Example: p=2, d=3, t=0.5 gives 6/2 = 3.0.
                    res = (temp1 / temp2);

                    if (temp2!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                }
            }
        };

        p.addTextChangedListener(tW);
        d.addTextChangedListener(tW);
        t.addTextChangedListener(tW);

    }//========================================================onCreate

    /**
     * Copies the raw resource one byte at a time until read returns -1, then decodes it with the
     * platform default charset. On IOException the trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.thin_shell_spherical_1) ;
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

        }catch (IOException e)
        {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }




    /**
     * Scales by 10^places, rounds half up with Math.round, then scales back: 0.1234567 with places
     * 6 becomes 123456.7, then 123457, then 0.123457. Negative places throw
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
