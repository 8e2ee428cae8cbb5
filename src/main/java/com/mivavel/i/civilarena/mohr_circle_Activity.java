/*
 * Shows a Mohr's circle calculator. onCreate loads a formula text from a raw resource into a
 * header view, sets up a touch layer that hides the keyboard, and attaches one TextWatcher to the
 * three stress fields. Each edit re-reads all three fields and computes the circle's centre and
 * radius into fields. It then writes the rounded principal and shear stresses into three result
 * views. round and readTxt are the only helpers, and all working state lives in the activity's
 * fields and is overwritten on every edit.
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
 * Mohr's circle screen: from σx, σy and τxy it gives the principal stresses σ1 = C + R, σ2 = C − R
 * and the maximum shear stress τmax = R, with centre C = (σx + σy)/2 and radius
 * R = √(((σx − σy)/2)² + τxy²). All three results update on every edit.
 */
public class mohr_circle_Activity extends AppCompatActivity {

    EditText sigmaX;
    EditText sigmaY;
    EditText tauXY;
    TextView resultt, resultt2, resultt3;
    /**
     * Working values for the latest edit, with cc and rr as the circle's centre and radius; they
     * are reassigned on every text change and read only inside the watcher.
     */
    double sx=0, sy=0, txy=0, cc=0, rr=0;

    /**
     * res, res2 and res3 hold σ1, σ2 and τmax; rounded_res is reused in turn for each of the three
     * just before it is shown.
     */
    double res, res2, res3, rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mohr_circle);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,MotionEvent event) {
                InputMethodManager imm =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // With no focused view there is no window token to pass, so the keyboard call is
                // skipped.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // Returning true consumes the touch, so the layer only hides the soft keyboard.
                return true;
            }
        });

        sigmaX = findViewById(R.id.et_sigma_x);
        sigmaY = findViewById(R.id.et_sigma_y);
        tauXY = findViewById(R.id.et_tau_xy);

        resultt = findViewById(R.id.textView6_mohr1);
        resultt2 = findViewById(R.id.textView6_mohr2);
        resultt3 = findViewById(R.id.textView6_mohr3);

        TextView helloTxt = findViewById(R.id.hellotxt);

        // readTxt runs once here, so the formula text stays fixed for the life of the screen.
        helloTxt.setText( readTxt() );

        // Shared by all three fields, so each edit reads all of them and updates all three
        // result views.
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A field counts as empty only when it has no characters at all; any one empty
                // field blanks all three results instead of parsing.
                if ((sigmaX.getText().toString().equals(""))||(sigmaY.getText().toString().equals(""))||(tauXY.getText().toString().equals("")))
                { // Prevent crash happen in case no values in edittexts.
                    resultt.setText("");
                    resultt2.setText("");
                    resultt3.setText("");
                } else {

                    // The "0" prefix lets ".5" parse as 0.5 and a bare "." parse as 0.0.
                    sx=Double.parseDouble("0" + sigmaX.getText().toString());
                    sy=Double.parseDouble("0" + sigmaY.getText().toString());
                    txy=Double.parseDouble("0" + tauXY.getText().toString());

                    cc=(sx+sy)/2;                                                           // centre C
                    rr=Math.sqrt(Math.pow((sx-sy)/2,2)+Math.pow(txy,2));                    // radius R
                    // With σx=100, σy=20 and τxy=30: C=60, R=√(40²+30²)=50, so σ1=110, σ2=10
                    // and τmax=50.
                    res=cc+rr;
                    res2=cc-rr;
                    res3=rr;

                    // Each result is rounded to six decimals, so a value such as 110.00000012 is
                    // shown as 110.0. Size and colour are set again on every edit, so each view
                    // ends up black at 25 once all inputs are present.
                    rounded_res =round(res,6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                    rounded_res =round(res2,6);
                    resultt2.setText(String.valueOf(rounded_res));
                    resultt2.setTextSize(25);
                    resultt2.setTextColor(Color.BLACK);
                    rounded_res =round(res3,6);
                    resultt3.setText(String.valueOf(rounded_res));
                    resultt3.setTextSize(25);
                    resultt3.setTextColor(Color.BLACK);
                }

            }

        };

        // The three fields share one watcher instance, so the order of registration does not
        // matter and an edit anywhere recomputes from all current values.
        sigmaX.addTextChangedListener(tW);
        sigmaY.addTextChangedListener(tW);
        tauXY.addTextChangedListener(tW);

    }

    /**
     * Copies the raw resource byte by byte until -1 and decodes it with the platform default
     * charset. An IOException leaves only the bytes read before it.
     */
    private String  readTxt()
    {
        InputStream inputStream = getResources().openRawResource(R.raw.mohr_circle);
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

    /**
     * Rounds halves upward by scaling. With places 6 the factor is 1000000, so 2.3456789 becomes
     * 2345678.9, Math.round gives 2345679, and dividing back yields 2.345679. A negative places is
     * rejected because 10 to a negative power would truncate to a factor of 0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
