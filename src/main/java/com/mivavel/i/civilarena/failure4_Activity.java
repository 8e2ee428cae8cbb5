/*
 * Computes sqrt(x²+y²+z²−2p(xy+yz+zx)) from the three sigma entries and the p entry, shows it to
 * six decimal places, and marks it green SAFE or red UNSAFE by comparing it with fy. onCreate
 * binds the views, loads help text from a raw resource through readTxt, and registers one
 * TextWatcher on all five inputs. Every edit rereads all five fields, and the fields are parsed
 * into instance fields only when none is empty. Touching the background layer hides the soft
 * keyboard.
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

public class failure4_Activity extends AppCompatActivity {

    /**
     * Five inputs: p multiplies the cross-product term, and fy is the limit the result is checked
     * against.
     */
    EditText sigma_1_et,sigma_2_et,sigma_3_et,p,fy ;
    EditText tv_res;
    /**
     * a holds the sum of pairwise products, b that sum times 2p, c the sum of squares, and d = c −
     * b. All keep their last values between edits.
     */
    double a=0,b=0,c=0,d=0,xx=0,yy=0,pp=0,zz=0,fyy=0,res=0;
    double rounded_res;
    TextView tv_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure4_);

        // Hides the keyboard for the focused view, if there is one, and consumes the touch by
        // returning true.
        findViewById(R.id.layer1).setOnTouchListener(new View.OnTouchListener() {

                                                         @Override
                                                         public boolean onTouch(View v, MotionEvent event) {

                                                             InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                             if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                                                             return true;
                                                         }
                                                     }

        );


        sigma_1_et=findViewById(R.id.dada);
        sigma_2_et=findViewById(R.id.dadafwea);
        sigma_3_et=findViewById(R.id.dadaasdsfwea);
        p=findViewById(R.id.POUI);
        fy=findViewById(R.id.daFSsfwea);
        tv_res=findViewById(R.id.lhs_res);
        tv_member=findViewById(R.id.member_res) ;
        final TextView helloTxt=findViewById(R.id.hellotxt);
        // The help text is loaded once, from the f4 raw resource.
        helloTxt.setText(readTxt());

        TextWatcher tw= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // All five fields are reread, whichever one changed.
                String SIG_1_FIELD=sigma_1_et.getText().toString();
                String SIG_2_FIELD=sigma_2_et.getText().toString();
                String SIG_3_FIELD=sigma_3_et.getText().toString();
                String FY_FIELD=fy.getText().toString();
                String  POISSON_FIELD=p.getText().toString();

                // In these nested checks, any empty field sends control to its matching else,
                // which blanks only the result view and leaves the verdict text and colour as they
                // were.
                if ((!SIG_1_FIELD.equals("")))
                    if (!SIG_2_FIELD.equals(""))
                        if (!SIG_3_FIELD.equals(""))
                            if (!FY_FIELD .equals("")){
                                if (!POISSON_FIELD.equals("")){
                                    // The "0" prefix makes an entry such as ".3" parse as 0.3 and
                                    // "2" as 2.0.
                                    xx= Double.parseDouble("0"+sigma_1_et.getText().toString());
                                    yy= Double.parseDouble("0"+sigma_2_et.getText().toString());
                                    zz= Double.parseDouble("0"+sigma_3_et.getText().toString());
                                    pp=Double.parseDouble("0"+p.getText().toString());
                                    fyy=Double.parseDouble("0"+fy.getText().toString());

                                    // Worked example: x=100, y=50, z=0 and p=0.3 give a=5000,
                                    // b=3000, c=12500, d=9500 and res=√9500≈97.467943.
                                    a = (xx * yy) + (yy * zz) + (zz * xx);
                                    b=a*pp*2;
                                    c = Math.pow(xx, 2) + Math.pow(yy, 2) + Math.pow(zz, 2);
                                    d = c - b;

                                    res=Math.sqrt(d);
                                    // Rounding serves only the display: 97.46794344… scaled by
                                    // 10^6 rounds to 97467943, which shows as 97.467943.
                                    rounded_res=round(res, 6);
                                    tv_res.setText(String.valueOf(rounded_res));

                                    // The comparison uses the unrounded res, and a result equal to
                                    // fyy counts as SAFE.
                                    if((res)<=fyy){
                                        tv_member.setTextColor(Color.parseColor("#32CD32"));


                                        tv_member.setText("SAFE");

                                    }

                                    else { tv_member.setTextColor(Color.parseColor("#FF0000"));


                                        tv_member.setText("UNSAFE");
                                    }
                                }

                                else{
                                    tv_res.setText("");
                                }



                            }


                            else {

                                tv_res.setText("");

                            }


                        else{

                            tv_res.setText("");

                        }


                    else{

                        tv_res.setText("");

                    }





            }
        };

        // The same watcher instance is registered on all five fields, so editing any of them
        // reruns the whole check.
        sigma_1_et.addTextChangedListener(tw);
        sigma_2_et.addTextChangedListener(tw);
        sigma_3_et.addTextChangedListener(tw);
        fy.addTextChangedListener(tw);
        p.addTextChangedListener(tw);


    }
    /**
     * Copies the raw resource byte by byte into a buffer and decodes it with the platform default
     * charset. If an IOException occurs, the trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt() {

        InputStream inputstream = getResources().openRawResource(R.raw.f4);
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
     * Half-up rounding to places decimals: multiply by 10^places, round to a long, then divide
     * back. Negative places throw IllegalArgumentException. Example: 2.0000004 with places=6 gives
     * 2.0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
