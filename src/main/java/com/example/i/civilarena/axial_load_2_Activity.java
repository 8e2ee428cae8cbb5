/*
 * Computes one result from eight numeric entries for a member under axial load and refreshes it
 * each time the user types. onCreate binds the fields, fills a help view from a raw resource
 * through readTxt, and attaches one shared TextWatcher to all eight EditTexts. Each edit reruns
 * the whole calculation, keeps inputs and intermediate terms in the activity's double fields, and
 * shows the result rounded by round. A touch on the background hides the soft keyboard.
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

import static java.lang.Math.PI;
import static java.lang.Math.pow;

public class axial_load_2_Activity extends AppCompatActivity {
    EditText weightInput, radiusInput, countInput, rigidityInput, elasticityInput,
            inertiaInput,polarInput, angleInput;

    TextView resultt,hellotxt;
    /**
     * Inputs and intermediate terms of the latest calculation; every edit overwrites them, and
     * only the text watcher reads them.
     */
    double DD = 0,polar = 0,inertia = 0,k11 =0, k12 = 0,k22b = 0,k21b =0,
            degree =0, Pss =0,ss =0,weight =0, radius =0, count =0,rigidity =0,
            le =0,res =0;
    double rounded_res;
    ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axial_load2_);

        // Returning true consumes the background touch; when nothing has focus there is no window
        // to hide the keyboard from, so that call is skipped.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        /**
         * Found Stuff From XML
         */
        weightInput = findViewById(R.id.et_ghf);
        radiusInput = findViewById(R.id.et_hfhf);
        countInput = findViewById(R.id.et_mod);
        rigidityInput = findViewById(R.id.jghjgh);
        elasticityInput = findViewById(R.id.ljlj);
        inertiaInput = findViewById(R.id.jhgj);
        polarInput = findViewById(R.id.cbcvb);
        angleInput = findViewById(R.id.fdvxc);
        hellotxt = findViewById(R.id.hellotxt);
        hellotxt.setText(readTxt());
        resultt = findViewById(R.id.textView6_hoop);
        /**
         * input changed
         */
        TextWatcher tW = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The calculation runs only when all eight fields hold text; otherwise the result
                // view is cleared, so a partly filled form never shows an old number.
                if (!weightInput.getText().toString().equals("") && !radiusInput.getText().toString().equals("")
                        && !countInput.getText().toString().equals("") && !rigidityInput.getText().toString().equals("")
                        && !elasticityInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("")
                        && !polarInput.getText().toString().equals("")&& !angleInput.getText().toString().equals("")) {

                    // The leading "0" lets an entry like ".5" parse as 0.5 and leaves "2.5" as
                    // 2.5; text that is still not a number, such as "0-3", makes parseDouble throw
                    // NumberFormatException.
                    weight = Double.parseDouble("0" + weightInput.getText().toString());
                    radius = Double.parseDouble("0" + radiusInput.getText().toString());
                    count = Double.parseDouble("0" + countInput.getText().toString());
                    rigidity = Double.parseDouble("0" + rigidityInput.getText().toString());
                    le = Double.parseDouble("0" + elasticityInput.getText().toString());
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString());
                    polar = Double.parseDouble("0" + polarInput.getText().toString());
                    degree = Double.parseDouble("0" + angleInput.getText().toString());

                    // Example with every input 1 and angle 0: Pss = 2π·1·1³·1 ≈ 6.283185, ss =
                    // Pss/cos 0 = 6.283185, DD = cos²0/1 + sin²0/1 = 1, so the view shows
                    // 6.283185; Math.cos and Math.sin read the angle as radians.
                    Pss = (2*PI*weight* pow(radius,3))*count;
                    ss = (Pss/Math.cos(degree));
                    k11 = (rigidity*polar);
                    k12 = Math.cos(degree);
                    k22b = (le*inertia);
                    k21b = Math.sin(degree);

                    /* main equation */
                    DD = ((pow(k12,2))/k11)+((pow(k21b,2))/k22b);
                    res = ss*DD;

                    // The divisions have already run, so a zero stiffness product yields an
                    // infinite or NaN DD rather than an exception; this branch shows red "wrong
                    // input" instead of that number.
                    if (k11!=0 && k22b != 0) {
                        rounded_res = round(res, 6); // Rounded to 6 decimal digits
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                } else {
                    resultt.setText("");
                }

            }
        };
        // All fields share one watcher, so an edit in any of them recomputes from all eight texts.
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
     * Copies the raw help resource into memory byte by byte and decodes it with the platform
     * default charset; on IOException the trace is printed and the bytes read so far are returned.
     */
    private String readTxt(){
        InputStream inputStream = getResources().openRawResource(R.raw.axial2);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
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
        return byteArrayOutputStream .toString();
    }
    /**
     * Scales by 10^places, rounds to the nearest long and scales back: 1.2345678 with 6 places
     * becomes 1234567.8, then 1234568, then 1.234568. A negative places count throws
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
