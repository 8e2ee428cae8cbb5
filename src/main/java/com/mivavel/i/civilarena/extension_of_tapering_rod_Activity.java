/*
 * Evaluates 4·P·L/(π·E·d1·d2) live from five text fields and shows the value rounded to six
 * decimals. Every field shares one TextWatcher, so an edit anywhere re-parses all five into the
 * instance doubles, recomputes the result and restyles the result view. An empty field blanks the
 * output, and a zero in E, d1 or d2 shows a red "wrong input". onCreate also loads a raw text
 * resource into a header view and makes a background touch dismiss the keyboard.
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
 * Screen that evaluates 4·P·L / (π·E·d1·d2) for a circular tapering rod whenever any of its five
 * inputs changes, and shows the text of R.raw.tapering_rod below.
 */
public class extension_of_tapering_rod_Activity extends AppCompatActivity {

    EditText pEt,lEt,eEt,d1Et,d2Et;
    TextView resultt;
    /**
     * Parsed inputs plus res (the quotient) and e2 (the denominator without π), all rewritten by
     * the watcher on each complete recompute.
     */
    double pD=0,lD=0,eD=0,d1D=0,d2D=0,e2=0,res=0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the findViewById lookups that follow find their views.
        setContentView(R.layout.activity_extension_of_tapering_rod_);
        // Touching the background layer hides the soft keyboard. Returning true consumes the
        // touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Skipped when nothing has focus, because closing the keyboard needs a focused
                // view's window token.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });
        pEt=findViewById(R.id.p_et_tapering);
        lEt=findViewById(R.id.l_et_tapering);
        eEt=findViewById(R.id.E_et_tapering);
        d1Et=findViewById(R.id.D1_et_tapering);
        d2Et=findViewById(R.id.D2_et_tapering);
        resultt=findViewById(R.id.textView6_tapering);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        // One watcher is shared by all five fields, so an edit in any of them recomputes from the
        // current text of every field.
        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The result is only computed once every field holds text. Until then it is
                // cleared.
                if ( pEt.getText().toString().equals("") || lEt.getText().toString().equals("") || eEt.getText().toString().equals("") || d1Et.getText().toString().equals("") || d2Et.getText().toString().equals("") )  {
                    resultt.setText("");
                } else {
                    // The "0" prefix lets an entry such as ".5" parse as 0.5.
                    pD = Double.parseDouble("0" + pEt.getText().toString());
                    lD = Double.parseDouble("0" + lEt.getText().toString());
                    eD = Double.parseDouble("0" + eEt.getText().toString());
                    d1D = Double.parseDouble("0" + d1Et.getText().toString());
                    // A lone "." becomes "0." and parses as 0.0, which then fails the zero check
                    // below if it is in E, d1 or d2.
                    d2D = Double.parseDouble("0" + d2Et.getText().toString());

                    // Example: all five inputs 1 gives 4/π ≈ 1.2732395, shown as 1.27324 because
                    // String.valueOf drops the trailing zero of 1.273240.
                    res = 4 * pD * lD / (Math.PI * eD * d1D * d2D);
                    // π is left out of e2 because it is non-zero, so e2 is zero exactly when the
                    // real denominator is. A zero denominator makes res Infinity or NaN rather
                    // than throwing.
                    e2 = eD * d1D * d2D;

                    // a zero denominator means the result is not defined
                    if (e2!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and colour are set on every valid result to undo the red style of
                        // an earlier error.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        };
        pEt.addTextChangedListener(tW);
        lEt.addTextChangedListener(tW);
        eEt.addTextChangedListener(tW);
        d1Et.addTextChangedListener(tW);
        d2Et.addTextChangedListener(tW);

    }
    /**
     * Copies the resource one byte at a time and decodes it with the platform default charset. On
     * IOException the partial content read so far is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.tapering_rod);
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

    public static double round(double value, int places) {
        // Negative places would cast the factor to 0 and divide by zero, so they throw. Callers
        // here pass 6: 2.5000004 becomes about 2500000.4, Math.round gives 2500000, and the result
        // is 2.5.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
