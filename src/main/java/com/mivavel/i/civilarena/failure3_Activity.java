/*
 * Computes the sigma_1 entry minus the sigma_3 entry, shows it rounded to six decimal places, and
 * marks it green SAFE or red UNSAFE by comparing it with the fy entry. onCreate binds the layout
 * views, fills a text view from a raw resource through readTxt, and attaches one TextWatcher to
 * all three input fields, so any edit rereads all three and recomputes. The watcher keeps its last
 * parsed inputs and result in instance fields. Touching the background layer hides the soft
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

public class failure3_Activity extends AppCompatActivity {

    /**
     * Three input fields share one watcher, and all three must hold text before anything is
     * computed.
     */
    EditText sigma_1_et,sigma_3_et,fy;
    EditText tv_res;
    /**
     * These hold the last parsed inputs and the difference. They are overwritten only when all
     * three fields hold text, so otherwise they keep their old values.
     */
    double xx=0,zz=0,fyy=0,res=0;
    double rounded_res;
    TextView tv_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_failure3);

        // Touching the layer1 view hides the keyboard for whichever view has focus, and returning
        // true consumes the touch. The null check covers the case where no view has focus.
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
        sigma_3_et=findViewById(R.id.dadaasdsfwea);
        fy=findViewById(R.id.daFSsfwea);
        tv_res=findViewById(R.id.lhs_res);
        tv_member=findViewById(R.id.member_res) ;
        final TextView helloTxt=findViewById(R.id.hellotxt);
        // The help text is loaded once, from the f3_correct raw resource.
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

                // The editable argument is ignored and every field is reread, so the same code
                // serves an edit to any of the three fields.
                String SIG_1_FIELD=sigma_1_et.getText().toString();
                String SIG_3_FIELD=sigma_3_et.getText().toString();
                String FY_FIELD=fy.getText().toString();

                // Each empty field leads to its own else branch, which clears only the result
                // view; the verdict view keeps its last text and colour.
                if (!SIG_1_FIELD.equals(""))
                    if (!SIG_3_FIELD.equals(""))
                       if (!FY_FIELD .equals("")) {
                              // Prepending "0" turns "5" into "05" (5.0) and ".5" into "0.5".
                              xx= Double.parseDouble("0"+sigma_1_et.getText().toString());
                              zz= Double.parseDouble("0"+sigma_3_et.getText().toString());
                              fyy=Double.parseDouble("0"+fy.getText().toString());
                              // Worked example: 250 and 100 give res=150. With fy=200, 150<=200
                              // gives SAFE; with fy=120 the verdict is UNSAFE.
                              res=(xx-zz);
                              rounded_res=round(res, 6);
                              tv_res.setText(String.valueOf(rounded_res));

                                  // The check uses the unrounded res, not the six-place value
                                  // shown, and a result equal to fyy counts as SAFE.
                                  if((res)<=fyy){
                                      tv_member.setTextColor(Color.parseColor("#32CD32"));


                                      tv_member.setText("SAFE");

                                  }

                               else { tv_member.setTextColor(Color.parseColor("#FF0000"));


                                   tv_member.setText("UNSAFE");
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

        // Registering the one watcher on all three fields makes every edit trigger a full
        // recompute.
        sigma_1_et.addTextChangedListener(tw);
        sigma_3_et.addTextChangedListener(tw);
        fy.addTextChangedListener(tw);


    }

    /**
     * Copies the raw resource one byte at a time into a buffer and decodes it with the platform
     * default charset. On an IOException the stack trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt() {
        InputStream inputstream = getResources().openRawResource(R.raw.f3_correct);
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
     * Rounds half up at the given number of places by scaling with 10^places, rounding to a long
     * and dividing back; negative places throw. Example: 1/3 with places=6 becomes 333333.33…,
     * then 333333, then 0.333333.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
