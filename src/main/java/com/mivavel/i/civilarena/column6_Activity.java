/*
 * Computes (s·A)/(1 + a·(len/k)²) from five text fields and shows it rounded to six decimals,
 * under a help text read once from a raw resource. One TextWatcher is shared by all five fields,
 * so an edit to any of them re-reads every field. A result appears only when no field is empty. A
 * touch on the layout root hides the soft keyboard.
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

public class column6_Activity extends AppCompatActivity {
    EditText len,k,s,a,A;
    TextView resultt;

    /**
     * Scratch values for the latest computation, overwritten on each edit; pp is s·A, e5 the len/k
     * ratio and e2 the denominator.
     */
    double pp=0;
    double lenn=0;
    double e5=0;
    double kk=0;
    double ss=0;
    double AA=0;
    double e1=0;
    double e2=0;
    double aa=0;
    double res=0;
    double rounded_res;
    ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column6);


     ///////hide keyboard/////////////////////////////////////////////////////
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });
        len = findViewById(R.id.et_areas_b);
        k = findViewById(R.id.et_modd_b);
        s = findViewById(R.id.fdgfdg);
        a = findViewById(R.id.jyhjfy);
        A = findViewById(R.id.jyt);
        resultt = findViewById(R.id.textView6_elonfdg_);
        TextView hellotxt =findViewById(R.id.hellotxt);
        // The help text is loaded once here, before any watcher is attached, and does not change
        // with the inputs.
        hellotxt.setText(readTxt());


        TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If even one field is empty, the output is blanked rather than computed from
                // partial input.
                if( len.getText().toString().equals("")  ||
                    k.getText().toString().equals("")    ||
                    s.getText().toString().equals("")    ||
                    a.getText().toString().equals("")    ||
                    A.getText().toString().equals(""))   {

                    resultt.setText("");
                } else {
                    // Each field gets a "0" prefix, so ".25" parses as 0.25.
                    lenn = Double.parseDouble("0"+len.getText().toString());
                    kk = Double.parseDouble("0"+k.getText().toString());
                    ss = Double.parseDouble("0"+s.getText().toString());
                    aa = Double.parseDouble("0"+a.getText().toString());
                    AA = Double.parseDouble("0"+A.getText().toString());

                    pp=ss*AA;
                    e5=lenn/kk;
                    e1=aa*Math.pow(e5,2);
                    e2=1+e1;
                    // With len=2, k=1, s=3, a=0.5 and A=4: pp=12, e5=2, e1=2, e2=3 and res=4.0.
                    // The division runs before the check, and dividing doubles by zero gives
                    // Infinity or NaN instead of throwing, so a zero k is checked as well.
                    res=pp/e2;

                    // A zero k or a zero denominator shows "wrong input" in red at a smaller size,
                    // while a valid result is shown black at size 25.
                    if (kk!=0 && e2!=0)  {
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
        // The same watcher instance serves all five fields, because afterTextChanged ignores its
        // Editable argument and reads every field directly.
        len.addTextChangedListener(watch);
        k.addTextChangedListener(watch);
        s.addTextChangedListener(watch);
        a.addTextChangedListener(watch);
        A.addTextChangedListener(watch);
    }





    /**
     * Copies the raw resource one byte at a time into memory and decodes it with the platform
     * default charset. An IOException is printed, and whatever was read before it is returned.
     */
    private String readTxt(){



        InputStream inputStream = getResources().openRawResource(R.raw.colum5);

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
     * Rounds to the given number of decimals by scaling, rounding with Math.round and dividing
     * back, so 4.00000049 becomes 4000000.49 → 4000000 → 4.0; a negative places throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
