/*
 * Computes res = σ3 − poi·(σ1 + σ2) from five inputs, shows it rounded to six places, and marks
 * the member SAFE when res does not exceed fy. onCreate hides the keyboard on touches to the root
 * layer and fills the help TextView from a raw resource via readTxt. It also attaches a single
 * TextWatcher to all five inputs, so every edit re-reads every field and recomputes.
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

public class failure2_2part_Activity extends AppCompatActivity {
    EditText sigma_1_et, sigma_2_et, sigma_3_et, poi, fy, tv_res;
    TextView tv_member;
    /**
     * Working values shared by the watcher; each complete recalculation overwrites them.
     */
    double xx = 0, yy = 0, pp = 0,zz=0, fyy = 0, res = 0,temp=0,temp1=0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure2_2part);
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
        sigma_3_et=findViewById(R.id.dadaasdsfwea);poi=findViewById(R.id.POUI);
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
                // All five fields, including poi, must be non-empty. Otherwise the else branch
                // runs and nothing is parsed.
                if(!sigma_1_et.getText().toString().equals("")&&!sigma_2_et.getText().toString().equals("")&&!sigma_3_et.getText().toString().equals("")&&!fy.getText().toString().equals("")&&!poi.getText().toString().equals(""))
                {
                    // The "0" prefix lets an entry such as ".3" parse as 0.3.
                    xx=Double.parseDouble("0"+sigma_1_et.getText().toString());yy=Double.parseDouble("0"+sigma_2_et.getText().toString());
                    zz=Double.parseDouble("0"+sigma_3_et.getText().toString());pp=Double.parseDouble("0"+poi.getText().toString());
                    fyy=Double.parseDouble("0"+fy.getText().toString());
                    temp = yy + xx ;
                    temp1=temp * pp;
                    // Example: xx 100, yy 50, zz 200, pp 0.3 gives temp 150, temp1 45 and res 155.
                    res=zz -temp1;
                    rounded_res = round(res,6);
                    tv_res.setText(String.valueOf(rounded_res));

                    // The unrounded res is compared with fyy, and equality counts as SAFE; with fy
                    // 150 the example above is UNSAFE.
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
                    // Only the numeric result is cleared; tv_member keeps its last label and
                    // colour.
                    tv_res.setText("");
                }
            }
        };

        // The same watcher goes on every input, so a change to any of the five recomputes.
        sigma_1_et.addTextChangedListener(tw);
        sigma_2_et.addTextChangedListener(tw);
        sigma_3_et.addTextChangedListener(tw);
        poi.addTextChangedListener(tw);
        fy.addTextChangedListener(tw);
    }

    //**USED TO READ THE DATA FROM txt FILE TO DISPLAY TO THE USER IN ANY specified PLACE **//
    private String readTxt() {
        // Reads the raw resource byte by byte until -1 and returns the bytes as a default-charset
        // String. On an IOException the trace is printed and the partial content is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.f2_2);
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
        // Scales by 10^places, rounds to the nearest long and divides back: 155.0000004 at 6
        // places gives 155000000.4, then 155000000, then 155.0. Negative places throw.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
