/*
 * Shows a length L from one text field next to 2L, L/2 and L/√2, and recomputes all four lines on
 * every edit. A TextWatcher on the field parses its text and writes the four results into four
 * TextViews. An empty field clears all four. A touch on the layout root hides the soft keyboard.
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

public class column5_Activity extends AppCompatActivity {
    EditText b;
    TextView resultt1,resultt2,resultt3,resultt4;

    /**
     * These hold only the latest parsed input and its derived values, and each edit overwrites
     * them.
     */
    double d1=0;
    double d2=0;
    double d3=0;
    double dd=0;
    double e1=0;
    ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column5);


     ///////hide keyboard/////////////////////////////////////////////////////
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // Returning true consumes the touch, so the root layout takes every tap that
                // reaches it and keeps hiding the keyboard.
                return true;
            }
        });
        b = findViewById(R.id.et_areas_b);
        resultt1 = findViewById(R.id.tv1);
        resultt2 = findViewById(R.id.tv2);
        resultt3 = findViewById(R.id.tv3);
        resultt4 = findViewById(R.id.tv4);


        TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exactly empty field clears the output; any other text goes on to
                // parseDouble.
                if(((b.getText().toString().equals("")  )  ) )  {

                    resultt1.setText("");
                    resultt2.setText("");
                    resultt3.setText("");
                    resultt4.setText("");
                } else {
                    // The "0" prefix lets text such as ".5" parse as 0.5, while "5" becomes "05",
                    // which is still 5.
                    dd = Double.parseDouble("0"+b.getText().toString());

                    // With L=4, d1=8.0, d2=2.0 and d3=4/√2≈2.8284271247461903, and all of these
                    // are shown unrounded.
                    d1=2*dd;
                    d2=dd/2;
                    e1=Math.sqrt(2);
                    d3=dd/e1;

                    resultt1.setText("L = "+String.valueOf(dd));
                    resultt1.setTextColor(Color.parseColor("#04D0F9"));

                    resultt2.setText("2L = "+String.valueOf(d1));
                    resultt2.setTextColor(Color.parseColor("#04D0F9"));
                    resultt3.setText("L/2 = "+String.valueOf(d2));
                    resultt3.setTextColor(Color.parseColor("#04D0F9"));
                    resultt4.setText("L/√2 = "+String.valueOf(d3));
                    resultt4.setTextColor(Color.parseColor("#04D0F9"));

                }
            }
        };
        b.addTextChangedListener(watch);
    }

    /**
     * Scales by 10^places, rounds to the nearest long and scales back, so round(2.8284271, 6) goes
     * 2828427.1 → 2828427 → 2.828427; a negative places is rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
