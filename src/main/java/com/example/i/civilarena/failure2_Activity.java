/*
 * Computes res = σ1 − poissonEdit value·(σ2 + σ3) from five inputs, shows it rounded to six
 * places, and labels the member SAFE when res does not exceed fy, otherwise UNSAFE. onCreate sets
 * a keyboard-hiding touch listener on the root layer and loads help text from a raw resource
 * through readTxt. It then registers one TextWatcher on all five inputs, so any edit re-parses
 * every field and recomputes.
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

public class failure2_Activity extends AppCompatActivity {
    EditText sigma_1_et, sigma_2_et, sigma_3_et, poissonEdit, fy, tv_res;
    TextView tv_member;
    /**
     * Working values shared by the watcher; each complete recalculation overwrites them.
     */
    double xx = 0, yy = 0, pp = 0,zz=0, fyy = 0, res = 0,temp=0,temp1=0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure2_);
        // Tapping the background closes the soft keyboard; returning true consumes the touch.
        findViewById(R.id.layer1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        sigma_1_et=findViewById(R.id.dada);sigma_2_et=findViewById(R.id.dadafwea);
        sigma_3_et=findViewById(R.id.dadaasdsfwea);poissonEdit=findViewById(R.id.POUI);
        fy=findViewById(R.id.daFSsfwea);tv_res=findViewById(R.id.lhs_res);tv_member=findViewById(R.id.member_res);
        TextView helloTxt=findViewById(R.id.hellotxt);helloTxt.setText(readTxt());

        TextWatcher tw=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s)
            {
                // Parsing starts only once all five fields are non-empty; the "0" prefix lets
                // ".25" read as 0.25.
                if(!sigma_1_et.getText().toString().equals("")&&!sigma_2_et.getText().toString().equals("")&&!sigma_3_et.getText().toString().equals("")&&!fy.getText().toString().equals("")&&!poissonEdit.getText().toString().equals(""))
                {
                    xx=Double.parseDouble("0"+sigma_1_et.getText().toString());yy=Double.parseDouble("0"+sigma_2_et.getText().toString());
                    zz=Double.parseDouble("0"+sigma_3_et.getText().toString());pp=Double.parseDouble("0"+poissonEdit.getText().toString());
                    fyy=Double.parseDouble("0"+fy.getText().toString());
                    temp = yy + zz;
                    temp1=temp * pp;
                    // Example: xx 200, yy 100, zz 50, pp 0.25 gives temp 150, temp1 37.5 and res
                    // 162.5.
                    res=xx -temp1;
                    rounded_res = round(res,6);
                    tv_res.setText(String.valueOf(rounded_res));
                    // The unrounded res is compared with fyy, and equality counts as SAFE; with fy
                    // 160 the example above is UNSAFE.
                    if(res<=fyy) {
                        tv_member.setTextColor(Color.parseColor("#32CD32"));
                        tv_member.setText("SAFE");
                    }
                    else
                    {
                        tv_member.setTextColor(Color.parseColor("#FF0000"));
                        tv_member.setText("UNSAFE");
                    }



                }
                else
                {
                    // Only the numeric result is cleared; tv_member keeps its previous label and
                    // colour.
                    tv_res.setText("");
                }
            }
        };

        // The shared watcher is added to every input, so changing any field recomputes.
        sigma_1_et.addTextChangedListener(tw);
        sigma_2_et.addTextChangedListener(tw);
        sigma_3_et.addTextChangedListener(tw);
        fy.addTextChangedListener(tw);
        poissonEdit.addTextChangedListener(tw);
    }

    //**USED TO READ THE DATA FROM txt FILE TO DISPLAY TO THE USER IN ANY specified PLACE **//
    private String readTxt() {
        // Reads the raw resource one byte at a time until -1 and returns the bytes as a
        // default-charset String. On an IOException the trace is printed and whatever was read is
        // returned.
        InputStream inputStream = getResources().openRawResource(R.raw.f2_1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        // Negative places are rejected. The value is scaled by 10^places, rounded to a long and
        // divided back: 162.5000004 at 6 places gives 162500000.4, then 162500000, then 162.5.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
