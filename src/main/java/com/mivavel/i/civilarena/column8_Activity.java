/*
 * Computes pp·e·i / l² from three text fields, with pp a fixed constant, and shows it rounded to
 * six decimals under a help text loaded from a raw resource. One TextWatcher is attached to all
 * three fields and recomputes from their current text on every edit. The output stays blank while
 * any field is empty. A zero l shows a red "wrong input". A touch on the layout root hides the
 * soft keyboard.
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

public class column8_Activity extends AppCompatActivity {
    /**
     * The EditText named i is hidden inside readTxt by that method's local int i.
     */
    EditText e,i,l;
    TextView resultt;

    /**
     * These hold the latest inputs (ee, ii, ll) and the intermediate products t1 and e1, and each
     * edit overwrites them.
     */
    double pp=0;
    double t1=0;
    double ii=0;
    double e1=0;
    double e2=0;
    double ll=0;
    double ee=0;
    double res=0;
    double rounded_res;
    ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column8);


     ///////hide keyboard/////////////////////////////////////////////////////
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });
        e = findViewById(R.id.et_areas_b);
        i = findViewById(R.id.et_modd_b);
        l = findViewById(R.id.dfds);
        resultt = findViewById(R.id.textView6_elonfdg_);
        TextView hellotxt =findViewById(R.id.hellotxt);
        hellotxt.setText(readTxt());


        TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three fields must contain text before anything is parsed.
                if( i.getText().toString().equals("")  || e.getText().toString().equals("")  || l.getText().toString().equals("")     )      {
                    resultt.setText("");
                } else {
                    // The "0" prefix turns text such as ".5" into "0.5" before parsing.
                    ii = Double.parseDouble("0"+i.getText().toString());
                    ll = Double.parseDouble("0"+l.getText().toString());
                    ee = Double.parseDouble("0"+e.getText().toString());

                    // With e=2, i=3 and l=2, t1=19.739208802178716, e1=59.21762640653615, e2=4,
                    // res=14.804406601634037, and 14.804407 is shown.
                    pp=9.869604401089358;
                    t1=pp*ee;
                    e1=t1*ii;
                    e2=Math.pow(ll,2);
                    // Dividing doubles by zero gives Infinity or NaN here without throwing, so the
                    // test on ll below decides what is displayed.
                    res=e1/e2;

                    // The test is on ll itself rather than on e2, so only an l of exactly zero
                    // takes the error branch.
                    if (ll!=0)  {
                        rounded_res=round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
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
        // One watcher serves all three fields, and afterTextChanged reads each field directly
        // instead of using its Editable argument.
        l.addTextChangedListener(watch);
        i.addTextChangedListener(watch);
        e.addTextChangedListener(watch);
    }



    /**
     * Reads the raw resource into memory one byte at a time and decodes it with the default
     * charset. Inside this method the local int i hides the EditText field i. On an IOException
     * the trace is printed and the partial text is returned.
     */
    private String readTxt(){



        InputStream inputStream = getResources().openRawResource(R.raw.colum7);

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
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }



    /**
     * Rounds by multiplying by 10^places, taking Math.round and dividing back, so 14.8044066 →
     * 14804406.6 → 14804407 → 14.804407; a negative places throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
