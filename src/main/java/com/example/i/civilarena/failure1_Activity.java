/*
 * Checks a plane stress state against a yield value. From sigma x, sigma y, shear tau xy and fy it
 * computes the larger principal stress, shows it rounded to six places, and labels the member SAFE
 * or UNSAFE. onCreate sets a keyboard-hiding touch listener on the root layer and loads help text
 * from a raw resource through readTxt. It also registers one TextWatcher on all four inputs, so
 * any edit recomputes from every field.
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

public class failure1_Activity extends AppCompatActivity{
    EditText sigma_x, sigma_y, tau_xy,fy,tv_res;  TextView tv_member;

    /**
     * Working values shared by the watcher; every complete recalculation overwrites them.
     */
    double xx = 0, yy = 0, t1 = 0, tt = 0,fyy=0,res=0,ress=0,temp=0,temp1=0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure1_);
        // Hides the soft keyboard on a tap outside the inputs and consumes the touch.
        findViewById(R.id.layer1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        sigma_x=findViewById(R.id.dada);sigma_y=findViewById(R.id.dadafwea);
        tau_xy=findViewById(R.id.dadaasdsfwea);fy=findViewById(R.id.daFSsfwea);
        tv_res=findViewById(R.id.lhs_res);tv_member=findViewById(R.id.member_res);TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        TextWatcher tw=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
             // All four fields must be non-empty before parsing; the "0" prefix lets ".5" read as
             // 0.5.
             if(!sigma_x.getText().toString().equals("")&&!sigma_y.getText().toString().equals("")&&!tau_xy.getText().toString().equals("")&&!fy.getText().toString().equals(""))
              {
                xx = Double.parseDouble("0" + sigma_x.getText().toString());
                yy = Double.parseDouble("0" + sigma_y.getText().toString());
                tt = Double.parseDouble("0" + tau_xy.getText().toString());
                fyy = Double.parseDouble("0" + fy.getText().toString());
                  // principal stress: (xx + yy + sqrt((xx - yy)^2 + 4*tt^2)) / 2
                  temp = 4*Math.pow(tt,2);
                  t1 = Math.pow((xx - yy),2) ;
                  // Example: xx 100, yy 40, tt 40 gives t1 3600, temp 6400, temp1 100, ress 240
                  // and res 120.
                  temp1=Math.sqrt(t1+temp);
                  ress=(xx + yy+ temp1);
                  res=ress/2;
                  rounded_res = round(res,6);
                  tv_res.setText(String.valueOf(rounded_res));
                  // The unrounded res is compared with fyy, so a value equal to the yield value
                  // counts as SAFE; with fy 250 the example above is SAFE.
                  if (res <= fyy)
                  {
                      tv_member.setTextColor(Color.parseColor("#32CD32"));
                      tv_member.setText("SAFE");
                  } else {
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
        sigma_x.addTextChangedListener(tw);
        sigma_y.addTextChangedListener(tw);
        tau_xy.addTextChangedListener(tw);
        fy.addTextChangedListener(tw);
    }
    //**USED TO READ THE DATA FROM txt FILE TO DISPLAY TO THE USER IN ANY specified PLACE **//
    private String readTxt() {
        // Reads the raw resource byte by byte until -1 and returns the bytes as a default-charset
        // String. On an IOException the trace is printed and the bytes read so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.f1);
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
        // Scales by 10^places, rounds to a long and divides back: 120.0000004 at 6 places gives
        // 120000000.4, then 120000000, then 120.0. Negative places throw IllegalArgumentException.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
