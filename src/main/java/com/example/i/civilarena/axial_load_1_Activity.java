/*
 * Shows a formula text and live-computes a result from eight numeric fields that all share one
 * TextWatcher. Every edit rereads all eight fields into the activity's double fields. It builds a
 * force from weight, radius and count, scales it by the sine of the angle, and multiplies by the
 * summed reciprocals of the two products rigidity·polar and elasticity·inertia. If either product
 * is zero, an error message is shown instead of the number. The keyboard is hidden on touches to
 * the layer view, and readTxt loads the formula text once during onCreate.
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

/**
 * Live calculator over eight inputs: force = 2π·weight·radius²·count, moment = force·sin(angle),
 * result = moment·(1/(rigidity·polar) + 1/(elasticity·inertia)).
 */
public class axial_load_1_Activity extends AppCompatActivity {
    EditText weightInput,radiusInput,countInput,rigidityInput,elasticityInput,inertiaInput,polarInput,angleInput;
    double polarValue = 0, inertiaValue =0,productA = 0,
            productB = 0, angle = 0,deflection = 0;
    double stiffnessA = 0, stiffnessB = 0, flexibilitySum = 0,force=0,momentForce=0;
    double weight = 0, radius = 0, count = 0, rigidityValue = 0,elasticityValue=0;
    double res=0,rounded_res=0;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_load1_);
        // The listener consumes the touch by returning true once the keyboard is closed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                if (axial_load_1_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(axial_load_1_Activity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        weightInput=findViewById(R.id.et_ghf);
        radiusInput = findViewById(R.id.et_hfhf);
        countInput=findViewById(R.id.et_mod);
        rigidityInput=findViewById(R.id.jghjgh);
        elasticityInput=findViewById(R.id.ljlj);
        inertiaInput=findViewById(R.id.jhgj);
        polarInput=findViewById(R.id.cbcvb);
        angleInput=findViewById(R.id.fdvxc);


        TextView tv2 = findViewById(R.id.hellotxt);
        tv2.setText(readTxt());
        // resultt must be assigned before any text change, because the watcher writes to it. The
        // listeners are only attached at the end of onCreate.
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
                // All eight fields must be non-empty. If any is blank, the result is cleared and
                // nothing is parsed.
                if( !weightInput.getText().toString().equals("")&&!radiusInput.getText().toString().equals("")
                        &&!countInput.getText().toString().equals("")&&!rigidityInput.getText().toString().equals("")
                        &&!elasticityInput.getText().toString().equals("")&&!inertiaInput.getText().toString().equals("")
                        &&!polarInput.getText().toString().equals("")&&!angleInput.getText().toString().equals(""))
                {

                    // Each "0" prefix lets a leading-dot entry like ".25" parse as 0.25; whole
                    // numbers are unaffected ("3" parses from "03" as 3).
                    weight=Double.parseDouble("0"+weightInput.getText().toString());
                    radius=Double.parseDouble("0"+radiusInput.getText().toString());
                    count=Double.parseDouble("0"+countInput.getText().toString());
                    rigidityValue=Double.parseDouble("0"+rigidityInput.getText().toString());
                    elasticityValue=Double.parseDouble("0"+elasticityInput.getText().toString());
                    inertiaValue =Double.parseDouble("0"+inertiaInput.getText().toString());
                    polarValue =Double.parseDouble("0"+polarInput.getText().toString());
                    angle =Double.parseDouble("0"+angleInput.getText().toString());
                    // Example: weight, radius and count of 1 give force 2π ≈ 6.283185. An angle of
                    // 1.5708 makes sin ≈ 1. With rigidity, polar, elasticity and inertia all 1,
                    // flexibilitySum is 2, so the result ≈ 12.566371.
                    force=2*Math.PI*weight*Math.pow(radius,2)*count;
                    // Math.sin takes radians, so the angle field is read as radians; 90 degrees
                    // must be entered as about 1.5708.
                    momentForce=force*Math.sin(angle);
                    // A zero product here gives 1/0 = Infinity in double arithmetic, not an
                    // exception. That case is detected below through productA and productB, so the
                    // infinite value is never displayed.
                    stiffnessA=1/(rigidityValue* polarValue);
                    stiffnessB=1/(elasticityValue* inertiaValue);
                    flexibilitySum=stiffnessA+stiffnessB;
                    deflection=momentForce*flexibilitySum;
                    // The products are recomputed only to drive the zero check; the reciprocals
                    // above already used the same values.
                    productA=rigidityValue* polarValue;
                    productB=elasticityValue* inertiaValue;
                    res=deflection;
                    // If either product is zero, the result is undefined and the error is shown in
                    // red at size 20.
                    if (productA==0||productB==0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                    else {
                        // A valid result resets the size to 25 and the color to black, undoing any
                        // earlier error styling.
                        rounded_res=round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);


                    }


                }
                else {
                    resultt.setText("");
                }
            }
        };
        // All eight fields share the same watcher, so editing any one recomputes the whole chain
        // from every field.
        weightInput.addTextChangedListener(tW);
        radiusInput.addTextChangedListener(tW);
        countInput.addTextChangedListener(tW);
        rigidityInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        polarInput.addTextChangedListener(tW);
        angleInput.addTextChangedListener(tW);
    }
    /**
     * Copies the raw resource into a byte buffer one byte at a time and decodes it with the
     * default charset. An IOException is printed, and the partial content read so far is returned.
     */
    private String readTxt() {

        InputStream  inputStream = getResources().openRawResource(R.raw.axial1);

        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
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
     * Rounds by scaling with 10^places, applying Math.round, and dividing back. For example,
     * 12.56637061 at 6 places becomes 12566370.61, then 12566371, then 12.566371. Negative places
     * are rejected because they would make the factor 0.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
