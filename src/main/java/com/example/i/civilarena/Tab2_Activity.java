/*
 * Runs the same live calculation as the first tab, but scales the quotient by 1.5. A shared
 * TextWatcher reads three fields whenever one changes and computes 1.5 × first / (second × third).
 * It shows the result rounded to six places, a red "wrong input" when the second or third value is
 * zero, or a blank while any field is empty. A text view is filled from a raw resource by readTxt,
 * and touching the layer view hides the keyboard.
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

public class Tab2_Activity extends AppCompatActivity {
    EditText valueInput, widthInput, heightInput;
    double valueNum = 0, widthNum = 0, heightNum = 0, res = 0, rounded_res;
    TextView resultt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab2_);

        // close keyboard when touch outside of edittext
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard of the focused view and consumes the touch by returning true.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //user input
        valueInput = findViewById(R.id.et_sscfdasf);
        widthInput = findViewById(R.id.et_ssdsfcfdasf);
        heightInput = findViewById(R.id.et_ssdssdgfcfdasf);
        resultt = findViewById(R.id.textView22);

        TextView t6 = findViewById(R.id.hellotxt);
        t6.setText(readTxt());


        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears the result instead of computing, since "0" + "" would
                // parse as zero.
                if((! valueInput.getText().toString().equals("")) && (! widthInput.getText().toString().equals("")) && (! heightInput.getText().toString().equals("")))
                {
                    // Prepending "0" keeps text such as ".25" parseable: it becomes "0.25".
                    valueNum = Double.parseDouble("0" + valueInput.getText().toString());
                    widthNum = Double.parseDouble("0" + widthInput.getText().toString());
                    heightNum = Double.parseDouble("0" + heightInput.getText().toString());

                    // Example: value 6, width 2, height 2 gives 6 / 4 = 1.5, times 1.5 = 2.25.
                    // With a zero width or height this is Infinity or NaN, which the check below
                    // keeps off screen.
                    res = (1.5*(valueNum / (widthNum * heightNum)));
                    if((widthNum != 0) && (heightNum != 0))
                    {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
                else
                {
                    resultt.setText("");
                }
            }
        };

        // All three fields share one watcher, so any edit triggers a full recompute.
        valueInput.addTextChangedListener(tW);
        widthInput.addTextChangedListener(tW);
        heightInput.addTextChangedListener(tW);
    }


    private String readTxt()
    {
        // Reads every byte of the resource into memory and decodes it with the default charset. If
        // reading fails, the trace is printed and the partial text is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.rect_shear_max);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try
        {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();

        } catch (IOException e)
        {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // 10^places as a long gives 1000000 for six places. The value is scaled, rounded to the
        // nearest long, then divided back, so 2.25 stays 2.25 and 0.6666667 becomes 0.666667.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
