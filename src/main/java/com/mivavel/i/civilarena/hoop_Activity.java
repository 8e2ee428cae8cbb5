/*
 * Computes ((D - d) / d) * E from three fields and shows it rounded to six places, or shows "wrong
 * input" when d is zero. A TextWatcher shared by all three EditTexts reruns the whole calculation
 * on every edit, so the output always matches the current text. readTxt fills the explanatory text
 * view once from a raw resource, and round does the rounding.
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

public class hoop_Activity extends AppCompatActivity {

    EditText diameterEdit;
    EditText innerDiameterEdit;
    EditText modulusEdit;

    TextView resultt;
    double DD = 0.0;
    double dd = 0.0;
    double ee = 0.0;
    double res = 0.0;
    double rounded_res;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hoop_);


        // Touching the background layer hides the soft keyboard when a view has focus, and the
        // touch is consumed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm  = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        diameterEdit  = findViewById(R.id.et_dia);
        innerDiameterEdit  = findViewById(R.id.et_dia2);
        modulusEdit = findViewById(R.id.et_mod);
        resultt   = findViewById(R.id.textView6_hoop);


        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        //Every EditText is "listened" and acted according to this
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // The result is blanked until all three fields hold text.
                if(diameterEdit.getText().toString().equals("") ||
                        innerDiameterEdit.getText().toString().equals("") ||
                        modulusEdit.getText().toString().equals("") )
                    resultt.setText("");
                else{


                    // The "0" prefix lets entries such as ".5" parse as 0.5.
                    DD = Double.parseDouble("0" + diameterEdit.getText().toString());
                    dd = Double.parseDouble("0" + innerDiameterEdit.getText().toString());
                    ee = Double.parseDouble("0" + modulusEdit.getText().toString());

                    // Example: D = 102, d = 100 and E = 200000 give (2 / 100) * 200000 = 4000.0.
                    // With d = 0 this yields Infinity or NaN without throwing, and the next check
                    // replaces it with the error text.
                    res = ((DD - dd)/dd) * ee;

                    // The error is shown in red at size 20, and success resets the view to black
                    // at size 25, so an earlier error style does not carry over.
                    if(dd == 0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                    else {

                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                }
            }
        };

        diameterEdit.addTextChangedListener(tW);
        innerDiameterEdit.addTextChangedListener(tW);
        modulusEdit.addTextChangedListener(tW);
    }


    /**
     * Copies the raw resource byte by byte into a buffer and decodes it with the default charset;
     * if reading fails, it logs the trace and returns what was read so far.
     */
    private String readTxt(){

        InputStream inputStream = getResources().openRawResource(R.raw.hoop_stress);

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
        return byteArrayOutputStream.toString();
    }

    /**
     * Scales by 10^places, rounds to a long and divides back; for example, 4000.0000004 at 6
     * places gives 4000.0. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }



}
