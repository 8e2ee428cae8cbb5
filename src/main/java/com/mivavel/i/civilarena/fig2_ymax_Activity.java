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

import static java.lang.Math.pow;

public class fig2_ymax_Activity extends AppCompatActivity {

    double valueA = 0;
    double termM = 0;
    double termTmp = 0;
    double quotient = 0;
    double valueL = 0;
    double valueW = 0;
    double valueE = 0;
    double valueI = 0;
    TextView resultt;
    EditText editL, editW, editE, editI, editA;
    double partA = 0;
    double partB = 0;
    double roundedResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig2_ymax_);

        // Touching the background layer hides the soft keyboard. Returning true consumes the
        // touch.
        View v = findViewById(R.id.layer);
        v.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        editW = findViewById(R.id.et_sscfdasf);
        editL = findViewById(R.id.et_ssdsfcfdasf);
        editE = findViewById(R.id.et_ssdsfdasdcfdasf);
        editI = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        editA = findViewById(R.id.et_ssdsfdasdcfdsfdasdasdasf);
        resultt =findViewById(R.id.textViewdasd6f_dsaen);

        TextView et = findViewById(R.id.hellotxt);
        et.setText(readTxt());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is parsed until all five fields hold text. If any field is empty, the
                // result text is cleared, but its size and colour stay as they were.
                boolean g1 = editW.getText().toString().equals("");
                boolean g2 = editL.getText().toString().equals("");
                boolean g3 = editE.getText().toString().equals("");
                boolean g4 = editI.getText().toString().equals("");
                boolean g5 = editA.getText().toString().equals("");

                if (!g1 && !g2 && !g3 && !g4 && !g5){
                    // The "0" prefix lets an entry that starts with a point parse, so ".5" reads
                    // as 0.5. "5" becomes "05", which is still 5.0.
                    valueW = Double.parseDouble("0" + editW.getText().toString());
                    valueL = Double.parseDouble("0" + editL.getText().toString());
                    valueE = Double.parseDouble("0" + editE.getText().toString());
                    valueI = Double.parseDouble("0" + editI.getText().toString());
                    valueA = Double.parseDouble("0" + editA.getText().toString());

                    // Example with W=2, L=3, E=1, I=1, A=1: partA=-2, termTmp=8, termM=-16,
                    // partB=6, quotient=-2.6666…, shown as -2.666667.
                    partA = (-1) * valueW * pow(valueA, 2);
                    termTmp = (3*valueL - valueA);
                    termM = (partA*termTmp);
                    partB = (6 * valueE * valueI);
                    // The division runs before the zero test. A double division by zero yields an
                    // infinity or NaN rather than an exception, and that value is never displayed.
                    quotient = (termM/partB);
                    if (partB != 0){
                        roundedResult = round(quotient, 6);
                        resultt.setText(String.valueOf(roundedResult));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }
                else resultt.setText("");
            }
        };

        editW.addTextChangedListener(textWatcher);
        editL.addTextChangedListener(textWatcher);
        editE.addTextChangedListener(textWatcher);
        editI.addTextChangedListener(textWatcher);
        editA.addTextChangedListener(textWatcher);
    }

    private String readTxt() {

        // Copies the resource one byte at a time until read returns -1. toString decodes the bytes
        // with the platform default charset. On an IOException the trace is printed and the bytes
        // read so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.fig2_ymax);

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
        // Negative places throw. With places=6 the factor is 1000000: 0.12345678 scales to
        // 123456.78, Math.round gives 123457, and dividing back gives 0.123457.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = (double) Math.round(value * factor);
        return (double) value / factor;
    }
}
