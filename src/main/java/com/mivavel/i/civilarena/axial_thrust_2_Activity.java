/*
 * Computes one value from eight numeric fields and shows it under them, next to help text loaded
 * from a raw text resource. One TextWatcher is attached to all eight fields, so any edit re-reads
 * every field and recomputes through the double fields. It then shows the rounded result, a red
 * "wrong input" notice when either product of paired inputs is zero, or nothing while a field is
 * empty. Touching the root layout hides the soft keyboard.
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

public class axial_thrust_2_Activity extends AppCompatActivity {


    /**
     * Bound in onCreate before the shared watcher is attached; the watcher reads them only when an
     * edit happens.
     */
    EditText loadField,radiusField,countField,modulusField,elasticField,inertiaField,polarField,angleField;
    TextView resultt;
    /**
     * Working values of the calculation, overwritten on every edit and read only inside the
     * watcher, so they hold just the last computed state.
     */
    double polarValue=0.0,stiffness1=0.0,stiffness2=0.0,inertiaValue=0.0;
    double angleValue=0.0,flexibility2=0.0,flexibility1=0.0,rawForce=0.0,shearForce=0.0;
    double loadValue=0.0,radiusValue=0.0,countValue=0.0,modulusValue=0.0;
    double elasticValue=0.0,result=0.0,rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_thrust2_);
        // getCurrentFocus() is null when no view has focus, and hiding the keyboard needs the
        // focused view's window token; returning true consumes the touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });
        loadField =findViewById(R.id.et_bnmcb);
        radiusField =findViewById(R.id.et_hfhf);
        countField =findViewById(R.id.et_mod);
        modulusField =findViewById(R.id.jghjgh);
        elasticField =findViewById(R.id.ljlj);
        inertiaField =findViewById(R.id.jhgj);
        polarField =findViewById(R.id.cbcvb);
        angleField =findViewById(R.id.fdvxc);
        TextView helloT=findViewById(R.id.hellotxt);
        helloT.setText(readTxt());
        resultt = findViewById(R.id.textView6_hoop);
        TextWatcher tW= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Parsing starts only when every field has text; otherwise the output is blanked
                // below, so a stale result never stays beside a partly emptied form.
                if(!loadField.getText().toString().equals("") &&!radiusField.getText().toString().equals("")&&!countField.getText().toString().equals("")
                        &&!modulusField.getText().toString().equals("")&&!elasticField.getText().toString().equals("")
                        &&!inertiaField.getText().toString().equals("")&&!polarField.getText().toString().equals("")
                        &&!angleField.getText().toString().equals("")){
                    // Prefixing "0" lets ".5" parse as 0.5 and keeps "5" as 5 (read as "05"), but
                    // text such as "-2" becomes "0-2", which Double.parseDouble rejects with
                    // NumberFormatException.
                    loadValue = Double.parseDouble( "0" + loadField.getText().toString() );
                    radiusValue = Double.parseDouble( "0" + radiusField .getText().toString() );
                    countValue = Double.parseDouble( "0" + countField.getText().toString() );
                    modulusValue = Double.parseDouble( "0" + modulusField.getText().toString() );
                    elasticValue = Double.parseDouble( "0" + elasticField.getText().toString() );
                    inertiaValue = Double.parseDouble( "0" + inertiaField.getText().toString() );
                    polarValue = Double.parseDouble( "0" + polarField.getText().toString() );
                    angleValue = Double.parseDouble( "0" + angleField.getText().toString() );
                    rawForce = 2*Math.PI * loadValue*(Math.pow(radiusValue,2)) * countValue;
                    // Math.sin takes radians, so an entry of 30 is read as 30 radians; about
                    // 0.5236 is needed to get sin = 0.5.
                    shearForce = rawForce* Math.sin(angleValue);
                    stiffness1 = modulusValue*polarValue;
                    stiffness2 = elasticValue*inertiaValue;
                    // Dividing by a zero stiffness gives Infinity instead of throwing, so
                    // computing these before the zero check is harmless, and that check keeps such
                    // a result off the screen.
                    flexibility1 = 1/stiffness1;
                    flexibility2 = 1/stiffness2;
                    // Example: load 1, radius 1 and count 1 give rawForce 2π ≈ 6.283185. Angle
                    // π/2 leaves shearForce the same. Stiffnesses 2 and 4 give flexibilities 0.5 +
                    // 0.25, so the result is ≈ 4.712389.
                    result = shearForce*(flexibility1+flexibility2);
                    // Each branch sets both size and colour because the same view switches between
                    // the two states and would otherwise keep the other state's style.
                    if (stiffness1==0.0||stiffness2==0.0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }else {
                        rounded_res= round(result,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);}
                }
                else{
                    resultt.setText("");
                }
            }
        };
        loadField.addTextChangedListener(tW);
        radiusField.addTextChangedListener(tW);
        countField.addTextChangedListener(tW);
        modulusField.addTextChangedListener(tW);
        elasticField.addTextChangedListener(tW);
        inertiaField.addTextChangedListener(tW);
        polarField.addTextChangedListener(tW);
        angleField.addTextChangedListener(tW);
    }
    /**
     * Reads the help text one byte at a time until read() returns -1, then decodes the bytes with
     * the platform default charset; on IOException the stack trace is printed and the bytes read
     * so far are returned.
     */
    private String readTxt() {
        InputStream inputStream1 = getResources().openRawResource(R.raw.thrust2);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream1.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream1.read();
            }
            inputStream1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }
    /**
     * Scales by 10^places, rounds half up to a long with Math.round and scales back:
     * round(4.71238898, 6) gives 4712388.98, then 4712389, then 4.712389. A negative places throws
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
