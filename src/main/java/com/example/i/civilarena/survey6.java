/*
 * Computes the square of the area_et1 value over twice the area_et value as the user types, and
 * shows it rounded to six decimal places. onCreate binds the deviation and length fields and the
 * result view, puts the raw resource vol1 into hellotxt with readTxt, and hooks one TextWatcher to
 * both inputs. The watcher reparses both fields on each edit. A zero length is shown as a red
 * error message. Touching the background layer hides the keyboard.
 */
package com.example.i.civilarena;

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

public class survey6 extends AppCompatActivity {


    EditText lengthEt;
    EditText deviationEt;
    TextView resultView;
    /**
     * Scratch values replaced on each recompute. Nothing depends on their earlier contents.
     */
    double aValue=0.0;
    double bValue=0.0;
    double temp=0.0;
    double result=0.0, roundedRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views looked up below come from this layout, so it must be set first.
        setContentView(R.layout.survey6);

        // Returning true swallows touches on the layer. The getCurrentFocus null check keeps the
        // keyboard hiding from running when nothing holds focus.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true; }
        });
        deviationEt = findViewById(R.id.area_et1);
        // lengthEt is bound to the area_et view.
        lengthEt = findViewById(R.id.area_et);
        resultView = findViewById(R.id.textView_steel);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // An empty deviation or length clears the output instead of computing.
                if (deviationEt.getText().toString().equals("") || lengthEt.getText().toString().equals("")) {
                    resultView.setText("");
                } else {

                    // With the leading "0", input such as ".4" parses as 0.4 and "20" parses as
                    // 20.0.
                    aValue = Double.parseDouble("0"+deviationEt.getText().toString());
                    bValue = Double.parseDouble("0"+lengthEt.getText().toString());
                    // Example: deviation 0.4 and length 20 give 0.16 / 40. round removes the
                    // floating-point tail, leaving 0.004.
                    temp = Math.pow(aValue,2.0);
                    result = (temp)/(2.0*bValue);
                    roundedRes=round(result,6);
                    // The displayed branch depends only on the parsed length. Zero gives "wrong
                    // input" in red at size 20. Any other value shows the rounded number and
                    // restores black text at size 25.
                    if (bValue == 0) {
                        resultView.setText("wrong input");
                        resultView.setTextSize(20);
                        resultView.setTextColor(Color.RED);
                    } else {
                        resultView.setText(String.valueOf(roundedRes));
                        resultView.setTextColor(Color.BLACK);
                        resultView.setTextSize(25);
                    }
                }

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Both fields use the same watcher, so editing either recomputes with both values.
        deviationEt.addTextChangedListener(tw);
        lengthEt.addTextChangedListener(tw);
    }

    /**
     * Collects the raw resource vol1 byte by byte and decodes it with the platform default
     * charset. On an IOException it prints the trace and returns the bytes gathered so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol1);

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

    /**
     * Scales value by 10^places, rounds with Math.round and scales back. For example,
     * 0.004000000000000001 at 6 places becomes 4000 and then 0.004. Halves round toward positive
     * infinity. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


}
