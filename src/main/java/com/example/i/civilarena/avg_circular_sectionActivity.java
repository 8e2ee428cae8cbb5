/*
 * Shows a formula text and live-computes shear force divided by the area of a circle with the
 * entered radius. Both fields share one TextWatcher, which recomputes from both texts on every
 * edit. A zero area is reported in red instead of a number, and a valid result restores the normal
 * style. Tapping the layer view hides the keyboard, and readTxt fills the formula view once during
 * onCreate.
 */
package com.example.i.civilarena;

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

/**
 * Live calculator: average value = shearForce / (π × radius²), shown to six decimals.
 */
public class avg_circular_sectionActivity extends AppCompatActivity {
    EditText shearForceInput,radiusInput;
    double shearForce = 0,radius = 0;
    TextView resultt;
    double res = 0,rounded_res,area=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avg_circular_section);
        // Returning true consumes the touch after the keyboard is dismissed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                if (avg_circular_sectionActivity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(avg_circular_sectionActivity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        shearForceInput=findViewById(R.id.et_dvssf);
        radiusInput=findViewById(R.id.fascdss);
        resultt=findViewById(R.id.text_res_n);

        TextView tv2 = findViewById(R.id.hellotxt);
        tv2.setText(readTxt());
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If either field is empty the result is cleared; nothing is parsed until both
                // hold text.
                if(shearForceInput.getText().toString().equals("")||radiusInput.getText().toString().equals(""))
                {
                    resultt.setText("");
                }
                else
                {
                    // The "0" prefix makes ".5" parse as 0.5 and leaves whole numbers unchanged.
                    shearForce=Double.parseDouble("0"+shearForceInput.getText().toString());
                    radius=Double.parseDouble("0"+radiusInput.getText().toString());
                    // Example: shearForce 50 and radius 2 give area 12.566371 and a result of
                    // 3.978874.
                    area=Math.PI*radius*radius;
                    // This division happens before the zero check. With a zero area, double
                    // arithmetic yields Infinity or NaN rather than throwing, and that value is
                    // never shown.
                    res=shearForce/area;
                    // A radius of 0 gives area 0; the message replaces the number and is styled
                    // red at size 20.
                    if (area==0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                    else {
                        // The size and color are set again on every valid result because an
                        // earlier "wrong input" leaves the view red at size 20.
                        rounded_res=round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }

                }
            }
        };
        shearForceInput.addTextChangedListener(tW);
        radiusInput.addTextChangedListener(tW);
    }

    /**
     * Reads the raw resource byte by byte into memory and decodes it with the default charset. On
     * an IOException it prints the trace and returns whatever was read.
     */
    private String readTxt() {

        InputStream  inputStream = getResources().openRawResource(R.raw.circualr_shear_avg);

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
     * Multiplies by 10^places, rounds with Math.round (halves up), and divides back. For example,
     * 12.5663706 at 6 places becomes 12566370.6, then 12566371, then 12.566371.
     */
    public static double round(double value, int places) {
        // Negative places would truncate the factor to 0.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
