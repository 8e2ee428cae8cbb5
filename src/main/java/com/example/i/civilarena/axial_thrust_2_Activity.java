/*
 * Computes one value from eight numeric fields and shows it rounded to six decimal places, beneath
 * a raw text resource that readTxt loads. onCreate binds the views and attaches one TextWatcher to
 * every input, so any edit rereads all eight fields and recomputes from scratch. The result is
 * 2π·load·radius²·count·sin(angle)·(1/(rigidity·polar) + 1/(elasticity·inertia)). It is shown only
 * when both denominator products are non-zero. Intermediate values live in instance fields that
 * each edit overwrites.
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

public class axial_thrust_2_Activity extends AppCompatActivity {
    /**
     * Working values for the formula. Each recomputation assigns every one before reading it, so
     * nothing carries over between edits.
     */
    double polar=0,sectionArea=0,secondSectionArea=0,inertia=0,angle=0,compliance2=0,compliance1=0,stiffnessNumerator=0,scaledForce=0,load=0,radius=0,count=0,rigidity=0,
            elasticity=0,res=0;

    double rounded_res;
    TextView resultt;

    EditText loadInput,radiusInput,countInput,rigidityInput,elasticityInput,inertiaInput,polarInput,angleInput;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_thrust2_);



        // Touching the background layer closes the soft keyboard when a view holds focus.
        // Returning true consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (axial_thrust_2_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(axial_thrust_2_Activity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        //input
        loadInput=findViewById(R.id.et_bnmcb);
        radiusInput=findViewById(R.id.et_hfhf);
        countInput=findViewById(R.id.et_mod);
        rigidityInput=findViewById(R.id.jghjgh);
        elasticityInput=findViewById(R.id.ljlj);
        inertiaInput=findViewById(R.id.jhgj);
        polarInput=findViewById(R.id.cbcvb);
        angleInput=findViewById(R.id.fdvxc);
        TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        resultt=findViewById(R.id.textView6_hoop);


        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is parsed until all eight fields are non-empty. If any field is cleared,
                // the result text is blanked instead of keeping a stale value.
                if(!loadInput.getText().toString().equals("")&&!radiusInput.getText().toString().equals("")&&!countInput.getText().toString().equals("")&&
                        !rigidityInput.getText().toString().equals("")&&!elasticityInput.getText().toString().equals("")&&!inertiaInput.getText().toString().equals("")&&
                        !polarInput.getText().toString().equals("")&&!angleInput.getText().toString().equals("")){

                    // The leading "0" lets an entry such as ".5" parse as "0.5". An entry of "5"
                    // becomes "05", which is still 5.
                    load = Double.parseDouble("0" + loadInput.getText().toString());
                    radius = Double.parseDouble("0" + radiusInput.getText().toString());
                    count = Double.parseDouble("0" + countInput.getText().toString());
                    rigidity = Double.parseDouble("0" + rigidityInput.getText().toString());
                    elasticity = Double.parseDouble("0" + elasticityInput.getText().toString());
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString());
                    polar = Double.parseDouble("0" + polarInput.getText().toString());
                    angle = Double.parseDouble("0" + angleInput.getText().toString());

                    // Example: load 1, radius 2, count 3 gives 2·π·1·4·3 = 24π ≈ 75.398.
                    stiffnessNumerator = 2*Math.PI*load* Math.pow(radius, 2)* count;
                    // Math.sin reads angle in radians.
                    scaledForce=stiffnessNumerator*Math.sin(angle);
                    sectionArea = rigidity* polar;
                    secondSectionArea=elasticity* inertia;
                    // Double division by zero gives Infinity rather than throwing, so these steps
                    // can run before the zero check below without failing.
                    compliance1=1/sectionArea;
                    compliance2=1/secondSectionArea;
                    // Example: scaledForce 8 with sectionArea 2 and secondSectionArea 4 gives
                    // 8·(0.5 + 0.25) = 6.
                    res=scaledForce*(compliance1+compliance2);

                    // If either product is zero, the screen shows "wrong input" in red at a
                    // smaller size instead of the Infinity or NaN computed above.
                    if (sectionArea!=0&&secondSectionArea!=0) {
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

        loadInput.addTextChangedListener(tW);
        radiusInput.addTextChangedListener(tW);
        countInput.addTextChangedListener(tW);
        rigidityInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        polarInput.addTextChangedListener(tW);
        angleInput.addTextChangedListener(tW);

    }

    /**
     * Copies the raw resource byte by byte into memory and decodes it with the platform default
     * charset. On an IOException, whatever bytes were collected so far are returned.
     */
    private String readTxt(){
        InputStream inputStream= getResources().openRawResource(R.raw.thrust2);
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
     * Scales by 10^places, rounds to the nearest long and scales back. With places 6, 1.23456789
     * becomes 1234567.89, rounds to 1234568 and returns 1.234568. A negative places is rejected
     * with IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
