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

public class fig3_ymax_Activity extends AppCompatActivity {


    double quotient = 0;
    double valueL = 0;
    double valueW = 0;
    double valueE = 0;
    double valueI = 0;
    TextView resultt;
    EditText editL, editW, editE, editI;
    double numerator = 0;
    double denominator = 0;
    double roundedResult;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig3_ymax_);

        // A touch on the background layer hides the soft keyboard when a view has focus. Returning
        // true consumes the touch.
        View v = findViewById(R.id.layer);
        v.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent e)
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        editW = findViewById(R.id.et_sscfdasf);
        editL = findViewById(R.id.et_ssdsfcfdasf);
        editE = findViewById(R.id.et_ssdsfdasdcfdasf);
        editI = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        resultt =findViewById(R.id.textViewdasd6f_dsaen);

        TextView et = findViewById(R.id.hellotxt);
        et.setText(readTxt());

        TextWatcher textWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // All four fields must be non-empty. Otherwise the result text is cleared, and its
                // last size and colour remain.
                boolean g1 = editW.getText().toString().equals("");
                boolean g2 = editL.getText().toString().equals("");
                boolean g3 = editE.getText().toString().equals("");
                boolean g4 = editI.getText().toString().equals("");

                if (!g1 && !g2 && !g3 && !g4 ){
                    // Prefixing "0" lets ".25" parse as 0.25 and turns "3" into "03", still 3.0.
                    valueW = Double.parseDouble("0" + editW.getText().toString());
                    valueL = Double.parseDouble("0" + editL.getText().toString());
                    valueE = Double.parseDouble("0" + editE.getText().toString());
                    valueI = Double.parseDouble("0" + editI.getText().toString());

                    // Example with W=2, L=3, E=1, I=1: numerator=-162, denominator=8,
                    // quotient=-20.25. The (double) casts leave the values unchanged, since every
                    // operand is already a double.
                    numerator = (double)(-1) * valueW * pow(valueL, 4);
                    denominator = (double)(8 * valueE * valueI);
                    // The division happens before the zero check. A zero denominator yields an
                    // infinity or NaN rather than an exception, and the else branch keeps it from
                    // being shown.
                    quotient = (double)(numerator/denominator);
                    if (denominator != 0){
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
    }

    private String readTxt() {

        // Bytes are copied one at a time until read returns -1 and then decoded with the platform
        // default charset. After an IOException the stack trace is printed and the text read so
        // far is returned.
        InputStream inputStream = getResources().openRawResource(R.raw.fig3_ymax);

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
        // Negative places throw. With places=6 the factor is 1000000: -20.2500004 scales to
        // -20250000.4, Math.round gives -20250000, and dividing back yields -20.25.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) pow(10, places);
        value = (double) Math.round(value * factor);
        return (double) value / factor;
    }
}
