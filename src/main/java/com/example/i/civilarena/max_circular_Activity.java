/*
 * Computes four thirds of one input divided by π times the square of the other, recomputing
 * whenever either field changes and showing the value rounded to six decimals. onCreate inflates
 * the layout and hooks a keyboard-hiding touch listener to the background. It then fills an
 * explanatory text view from a raw resource through readTxt and attaches one shared TextWatcher to
 * both inputs. The watcher stores each intermediate value in the double fields and passes the
 * final value to round before display.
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

public class max_circular_Activity extends AppCompatActivity {
    TextView resultt;
    EditText v;
    EditText r;
    /**
     * Working values are overwritten on every recompute; only the watcher reads or writes them.
     */
    double vv = 0, rr = 0, aa = 0;
    double rounded_res;
    double res1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_circular_);
        //removing exessive down keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch, so a tap on the background only hides the
                // keyboard.
                return true;
            }
        });
        v = findViewById(R.id.et_sscdsffdasf);
        r = findViewById(R.id.fasdfcdas);
        resultt = findViewById(R.id.textVieddaqfsaen);
        //Analysis
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        //Calculation
        TextWatcher tW = (new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // If either field is empty the result is blanked and parsing is skipped, because
                // an empty string cannot be parsed as a number.
                if (v.getText().toString().equals("") || r.getText().toString().equals(""))
                    resultt.setText("");
                else {
                    // The "0" prefix lets an entry that starts with a dot parse: ".5" becomes
                    // "0.5", which is 0.5.
                    vv = Double.parseDouble("0" + v.getText().toString());
                    rr = Double.parseDouble("0" + r.getText().toString());
                    aa = Math.PI * rr * rr;
                    double nn = vv / aa;
                    res1 = (4 * nn) / 3;
                    // Double division by zero does not throw: with r = 0, nn becomes Infinity or
                    // NaN, so the check on aa only decides what is shown. For example v = 6 and r
                    // = 1 give aa ≈ 3.141593, nn ≈ 1.909859 and res1 ≈ 2.546479.
                    if (aa != 0) {
                        rounded_res = round(res1, 6);

                        resultt.setText(String.valueOf(rounded_res));
                        // Size and colour are set on every success because an earlier "wrong
                        // input" leaves the view red at size 20.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        });
        // Both fields share the watcher, so an edit to either one recomputes from the current text
        // of both.
        v.addTextChangedListener(tW);
        r.addTextChangedListener(tW);
    }

    private String readTxt() {
        // Copies the raw resource into memory one byte at a time and decodes it with the platform
        // default charset. On an IOException the stack trace is printed and whatever was read so
        // far is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.circular_max);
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

    //for 6 numbers after .
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Scales by 10^places, rounds half up to a long and scales back: 2.5464791 × 1000000 =
        // 2546479.1, which rounds to 2546479 and gives 2.546479. A negative places value is
        // rejected before this scaling.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
