/*
 * Computes h² · b² · t / (4 · I) from four fields and refreshes it on every edit. onCreate binds
 * the views, loads the help text from a raw resource and attaches one shared watcher to all four
 * inputs. The watcher blanks the result while any field is empty and shows a red "wrong input"
 * when the denominator is zero. Otherwise it shows the value rounded to six places. Parsed values
 * are kept in instance fields and overwritten on each edit.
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

public class shear_centre_channel_section_Activity extends AppCompatActivity {
    /**
     * Output view, restyled per outcome: black at size 25 for a number, red at size 20 for the
     * error, or empty text.
     */
    TextView resultt;

    EditText inertiaField,heightField;
    EditText breadthField,thicknessField;


    /**
     * Parsed inputs, the numerator and denominator terms and the results; only the watcher writes
     * them.
     */
    double inertiaValue=0,res=0,rounded_res;
    double  temp1=0,temp2=0,breadthValue=0,heightValue=0,thicknessValue=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shear_centre_channel_section_);

        // Touching the root layer hides the keyboard if a view has focus, and the touch is
        // consumed.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        heightField=findViewById(R.id.fdsfsdsf);
        breadthField=findViewById(R.id.et_fdsfsd);
        thicknessField=findViewById(R.id.et_tttttttt);
        inertiaField=findViewById(R.id.moibfdxgmrh);

        resultt=findViewById(R.id.retfrwehfdhg);

         final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        // One watcher serves all four fields, so any edit recomputes from all four current values.
        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All four fields must be non-empty before anything is parsed, otherwise the
                // result is cleared.
                if(!heightField.getText().toString().equals("")&&!breadthField.getText().toString().equals("")&&!thicknessField.getText().toString().equals("")&&!inertiaField.getText().toString().equals("")) {


                    // Prefixing "0" makes ".25" parse as 0.25 and leaves "10" as "010" = 10.
                    heightValue=Double.parseDouble("0"+heightField.getText().toString());
                    breadthValue=Double.parseDouble("0"+breadthField.getText().toString());
                    thicknessValue=Double.parseDouble("0"+thicknessField.getText().toString());
                    inertiaValue=Double.parseDouble("0"+inertiaField.getText().toString());
                   // Example: height 10, breadth 4, thickness 1 and inertia 100 give a numerator
                   // of 100 · 16 · 1 = 1600 and a denominator of 400, so the result is 4.0.
                   temp1=Math.pow(heightValue,2)*Math.pow(breadthValue,2)*thicknessValue;
                   temp2=4*inertiaValue;
                    res=temp1/temp2;
                    // The quotient is formed before this check, but double division by zero yields
                    // infinity or NaN without throwing, and the check keeps that value off screen.
                    if (temp2 != 0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                }else {
                    resultt.setText("");
                }
            }
        };
        heightField.addTextChangedListener(tW);
        breadthField.addTextChangedListener(tW);
        thicknessField.addTextChangedListener(tW);
        inertiaField.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource byte by byte into a buffer and decodes it with the default charset.
     * An IOException is printed, and the bytes read so far are returned.
     */
    private String readTxt(){
        InputStream inputStream = getResources().openRawResource(R.raw.shear_center_1);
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
     * Multiplies by 10^places, rounds with Math.round and divides back, so 0.1234565 at 6 places
     * becomes 123456.5, then 123457, then 0.123457. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
