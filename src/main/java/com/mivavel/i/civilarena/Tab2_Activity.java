/*
 * Computes 1.5 times shearForce divided by width times depth while the user types, beside a text
 * loaded from a raw resource. onCreate binds the views, fills helloTxt through readTxt and
 * registers one TextWatcher on all three inputs. Each edit re-parses every field into instance
 * fields, then shows the product rounded to six places by round, or a red "wrong input" if width
 * or depth is zero. Touching the layer view hides the soft keyboard.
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

public class Tab2_Activity extends AppCompatActivity {

    EditText shearForce;
    EditText width;
    EditText depth;
    TextView resultt;
    double res, rounded_res;
    /**
     * Parsed inputs: vv from shearForce, bb from width, dd from depth; each edit overwrites them.
     */
    double vv =0, bb=0, dd=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab2_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v,MotionEvent event) {
                //set keyboard invisible onclick and onclick or onfocus
                InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Without a focused view there is no window token to pass, so the call is skipped
                // when getCurrentFocus is null.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // true consumes the touch.
                return true;
            }
        });

        shearForce = findViewById(R.id.et_sscfdasf);
        width = findViewById(R.id.et_ssdsfcfdasf);
        depth = findViewById(R.id.et_ssdssdgfcfdasf);
        resultt = findViewById(R.id.textView22);

        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText( readTxt() );

        // The same watcher instance is added to all three fields, so any edit recomputes from all
        // of them rather than from the Editable passed in.
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until every field has text the result view is cleared and nothing is parsed.
                if ((shearForce.getText().toString().equals(""))||(width.getText().toString().equals(""))||(depth.getText().toString().equals("")) )
                { // Prevent crash happen in case no values in edittexts.
                    resultt.setText("");
                } else {
                    // Prefixing "0" makes ".8" parse as 0.8; a plain number keeps its value.
                    vv = Double.parseDouble("0" + shearForce.getText().toString());
                    bb = Double.parseDouble("0" + width.getText().toString());
                    dd = Double.parseDouble("0" + depth.getText().toString());


                    // Example: 1.5 * (1200 / (20 * 30)) = 1.5 * 2 = 3.0. A zero width or depth
                    // yields Infinity or NaN here without throwing; the test below stops it from
                    // being shown.
                    res = 1.5*(vv / (bb * dd));

                    if ((bb == 0) || (dd == 0)) // to check the two values are == 0
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    } else { // the code will inter in this else if all values are not = 0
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
        // Reads the raw resource one byte at a time; toString uses the platform default charset.
        // An IOException is printed, and whatever was read before it is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.rect_shear_max);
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
        // factor is 10^places; the long cast would make it 0 for negative places, hence the guard.
        // Example: 3.14159265 becomes 3141592.65, rounds to 3141593, and divides back to 3.141593.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
