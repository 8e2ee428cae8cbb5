/*
 * Calculates p·d·(1−m)/(4·t·e) from five numeric fields and shows the result rounded to six
 * decimals, under text loaded once from a raw resource. onCreate binds the views, makes background
 * touches hide the keyboard, and attaches one TextWatcher to all five fields. Each edit re-reads
 * every field, and the result is computed only when all five are filled in. The double fields are
 * scratch storage for that watcher alone.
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

public class sphere2_Activity extends AppCompatActivity {

    double temp3 = 0, mm = 0, dd = 0, ee = 0, res = 0, pp = 0, tt = 0, temp1 = 0, temp2 = 0;
    TextView resultt;
    EditText p, d, t, e, m;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sphere2_);

        // Consuming the touch (return true) stops the layer from handling it further. The null
        // check is needed because no view may hold focus.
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
        e = findViewById(R.id.et_modfsdd);
        m = findViewById(R.id.et_modfsgfhfdd);

        TextView txt = findViewById(R.id.hellotxt);
        txt.setText(readTxt());

        resultt=findViewById(R.id.textView6_hoop);

        // Sharing one watcher means a change in any of the five fields triggers a full
        // recalculation from all of them.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // If any field is empty the result text is cleared and nothing is parsed.
                if (p.getText().toString().equals("") ||
                        d.getText().toString().equals("") ||
                        t.getText().toString().equals("") ||
                        e.getText().toString().equals("") ||
                        m.getText().toString().equals("")) {


                    resultt.setText("");

                }else {

                    // Prepending "0" turns ".25" into "0.25". Text with a leading sign becomes,
                    // for example, "0-1", which parseDouble rejects by throwing.
                    pp = Double.parseDouble("0" + p.getText().toString());
                    dd = Double.parseDouble("0" + d.getText().toString());
                    tt = Double.parseDouble("0" + t.getText().toString());
                    ee = Double.parseDouble("0" + e.getText().toString());
                    mm = Double.parseDouble("0" + m.getText().toString());


                    temp1 = (pp*dd);
                    // (1 − m) can be zero or negative. Only temp2 is checked before the result is
                    // shown.
                    temp3 = (1-mm);
                    temp2 = (4*tt*ee);

                    // Example: p=2, d=4, m=0.3, t=1, e=2 gives 8·0.7/8 = 0.7. When t or e is zero
                    // this yields Infinity or NaN, and the else branch shows an error instead.
                    res = (temp1*temp3 / temp2);

                    if (temp2!=0){
                    rounded_res = round(res,6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                    }else { resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);}



                }
            }
        };

        p.addTextChangedListener(tW);
        d.addTextChangedListener(tW);
        t.addTextChangedListener(tW);
        e.addTextChangedListener(tW);
        m.addTextChangedListener(tW);

    }//========================================================onCreate

    /**
     * Reads the raw resource byte by byte until -1 and decodes the bytes with the default charset.
     * An IOException is only logged, so a partial or empty string can come back.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.thin_shell_spherical_2) ;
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
     * Multiplies by 10^places, applies Math.round (half up) and divides back, e.g. 2.0000005 with
     * places 6 gives 2000000.5, then 2000001, then 2.000001. Negative places are rejected with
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
