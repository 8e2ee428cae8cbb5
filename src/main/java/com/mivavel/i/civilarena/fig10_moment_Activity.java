/*
 * onCreate binds the two input fields and a result view, loads help text from the fig10_m raw
 * resource via readTxt, and registers one TextWatcher on both inputs. Each edit rereads both
 * fields. When both hold text they are parsed into instance fields and the rounded value is shown
 * in large black text; otherwise the result view is cleared. Touching the background layer hides
 * the soft keyboard.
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
 * Screen that shows w times l squared over 8 from the two entries. It gives no SAFE/UNSAFE
 * verdict.
 */
public class fig10_moment_Activity extends AppCompatActivity {


    EditText w,l;
    /**
     * temp holds w·l² before the division by 8. These values keep their last contents when a field
     * is emptied.
     */
    double temp=0,res=0,ww=0,ll=0;
    double rounded_res;
    TextView resultt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig10_moment_);

        // Touching the layer view hides the keyboard for the focused view, if there is one, and
        // returning true consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {

                                                         @Override
                                                         public boolean onTouch(View v, MotionEvent event) {

                                                             InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                             if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                                                             return true;
                                                         }
                                                     }

        );
        w=findViewById(R.id.et_sscfdasf) ;
        l=findViewById(R.id.et_ssdsfcfdasf) ;
        resultt=findViewById(R.id.textViewdasd6f_dsaen);

        final TextView helloTxt=findViewById(R.id.hellotxt);
        // The help text is loaded once, from the fig10_m raw resource.
        helloTxt.setText(readTxt());

        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are reread on every edit, whichever one triggered it.
                String LOAD_FIELD=w.getText().toString();
                String SPAN_FIELD=l.getText().toString();

                // If either field is empty, its else branch clears the result view instead of
                // computing.
                if(!LOAD_FIELD.equals("")) {
                   if(!SPAN_FIELD.equals("")) {
                       // The "0" prefix turns ".5" into "0.5" and "4" into "04", which parses as
                       // 4.0.
                       ww=Double.parseDouble("0"+w.getText().toString());
                       ll=Double.parseDouble("0"+l.getText().toString());

                       // Worked example: w=10 and l=4 give 10·16=160, then 160/8=20.0.
                       temp=ww*Math.pow(ll,2);
                       res=temp/8;

                       // Example: w=1 and l=3 give 9/8=1.125, shown as 1.125; a result of 1/3
                       // would show as 0.333333.
                       rounded_res=round(res,6);
                       resultt.setText(String.valueOf(rounded_res));
                       // Size and colour are set again on every computation, and
                       // setTextSize(float) takes scaled pixels.
                       resultt.setTextSize(25);
                       resultt.setTextColor(Color.BLACK);

                   }
                   else {
                       resultt.setText("");
                   }
                }
                    else {
                       resultt.setText("");
                   }


            }
        };

        // One watcher is shared by both inputs, so editing either recomputes from both.
        w.addTextChangedListener(tW);
        l.addTextChangedListener(tW);

    }
    /**
     * Copies the raw resource one byte at a time into a buffer and decodes it with the platform
     * default charset. On an IOException the trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt() {

        InputStream inputstream = getResources().openRawResource(R.raw.fig10_m);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputstream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputstream.read();
            }
            inputstream.close();

        }catch (IOException e) {
            e.printStackTrace();


        }

        return byteArrayOutputStream.toString();
    }
    /**
     * Half-up rounding at places decimals: scale by 10^places, round to a long, then divide back.
     * Negative places throw IllegalArgumentException. Example: 20.0000004 with places=6 gives
     * 20.0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }




}
