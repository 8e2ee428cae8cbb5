/*
 * Computes shearForce divided by the product of width and depth while the user types, and shows it
 * under a text loaded from a raw resource. onCreate binds the views, fills helloTxt through
 * readTxt, then attaches one TextWatcher to all three inputs. Every edit re-reads all three fields
 * into instance fields and computes the quotient. The result shows rounded to six places by round,
 * or as a red "wrong input" when width or depth is zero. Touching the layer view hides the soft
 * keyboard.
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

public class Tab1_Activity extends AppCompatActivity {

    EditText shearForce;
    EditText width;
    EditText depth;
    TextView resultt;
    /**
     * Overwritten on every edit; only the watcher below reads them.
     */
    double res, rounded_res;
    double vv =0, bb=0, dd=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab1_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,MotionEvent event) {
                //set keyboard invisible onclick and onclick or onfocus
                InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token comes from the focused view, and getCurrentFocus returns null
                // when nothing has focus, so the check avoids a call on null.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // Returning true consumes the touch event on the layer view.
                return true;
            }
        });

        shearForce = findViewById(R.id.et_sscfdasf);
        width = findViewById(R.id.et_ssdsfcfdasf);
        depth = findViewById(R.id.et_ssdssdgfcfdasf);
        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText( readTxt() );

        // Shared by all three inputs, so it ignores the Editable it is given and reads every field
        // afresh.
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((shearForce.getText().toString().equals(""))||(width.getText().toString().equals(""))||(depth.getText().toString().equals("")) )
                { // Prevent crash happen in case no values in edittexts.
                    resultt.setText("");
                } else {
                // The "0" prefix lets a leading point parse: ".5" becomes "0.5", and "12" becomes
                // "012", which is still 12.
                vv = Double.parseDouble("0" + shearForce.getText().toString());
                bb = Double.parseDouble("0" + width.getText().toString());
                dd = Double.parseDouble("0" + depth.getText().toString());


                    // A zero product gives Infinity or NaN here rather than throwing, and the zero
                    // test below keeps that value off screen. Example: 1200 / (20 * 30) = 2.0.
                    res = (vv / (bb * dd));

                    if ((bb == 0) || (dd == 0)) // to check the two values are == 0
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    } else {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                }
            }

        };
        shearForce.addTextChangedListener(tW);
        width.addTextChangedListener(tW);
        depth.addTextChangedListener(tW);
    }

    private String  readTxt()
    {
        // Copies the resource byte by byte into memory; toString decodes it with the platform
        // default charset. On IOException it prints the trace and returns the bytes read so far.
        InputStream inputStream = getResources().openRawResource(R.raw.rect_shear_avg);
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

    // To round the result and prevent it from going to many decimal places.
    public static double round(double value, int places) {
        // Negative places are refused because 10^places below 1 truncates to a factor of 0 in the
        // long cast. Example with 6 places: 2.1234567 scales to 2123456.7, Math.round gives
        // 2123457, and dividing back gives 2.123457.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
