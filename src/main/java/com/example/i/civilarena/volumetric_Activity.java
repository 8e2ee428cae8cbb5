/*
 * Adds the three entered numbers, rounds the sum to six decimal places and shows it. The sum is
 * recomputed after every edit to any of the three fields. A touch listener on the background layer
 * hides the soft keyboard when the user taps outside the inputs. Explanatory text is read from a
 * raw resource when the screen is created.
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

public class volumetric_Activity extends AppCompatActivity {

    EditText x, y, z;
    TextView resultt;
    double xx = 0, yy = 0, zz = 0, res = 0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volumetric_);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //Hide Keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The focus check avoids calling getWindowToken on a null view when nothing has
                // focus.
                if (volumetric_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(volumetric_Activity.this.getCurrentFocus().getWindowToken(), 0);
                // Returning true reports the touch as handled by this listener.
                return true;
            }
        });

        x = findViewById(R.id.et_x);
        y = findViewById(R.id.et_y);
        z = findViewById(R.id.et_z);



        resultt = findViewById(R.id.textView6_rec);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Clearing and computing are two separate checks: any empty field blanks the result,
            // and a new value is shown only when all three are filled.
            public void afterTextChanged(Editable s) {
                if ((x.getText().toString()).equals("") || (y.getText().toString()).equals("") || (z.getText().toString()).equals("")) {
                    resultt.setText("");
                }
                if (!(x.getText().toString()).equals("") && !(y.getText().toString()).equals("") && !(z.getText().toString()).equals("")) {

                    // Prefixing "0" lets a leading decimal point parse, so ".25" becomes 0.25.
                    // Text that still isn't a number, such as a lone "-" becoming "0-", makes
                    // parseDouble throw NumberFormatException.
                    xx = Double.parseDouble("0" + x.getText().toString());
                    yy = Double.parseDouble("0" + y.getText().toString());
                    zz = Double.parseDouble("0" + z.getText().toString());
                    // Example: inputs 1.5, 2 and .25 give res 3.75, which rounding to six places
                    // leaves unchanged.
                    res = xx + yy + zz;
                    rounded_res = round(res, 6);

                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
            }
        };
        x.addTextChangedListener(tW);
        y.addTextChangedListener(tW);
        z.addTextChangedListener(tW);
    }


    /**
     * Copies the raw resource into a byte buffer one byte at a time until end of stream. It
     * decodes the bytes with the default charset and returns any partial content if an IOException
     * occurs.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.rectangular_bar);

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
     * Scales by 10^places, rounds half up to a long, then divides back. For example,
     * round(1.23456789, 6) goes to 1234567.89, then 1234568, then 1.234568. Negative places are
     * rejected with IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
