/*
 * Computes shearModulus·diameter⁴ / (64·radius³·count) from four fields and shows it rounded to
 * six decimal places, below the circular2 raw text from readTxt. One TextWatcher on all four
 * inputs reparses them all on every edit and recomputes. Parsed values, both parts of the fraction
 * and the result are instance fields that each edit overwrites.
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

public class circular2_Activity extends AppCompatActivity {
    double denominator=0,numerator=0,radius=0,count=0,shearModulus=0,diameter=0,
            res=0;

    double rounded_res;
    TextView resultt;

    EditText radiusInput,countInput,shearModulusInput,diameterInput;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circular2);



        // Touching the background layer hides the soft keyboard when a view holds focus. The touch
        // is consumed by returning true.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (circular2_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(circular2_Activity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        //input
        radiusInput=findViewById(R.id.et_hfhf);
        countInput=findViewById(R.id.et_mod);
        shearModulusInput=findViewById(R.id.jghjgh);
        diameterInput=findViewById(R.id.ljlj);
        resultt=findViewById(R.id.textView6_hoop);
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
                // All four fields must hold text before parsing. If any is empty, the result text
                // is cleared.
                if(!radiusInput.getText().toString().equals("")&&!countInput.getText().toString().equals("")&&
                        !shearModulusInput.getText().toString().equals("")&&!diameterInput.getText().toString().equals("")){

                    // Prefixing "0" lets ".5" parse as "0.5". An entry of "3" becomes "03", which
                    // is still 3.
                    radius = Double.parseDouble("0" + radiusInput.getText().toString());
                    count = Double.parseDouble("0" + countInput.getText().toString());
                    shearModulus = Double.parseDouble("0" + shearModulusInput.getText().toString());
                    diameter = Double.parseDouble("0" + diameterInput.getText().toString());

                    // Example: radius 1, count 2, shearModulus 8 and diameter 2 give 128 over
                    // 64·1·2 = 128, so the result is 1.
                    denominator = 64 * Math.pow(radius, 3) * count;
                    numerator = shearModulus * Math.pow(diameter,4);



                    res = numerator / denominator;

                    // A zero radius or count makes the denominator zero. The Infinity or NaN
                    // computed above is then replaced by "wrong input" in red.
                    if (denominator!=0) {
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

        radiusInput.addTextChangedListener(tW);
        countInput.addTextChangedListener(tW);
        shearModulusInput.addTextChangedListener(tW);
        diameterInput.addTextChangedListener(tW);

    }

    /**
     * Copies the circular2 raw resource byte by byte and decodes it with the platform default
     * charset. After an IOException, the bytes read so far are returned.
     */
    private String readTxt(){
        InputStream inputStream= getResources().openRawResource(R.raw.circular2);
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
     * Scales by 10^places, rounds to a long and scales back. A result of 0.0000004 with places 6
     * becomes 0.4, rounds to 0 and displays as 0.0. A negative places throws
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
