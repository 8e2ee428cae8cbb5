/*
 * Loads a raw text into a header view and, on every edit to any of four inputs, shows -(load ×
 * length³) / (48 × modulus × inertia) rounded to six places. onCreate wires the views and
 * registers a single TextWatcher on all inputs. That watcher rereads every field, computes the
 * numerator and denominator into fields, and chooses between the number and an error message.
 * readTxt supplies the header text and round does the display rounding.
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

public class fig8_ymax_Activity extends AppCompatActivity {
    EditText loadField;
    EditText lengthField;
    EditText modulusField;
    EditText inertiaField;
    double res=0,rounded_res;
    double lengthValue=0,loadValue=0,modulusValue=0,inertiaValue=0;
    double tmp1=0,tmp2=0;
    TextView resultt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig8_ymax_);
        // A touch on the layer view hides the keyboard for whichever view has focus. Returning
        // true consumes the event.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                return true;
            }
        });

        loadField = findViewById(R.id.et_sscfdasf);
        lengthField = findViewById(R.id.et_ssdsfcfdasf);
        modulusField = findViewById(R.id.et_ssdsfdasdcfdasf);
        inertiaField = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        resultt =  findViewById(R.id.textViewdasd6f_dsaen);

        TextView hellotxt = findViewById(R.id.hellotxt);

        hellotxt.setText(readTxt());


        // The same watcher instance is registered on all four inputs. Each call reads all fields
        // afresh, not just the edited text s.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {


                // The computation waits until every field is non-empty. Until then the result view
                // is blanked.
                if(loadField.getText().toString().equals("")||
                        lengthField.getText().toString().equals("")||
                        modulusField.getText().toString().equals("")||
                        inertiaField.getText().toString().equals("")){
                    resultt.setText("");

                }else {
                    // The leading "0" lets ".5" parse as 0.5 without changing the value of plain
                    // numbers.
                    loadValue=Double.parseDouble("0"+loadField.getText().toString());
                    lengthValue=Double.parseDouble("0"+lengthField.getText().toString());
                    modulusValue=Double.parseDouble("0"+modulusField.getText().toString());
                    inertiaValue=Double.parseDouble("0"+inertiaField.getText().toString());
                    // Length is cubed, so doubling it multiplies the result by eight.
                    tmp1=-1*loadValue*Math.pow(lengthValue,3);
                    tmp2=48*modulusValue*inertiaValue;
                    // Division happens before the zero test, which is harmless because double
                    // division by zero yields an infinity or NaN rather than throwing. Example:
                    // load 48, length 2, modulus 1 and inertia 1 give tmp1 -384, tmp2 48 and res
                    // -8.0.
                    res=tmp1 / tmp2;


                    // Only a zero modulus or inertia makes tmp2 zero. That case shows a red "wrong
                    // input" in place of the number.
                    if(tmp2!=0) {
                        rounded_res =round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
            }
        };

        loadField.addTextChangedListener(tW);
        lengthField.addTextChangedListener(tW);
        modulusField.addTextChangedListener(tW);
        inertiaField.addTextChangedListener(tW);
    }


    /**
     * Streams the fig8_y resource byte by byte into a buffer until read returns -1, then decodes
     * it with the platform default charset. An IOException is printed and the bytes read so far
     * are returned.
     */
    private String readTxt() {




        InputStream inputStream = getResources().openRawResource(R.raw.fig8_y);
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
     * Scales by 10^places, rounds to a long and scales back. For places 6, -8.0000004 becomes
     * -8000000.4, rounds to -8000000 and returns -8.0. Negative places are rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
