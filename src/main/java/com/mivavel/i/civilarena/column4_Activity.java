/*
 * Computes a column's slenderness ratio from three typed values and shows it under a text read
 * from a raw resource. onCreate first makes touches on the layer view hide the keyboard, then
 * fills hellotxt through readTxt, and last attaches one TextWatcher to all three inputs. Each edit
 * re-parses every input into the shared double fields and recomputes k and the ratio. It then
 * shows either the value rounded by round in black or a red error message.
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

/**
 * Slenderness ratio λ = Le/k from the effective length Le, the least moment of inertia I and the
 * area A, with the least radius of gyration k = √(I/A), rounded to six decimals.
 */
public class column4_Activity extends AppCompatActivity {
    EditText e,i,a;
    TextView resultt;

    /**
     * These hold the values of the latest computation only; every edit overwrites all of them.
     */
    double l=0;
    double ii=0;
    double aa=0;
    double kk=0;
    double res=0;
    /**
     * Holds the value actually shown, which is res cut to six decimals by round.
     */
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column4);


     ///////hide keyboard/////////////////////////////////////////////////////
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the layer view hides the soft keyboard and is marked as handled.
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus() is null when no view holds focus; there is then no window
                // token to pass, so nothing is hidden.
                if (getCurrentFocus() != null) keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                // Returning true consumes the touch, so the layer view does no further handling of
                // it.
                return true;
            }
        });
        e = findViewById(R.id.et_areas_b);
        i = findViewById(R.id.et_modd_b);
        a = findViewById(R.id.dfds);
        resultt = findViewById(R.id.textView6_elonfdg_);
        TextView hellotxt =findViewById(R.id.hellotxt);
        // The text is read once here, before the watchers exist, and later edits never reload it.
        hellotxt.setText(readTxt());


        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and stay empty.
        TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any empty field clears the result.
                if( e.getText().toString().equals("")  || i.getText().toString().equals("")  || a.getText().toString().equals("")     )      {
                    resultt.setText("");
                } else {
                    // The "0" prefix lets ".5" parse as 0.5.
                    l = Double.parseDouble("0"+e.getText().toString());
                    ii = Double.parseDouble("0"+i.getText().toString());
                    aa = Double.parseDouble("0"+a.getText().toString());

                    // With Le=2000, I=800 and A=200: kk=2 and res=1000.0.
                    kk=Math.sqrt(ii/aa);
                    // When aa or kk is zero, res already holds Infinity or NaN here; it is
                    // computed anyway and only dropped by the check below.
                    res=l/kk;

                    // A zero area or a zero I (so k = 0) has no ratio.
                    if ((aa!=0) && (kk!=0))  {
                        // round scales by 10^6, so 1000.0 stays 1000.0 and 0.1234567 becomes
                        // 0.123457.
                        rounded_res=round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
                        // Size and color are set on every success because the error branch changes
                        // them; without this a corrected input would stay small and red.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }

                }
            }
        };
        // One watcher instance serves all three fields, and since s is never read, it makes no
        // difference which field changed.
        e.addTextChangedListener(watch);
        i.addTextChangedListener(watch);
        a.addTextChangedListener(watch);
    }



    /**
     * Reads the raw resource shown in hellotxt byte by byte until read() returns -1. On an
     * IOException it returns whatever was read so far.
     */
    private String readTxt(){

        InputStream inputStream = getResources().openRawResource(R.raw.column4);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // This local i shadows the EditText field i only inside readTxt.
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
        // toString decodes the collected bytes with the platform's default charset.
        return byteArrayOutputStream.toString();
    }



    /**
     * Rounds to the given number of places through a 10^places factor. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // For places = 6 the factor is 1000000, which the cast to long keeps exactly.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Math.round rounds half up toward positive infinity, so 2.5 becomes 3 and -2.5 becomes
        // -2.
        long tmp = Math.round(value);
        // Dividing as a double scales back down, e.g. 123456.7 rounds to 123457 and returns
        // 0.123457.
        return (double) tmp / factor;
    }

}
