/*
 * Computes area·e^(weight·length/stress) from four fields and shows it rounded to six decimal
 * places, beneath the uniform_bar raw text loaded through readTxt. One TextWatcher is attached to
 * all four inputs, so every edit reparses the full set and recomputes. Parsed values and the
 * result are kept in instance fields that each edit overwrites.
 */
package com.example.i.civilarena;

import android.app.Activity;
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
 * Calculator screen: res = area · e^(weight·length / stress), recomputed on every edit of its four
 * inputs.
 */
public class barActivity extends AppCompatActivity {
    /**
     * Each edit assigns these anew before use, so nothing here carries over from one recomputation
     * to the next.
     */
    double areaValue=0,weight=0,stress=0,barLength=0,res=0;

    double rounded_res;
    TextView resultt;

    EditText area,weightInput,len,stressInput;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar);



        // Touching the background layer hides the soft keyboard if a view has focus. The touch is
        // consumed by returning true.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (barActivity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(barActivity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        //input
        area=findViewById(R.id.et_area);
        weightInput=findViewById(R.id.et_load);
        len=findViewById(R.id.et_len);
        stressInput=findViewById(R.id.l_et_FORCE);
        resultt=findViewById(R.id.textView6_bar);
        TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());



        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parsing waits until all four fields hold text. Clearing any one of them blanks
                // the result.
                if(!area.getText().toString().equals("")&&!weightInput.getText().toString().equals("")&&!len.getText().toString().equals("")&&
                        !stressInput.getText().toString().equals("")){

                    // Prefixing "0" lets a leading-dot entry such as ".25" parse as "0.25". An
                    // entry of "3" becomes "03", which is still 3.
                    areaValue = Double.parseDouble("0" + area.getText().toString());
                    weight = Double.parseDouble("0" + weightInput.getText().toString());
                    barLength = Double.parseDouble("0" + len.getText().toString());
                    stress = Double.parseDouble("0" + stressInput.getText().toString());

                    // Example: area 2, weight 1, length 3, stress 3 gives 2·e^1 ≈ 5.436564 after
                    // rounding. A zero stress makes the exponent Infinity or NaN rather than
                    // throwing.
                    res =areaValue * Math.exp((weight*barLength)/stress);

                    // Only a non-zero stress shows the result. A zero stress shows "wrong input" in
                    // red.
                    if (stress!=0) {
                        rounded_res= round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }


                }
                else{
                    resultt.setText("");
                }

            }
        };

        area.addTextChangedListener(tW);
        weightInput.addTextChangedListener(tW);
        len.addTextChangedListener(tW);
        stressInput.addTextChangedListener(tW);
    }

    /**
     * Copies the uniform_bar raw resource byte by byte and decodes it with the platform default
     * charset. On an IOException, the bytes read so far are returned.
     */
    private String readTxt(){
        InputStream inputStream= getResources().openRawResource(R.raw.uniform_bar);
        ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
        int i;
        try{
            i=inputStream.read();
            while (i!=-1){
                byteArrayOutputStream.write(i);
                i=inputStream.read();
            }
            inputStream.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }
    /**
     * Rounds half up at the given decimal place by going through a long. With places 6, 5.4365636
     * scales to 5436563.6, rounds to 5436564 and returns 5.436564. A negative places throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Past the long range the scaled value is already whole and is returned unrounded.
        if (Math.abs(value) >= Long.MAX_VALUE) return value / factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
