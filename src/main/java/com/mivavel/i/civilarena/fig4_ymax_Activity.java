/*
 * Computes the negated sum of two quotients built from five typed quantities and shows it below
 * text loaded from the fig4_ymax raw resource. onCreate attaches a keyboard-closing touch handler,
 * binds the five fields and the result view, fills the text through readTxt and registers one
 * TextWatcher on every field. Each edit reparses all five fields into shared double fields. If
 * neither denominator is zero it shows the value rounded by round, and otherwise a red error.
 */
package com.mivavel.i.civilarena;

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

import static java.lang.Math.pow;

public class fig4_ymax_Activity extends AppCompatActivity {


    EditText loadInput,lengthInput, elasticityInput, inertiaInput, distanceInput;
    TextView resultt;

    /**
     * These fields hold the pieces of the two terms and are recomputed from scratch on every edit.
     */
    double distanceValue=0, numerator1 = 0
            ,denominator1 = 0,ratioA=0 ,numerator2 = 0, difference2 = 0,
            denominator2 = 0,ratioB = 0, tm=0, tmp = 0, res = 0, lengthValue=0;
    double loadValue=0,elasticityValue=0,inertiaValue=0, tmp1=0, tmp2=0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig4_ymax_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes the soft keyboard for the focused view, if there is one, and consumes the
                // touch.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;

            }
        });
        loadInput =findViewById(R.id.et_sscfdasf);
        lengthInput= findViewById(R.id.et_ssdsfcfdasf);
        elasticityInput= findViewById(R.id.et_ssdsfdasdcfdasf);
        inertiaInput= findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        distanceInput= findViewById(R.id.et_ssdsfdasdcfdsfdasdasdasf);
        resultt = findViewById(R.id.textViewdasd6f_dsaen);

        TextView tx = findViewById(R.id.hellotxt);
        tx.setText(readTxt());


        // Recompute the result whenever one of the inputs changes
        TextWatcher tW =new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All five fields are required, and any empty field clears the result.
                if (!loadInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("") &&
                        !elasticityInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("") && !distanceInput.getText().toString().equals("")) {
                    // Prefixing "0" makes a lone "." parse as 0.0 instead of throwing.
                    loadValue = Double.parseDouble("0" + loadInput.getText().toString());
                    lengthValue = Double.parseDouble("0" + lengthInput.getText().toString());
                    elasticityValue = Double.parseDouble("0" + elasticityInput.getText().toString());
                    inertiaValue = Double.parseDouble("0" + inertiaInput.getText().toString());
                    distanceValue = Double.parseDouble("0" + distanceInput.getText().toString());


                    // ratioA is loadValue·distanceValue⁴ / (8·elasticityValue·inertiaValue).
                    numerator1 = 1*loadValue* pow(distanceValue,4);
                    denominator1 = 8*elasticityValue*inertiaValue;
                    ratioA = numerator1/denominator1;


                    // ratioB is loadValue·distanceValue³·(lengthValue−distanceValue) /
                    // (6·elasticityValue·inertiaValue).
                    numerator2 = loadValue*pow(distanceValue,3);
                    // difference2 turns negative when distance exceeds length, which reverses the
                    // sign of ratioB.
                    difference2 = lengthValue-distanceValue;
                    denominator2 = elasticityValue*6*inertiaValue;
                    ratioB = (numerator2*difference2)/denominator2;

                    tmp = 3*(lengthValue)-distanceValue;
                    tm= tmp1 *tmp;
                    tmp2 = elasticityValue*6*inertiaValue;


                    // Example: load 2, length 3, distance 1, elasticity 1 and inertia 1 give
                    // ratioA = 2/8 = 0.25 and ratioB = 2·2/6 ≈ 0.666667. res is then about
                    // -0.9166667 and displays as -0.916667.
                    res = -1 *(ratioA+ratioB);

                    // Both denominators are elasticity times inertia times a nonzero constant, so
                    // they are zero together exactly when elasticity or inertia is 0. The ratios
                    // then hold an infinity or NaN, which this branch keeps off the screen.
                    if (denominator1 !=0 && denominator2 !=0) {

                        rounded_res = round(res,6);

                        resultt.setText(String.valueOf(rounded_res));
                        // Resets size and colour in case an earlier edit left the red error style
                        // in place.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);


                    }
                    else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }


                } else
                    resultt.setText("");


            }
        };

        loadInput.addTextChangedListener(tW);
        lengthInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        distanceInput.addTextChangedListener(tW);
    }


    /**
     * Buffers the fig4_ymax raw resource byte by byte and decodes it with the platform default
     * charset. On IOException the trace is printed and the partial content is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.fig4_ymax);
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
     * For places 6 the factor is 1000000. A scaled value beyond the long range is clamped by
     * Math.round to Long.MIN_VALUE or Long.MAX_VALUE before the division.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }

}
