/*
 * Computes two values from two pressures and three radii while the user types, showing each in its
 * own result view beside a text loaded from a raw resource. onCreate binds the inputs, fills
 * helloTxt via readTxt and attaches one TextWatcher to all five fields. On each edit the watcher
 * re-reads every field and evaluates ((pp2*rr2² - pp1*rr1²) + (pp1-pp2)*(rr1*rr2/rr)²) / (rr2² -
 * rr1²) for resultt. It then evaluates the same expression with the first term negated for
 * resultt2. Each view shows red "wrong input" when rr2² equals rr1² or rr is zero, and otherwise
 * the value rounded to six places.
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

public class Thick_shell_Activity extends AppCompatActivity {

    EditText outerPressure;
    EditText innerPressure;
    EditText outerRadius;
    EditText innerRadius;
    EditText midRadius;
    TextView resultt, resultt2;
    /**
     * The parsed inputs and the intermediate terms t1 to t4 live in instance fields and are
     * overwritten on every edit. The second part reassigns all four terms before using them.
     */
    double t1=0,rr1=0,rr2=0,res2=0, rr=0, pp1=0, pp2=0,t2=0,t3=0,t4=0;

    double res, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thick_shell_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,MotionEvent event) {
                //set keyboard invisible onclick and onclick or onfocus
                InputMethodManager imm =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus is null when no view has focus, and the window token is taken
                // from that view, so the check avoids a call on null.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // Returning true consumes the touch event on the layer view.
                return true;
            }
        });

        outerPressure = findViewById(R.id.et_sfcxcddsas);
        innerPressure = findViewById(R.id.et_sffsafs);
        outerRadius = findViewById(R.id.et_mod);
        innerRadius = findViewById(R.id.et_modfsdd);
        midRadius = findViewById(R.id.et_modfsgfhfdd);

        resultt = findViewById(R.id.textView6_hoop);
        resultt2 = findViewById(R.id.textView6_hoop2);

        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText( readTxt() );

        // A single watcher is added to all five fields, so it recomputes from every field and
        // ignores its Editable argument.
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any empty field stops parsing and clears both result views, so neither keeps an
                // old value.
                if ((outerPressure.getText().toString().equals(""))||(innerPressure.getText().toString().equals(""))||(outerRadius.getText().toString().equals(""))||(innerRadius.getText().toString().equals(""))||(midRadius.getText().toString().equals("")))
                { // Prevent crash happen in case no values in edittexts.
                    resultt.setText("");
                    resultt2.setText("");
                } else {

                    // The "0" prefix lets ".5" parse as 0.5; "12" becomes "012", which is still
                    // 12.
                    pp2=Double.parseDouble("0" + outerPressure.getText().toString());       // ext Prssure
                    pp1=Double.parseDouble("0" + innerPressure.getText().toString());
                    rr2=Double.parseDouble("0" + outerRadius.getText().toString());         // size R2
                    rr1=Double.parseDouble("0" + innerRadius.getText().toString());
                    rr=Double.parseDouble("0" + midRadius.getText().toString());            //size R

                    // Example: pp1 10, pp2 0, rr1 1, rr2 2, rr 1 gives t1 = 3, t2 = 2, t3 = 10 * 4
                    // = 40, t4 = 0 - 10 = -10, so res = 30 / 3 = 10.0.
                    t1=(Math.pow(rr2,2)-Math.pow(rr1,2));                                   // R2^2 - R1^2
                    t2=((rr1*rr2)/rr);
                    t3=(pp1-pp2)*Math.pow(t2,2);
                    t4=((pp2*Math.pow(rr2,2))-(pp1*Math.pow(rr1,2)));
                    res=((t4+t3)/t1);                                                       // final result
                    // t1 is zero when the two radii are equal, and rr zero makes t2 Infinity or
                    // NaN. Both cases are computed first because double arithmetic does not throw,
                    // and this test alone keeps them off screen.
                    if ((t1 == 0)||(rr == 0)) // to check the two values are == 0
                    {
                        resultt.setText("wrong input");                                     // will notify user by message
                        resultt.setTextSize(20);                                            // Text size for message  , 20
                        resultt.setTextColor(Color.RED);                                    // Text color for meassage , Red
                    } else {
                        rounded_res =round(res,6);                                                          // round to 6 decimal place
                       resultt.setText(String.valueOf(rounded_res));                        // will set result in textview
                        resultt.setTextSize(25);                                            // text size  , 25
                        resultt.setTextColor(Color.BLACK);                                  // text color , black
                    }

                    // second part
                    t1=(Math.pow(rr2,2)-Math.pow(rr1,2));                                   // R2^2 - R1^2
                    // t1, t2 and t3 come out the same as in the first part; only t4 changes,
                    // becoming the negation of the first t4.
                    t2=((rr1*rr2)/rr);
                    t3=(pp1-pp2)*Math.pow(t2,2);
                    t4=((pp1*Math.pow(rr1,2))-(pp2*Math.pow(rr2,2)));
                    // With the example above, t4 = 10 - 0 = 10 and res2 = (10 + 40) / 3, shown as
                    // 16.666667.
                    res2=((t4+t3)/t1);                                                       // final result
                    // rounded_res is reused, so from here on it holds the second result, not the
                    // value shown in resultt. The same check as above guards it.
                    rounded_res =round(res2,6);
                    if ((t1 == 0)||(rr == 0)) {
                        resultt2.setText("wrong input");
                        resultt2.setTextSize(20);
                        resultt2.setTextColor(Color.RED);
                    } else {
                        resultt2.setText(String.valueOf(rounded_res));
                        resultt2.setTextSize(25);
                        resultt2.setTextColor(Color.BLACK);
                    }
                }

            }

        };

        // Every input triggers the same full recalculation of both results, so the order of
        // registration has no effect.
        outerPressure.addTextChangedListener(tW);
        innerPressure.addTextChangedListener(tW);
        outerRadius.addTextChangedListener(tW);
        innerRadius.addTextChangedListener(tW);
        midRadius.addTextChangedListener(tW);

    }

    private String  readTxt()
    {
        // Reads the resource one byte at a time into memory and decodes it with the platform
        // default charset in toString. An IOException is printed, and the bytes read before it are
        // returned.
        InputStream inputStream = getResources().openRawResource(R.raw.thick_shell);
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
        // factor is 10^places, and the long cast would make it 0 for negative places, hence the
        // guard. Example: 16.6666666 scales to 16666666.6, Math.round gives 16666667, and dividing
        // back gives 16.666667.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
