/*
 * Computes a slope value live from four numeric fields as -5 × load × span³ ÷ (192 × elasticity ×
 * inertia). onCreate wires the views, fills a text view from a raw resource through readTxt, and
 * attaches one shared TextWatcher to all four inputs. Each edit recomputes from all four fields
 * and shows the result rounded by round to six places, or an error or an empty string instead.
 * Touching the background layer hides the soft keyboard.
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

public class fig12_slope_Activity extends AppCompatActivity {

    EditText spanInput, loadInput,elasticityInput,inertiaInput;
    TextView resultt;
    double res=0, rounded_res, spanValue=0,loadValue=0,elasticityValue=0,inertiaValue=0,tmp1=0,tmp2=0;

    @Override


    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig12_slope_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                InputMethodManager imm = (InputMethodManager) fig12_slope_Activity.this.getSystemService(INPUT_METHOD_SERVICE);

                // getCurrentFocus is null when no view holds focus, so the keyboard is hidden only
                // when a focused window token exists; returning true consumes the touch.
                if (fig12_slope_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(fig12_slope_Activity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        loadInput = findViewById(R.id.et_sscfdasf);
        spanInput = findViewById(R.id.et_ssdsfcfdasf);
        elasticityInput = findViewById(R.id.et_ssdsfdasdcfdasf);
        inertiaInput = findViewById(R.id.et_ssdsfdasdcfasdasdasf);


        resultt = findViewById (R.id.textViewdasd6f_dsaen);

        TextView t = findViewById(R.id.hellotxt);
        t.setText(readTxt());

        // A single watcher serves all four fields, so editing any one of them rereads every input.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A result appears only once all four fields are non-empty; any blank field goes
                // to the else branch and clears the output.
                if((!loadInput.getText().toString().equals("")) &&
                        (!spanInput.getText().toString().equals("")) &&
                        (!elasticityInput.getText().toString().equals("")) &&
                        (!inertiaInput.getText().toString().equals(""))){

                    // Prefixing "0" lets a bare decimal such as ".5" parse as 0.5, while "5"
                    // becomes "05", which is still 5.
                    loadValue = Double.parseDouble("0" + loadInput.getText().toString());
                    spanValue = Double.parseDouble("0" + spanInput.getText().toString());
                    elasticityValue = Double.parseDouble("0" + elasticityInput.getText().toString());
                    inertiaValue = Double.parseDouble("0" + inertiaInput.getText().toString());

                    tmp1 = (-5.0) * (loadValue * Math.pow(spanValue,3));
                    tmp2 = 192 * elasticityValue * inertiaValue;

                    // Double division never throws, so dividing before the zero check is harmless:
                    // a zero denominator just gives an infinite or NaN value, which is then not
                    // shown.
                    res = tmp1/tmp2;

                    if (tmp2 == 0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }
                    else {

                        // Example: load 2, span 2, elasticity 1 and inertia 1 give -80 / 192 =
                        // -0.41666..., shown as -0.416667.
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));

                        // Both branches set size and colour, so a valid result after an error goes
                        // back to black at size 25.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);

                    }
                }

                else {

                    resultt.setText("");
                }

            }
        };

        loadInput.addTextChangedListener(tW);
        spanInput.addTextChangedListener(tW);
        elasticityInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);

    }

    /**
     * Copies the raw resource byte by byte and decodes it with the platform default charset; on
     * IOException it prints the trace and returns whatever bytes were read.
     */
    private String readTxt()
    {
        InputStream inputStream = getResources().openRawResource(R.raw.fig12_s);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int i;
        try{
            i = inputStream.read();
            while(i!=-1){
                outputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        }
        catch(IOException e) {
            e.printStackTrace();
        }
        return outputStream.toString();
    }

    public static double round (double value, int precision) {
        if (precision<0){
            throw new IllegalArgumentException();
        }
        // With precision 6 the factor is 1000000: -0.4166666 scales to -416666.6, Math.round gives
        // -416667, and dividing back gives -0.416667.
        long factor = (long) Math.pow (10, precision);
        long tmp = Math.round(value * factor);
        return (double) tmp/factor;

    }
}
