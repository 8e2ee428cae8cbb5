/*
 * Reads four number boxes and shows the value from the formula in the class comment, rounded to
 * six decimals. It recomputes on any edit through one TextWatcher shared by all four boxes.
 * onCreate must bind the views before the watcher is attached, because the watcher reads all four
 * boxes and the result view each time it runs. readTxt fills the heading text once from a raw
 * resource. A touch on the background layer hides the soft keyboard. A zero denominator shows a
 * red error message instead of a number.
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

/**
 * Shows -2.5wL^4 / (384EI) from four boxes, rounded to 6 decimals and recomputed on every edit.
 */
public class fig11_ymax_Activity extends AppCompatActivity {

    EditText inputW, inputL, inputE, inputI;
    TextView resultt;
    double res = 0, valueW = 0, valueL = 0, valueE = 0, valueI = 0, tmp1 = 0, tmp2 = 0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig11_ymax_);

        //click to dismiss the keyboard
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //to force off virtual keyboard with apps
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hiding needs a window token, taken from the focused view only when one exists.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true; //intercept the touch event so it's not sent to the views underneath
            }
        });


        //find the input boxes by id
        inputW = findViewById(R.id.et_sscfdasf);
        inputL = findViewById(R.id.et_ssdsfcfdasf);
        inputE = findViewById(R.id.et_ssdsfdasdcfdasf);
        inputI = findViewById(R.id.et_ssdsfdasdcfasdasdasf);

        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText(readTxt());

        //to define method of text watcher (what user input and how program calculate the answer
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The result is computed only when all four boxes hold text; clearing any box
                // blanks the result view.
                if (!inputW.getText().toString().equals("") && !inputL.getText().toString().equals("") && !inputE.getText().toString().equals("")&& !inputI.getText().toString().equals("")) {
                    // Prefixing "0" lets ".5" parse as 0.5; the parsed values replace the fields
                    // on each complete edit.
                    valueW = Double.parseDouble("0"+inputW.getText().toString());
                    valueL = Double.parseDouble("0"+inputL.getText().toString());
                    valueE = Double.parseDouble("0"+inputE.getText().toString());
                    valueI = Double.parseDouble("0"+inputI.getText().toString());
                    // Example: w=1, L=2, E=1, I=1 gives -2.5*16/384 = -0.1041666..., shown as
                    // -0.104167.
                    tmp1 =  -2.5 * valueW * Math.pow(valueL, 4) ;
                    tmp2 =  384*valueE*valueI ;
                    res = tmp1 / (tmp2);


                    // A zero denominator switches the result view to a smaller red error message,
                    // and the next valid edit restores the larger black number.
                    if(tmp2!=0){
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }
                    // the round funct will make .13333333333333334 can be 0.133333 which is 6 unit behind the decimal
                } else {
                    resultt.setText("");

                }
            }
        };
        // Attaching the same watcher to every box means a change in any input updates the single
        // result.
        inputW.addTextChangedListener(tW);
        inputL.addTextChangedListener(tW);
        inputE.addTextChangedListener(tW);
        inputI.addTextChangedListener(tW);
    }

    private String readTxt() {
        // The resource is copied byte by byte into memory until read returns -1.
        InputStream inputStream = getResources().openRawResource(R.raw.fig11_y);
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
            // After a read error the text gathered so far is still shown, possibly none.
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // For places = 6 the factor is 1000000, and it is cast to a long so the rounded value can
        // be divided back.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // For the class example, -0.1041666... scales to -104166.67, rounds to -104167 and divides
        // back to -0.104167.
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
