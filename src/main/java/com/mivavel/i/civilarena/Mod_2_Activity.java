/*
 * Computes Young's modulus from a bulk modulus and Poisson's ratio as the user types into two
 * fields, and shows the value rounded to six places. onCreate sets up a background touch that
 * hides the keyboard and fills a text view from the modulus_bulk raw resource via readTxt. It then
 * attaches one TextWatcher to both inputs, which parses them, evaluates the formula and writes the
 * result.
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

/**
 * Computes E = 3*K*(1 - 2*ratio) from the bulk modulus K and Poisson's ratio, on every edit.
 */
public class Mod_2_Activity extends AppCompatActivity {

    EditText bulkEt,ratioEt;
    TextView resultt;
    /**
     * Hold the latest parsed inputs and result between edits. Each full recomputation overwrites
     * all three, and they are left unchanged when a field is emptied.
     */
    double bulk=0.0,ratio=0.0,result=0.0;
    double roundedResult;

    @Override
    protected void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.activity_mod_2_);

        // Touching the background layer hides the soft keyboard; returning true consumes the
        // touch.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });

        bulkEt=findViewById(R.id.bulk_et_k);
        ratioEt=findViewById(R.id.et_pois_k);
        resultt=findViewById(R.id.textView6_bulk_k);
        TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        // One watcher serves both fields, so editing either recomputes from both.
        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Either field empty clears the result rather than counting as zero.
                if(bulkEt.getText().toString().equals("")||ratioEt.getText().toString().equals("")) {
                    resultt.setText("");
                }

                else{
                    // The "0" prefix lets ".3" parse as 0.3 and a lone "." parse as 0.0.
                    bulk=Double.parseDouble("0"+bulkEt.getText().toString());
                    ratio=Double.parseDouble("0"+ratioEt.getText().toString());

                    // Example: K = 100 and ratio 0.25 give 3·100·(1 − 0.5) = 150.0. A ratio of 0.5
                    // gives 0.0, and larger ratios give negative values, which are displayed as
                    // computed. There is no division here, so this screen has no "wrong input"
                    // branch.
                    result=3*bulk*(1-2*ratio);

                    roundedResult=round(result,6);
                    resultt.setText(String.valueOf(roundedResult));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
            }
        };
        bulkEt.addTextChangedListener(tW);
        ratioEt.addTextChangedListener(tW);
    }

    /**
     * Loads the whole modulus_bulk resource byte by byte and decodes it with the platform default
     * charset. If reading throws, the bytes read up to that point are returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.modulus_bulk);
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

    public static double round(double value, int places) {
        // The watcher always passes 6, so this check never fires from this screen.
        if (places < 0) throw new IllegalArgumentException();

        // With places = 6 the factor is 1000000, so 150.0000004 scales to 150000000.4, rounds to
        // 150000000 and returns 150.0.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
