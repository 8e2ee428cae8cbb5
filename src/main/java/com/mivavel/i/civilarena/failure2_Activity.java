/*
 * Computes res = xx − pp·(yy + zz) from the σ1, σ2, σ3 and p fields whenever one of them changes,
 * shows it rounded to six places, and labels the member SAFE in green or UNSAFE in red against fy.
 * One shared TextWatcher on all five inputs re-reads every field on each edit and overwrites the
 * double fields. Touching the background layer hides the keyboard, and readTxt loads the help text
 * once in onCreate.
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

public class failure2_Activity extends AppCompatActivity {

    EditText sigma_1_et,sigma_2_et,sigma_3_et,p,fy,tv_res;

    TextView tv_member;

    /**
     * Scratch values for the watcher: temp holds yy + zz, temp1 that sum times pp, and res the
     * value shown and compared with fyy.
     */
    double xx=0, yy=0,pp=0,zz=0,fyy=0,res=0,temp=0,temp1,rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure2_);
        findViewById(R.id.layer1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });
        sigma_1_et=findViewById(R.id.dada);
        sigma_2_et=findViewById(R.id.dadafwea);
        sigma_3_et=findViewById(R.id.dadaasdsfwea);
        p=findViewById(R.id.POUI);
        fy=findViewById(R.id.daFSsfwea);
        tv_res=findViewById(R.id.lhs_res);

        tv_member=findViewById(R.id.member_res);
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        TextWatcher tw=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing is computed until all five fields hold text; an empty field clears only
                // tv_res, leaving tv_member with its last label.
                if (sigma_1_et.getText().toString().equals("") || sigma_2_et.getText().toString().equals("") || sigma_3_et.getText().toString().equals("") || fy.getText().toString().equals("") || p.getText().toString().equals("") )
                {   tv_res.setText("");
                } else
                {
                    // The "0" prefix lets an entry like ".3" parse as 0.3 without changing whole
                    // numbers.
                    xx=Double.parseDouble("0"+sigma_1_et.getText().toString());
                    yy=Double.parseDouble("0"+sigma_2_et.getText().toString());
                    zz=Double.parseDouble("0"+sigma_3_et.getText().toString());
                    pp=Double.parseDouble("0"+p.getText().toString());

                    fyy=Double.parseDouble("0"+fy.getText().toString());

                    // Example: xx = 200, yy = 50, zz = 100, pp = 0.3 gives temp = 150, temp1 = 45
                    // and res = 155.
                    temp=yy+zz;

                    temp1=temp*pp;

                    res=xx-temp1;


                    rounded_res = round(res, 6);

                    tv_res.setText(String.valueOf(rounded_res));

                    // Inclusive test on the unrounded res: res = 155 is SAFE for fy = 155 and
                    // UNSAFE for fy = 150.
                    if(res<=fyy)
                    {
                        tv_member.setTextColor(Color.parseColor("#32CD32"));
                        tv_member.setText("SAFE");
                    }
                    else
                    {
                        tv_member.setTextColor(Color.parseColor("#FF0000"));
                        tv_member.setText("UNSAFE");
                    }
                }

            }
        };
        sigma_1_et.addTextChangedListener(tw);
        sigma_2_et.addTextChangedListener(tw);
        sigma_3_et.addTextChangedListener(tw);
        fy.addTextChangedListener(tw);
        p.addTextChangedListener(tw);
    }
    /**
     * Reads the raw resource one byte at a time until read returns -1 and decodes it with the
     * platform default charset; an IOException prints its stack trace and returns what was read so
     * far.
     */
    private String readTxt() {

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
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }


    /**
     * Multiplies by 10^places, rounds to a long and divides back, so 45.1234567 with places 6
     * becomes 45123456.7, then 45123457, then 45.123457; a negative places throws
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
