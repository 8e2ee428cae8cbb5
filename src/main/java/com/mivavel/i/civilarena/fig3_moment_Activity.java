/*
 * onCreate builds the screen, hides the keyboard on background touches and fills the text view
 * once through readTxt. It then attaches one TextWatcher to both input fields, so an edit to
 * either field recomputes from both. The double fields only hold the latest intermediate values,
 * and there is no error branch.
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

import static java.lang.Math.pow;

/**
 * Shows the text of raw resource fig3_moment and recomputes -valueW * valueL^2 / 2 whenever either
 * field changes.
 */
public class fig3_moment_Activity extends AppCompatActivity {

    double product = 0;
    double halfProduct = 0;
    double valueW = 0;
    double valueL = 0;
    TextView resultt;
    EditText editW, editL;
    double roundedResult;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig3_moment_);

        // A touch on the background layer closes the soft keyboard if a view has focus. Returning
        // true consumes the touch.
        View v = findViewById(R.id.layer);
        v.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent e) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        editW = findViewById(R.id.et_sscfdasf);
        editL = findViewById(R.id.et_ssdsfcfdasf);
        TextView et = findViewById(R.id.hellotxt);
        et.setText(readTxt());
        resultt =findViewById(R.id.textViewdasd6f_dsaen);

        TextWatcher textWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must hold text. Otherwise the result is blanked and keeps its last
                // size and colour.
                boolean g1 = editW.getText().toString().equals("");
                boolean g2 = editL.getText().toString().equals("");


                if (!g1 && !g2){
                    // Prefixing "0" lets ".5" parse as 0.5 and leaves "5" as 5.0.
                    valueW = Double.parseDouble("0" + editW.getText().toString());
                    valueL = Double.parseDouble("0" + editL.getText().toString());
                    // Example: W=2, L=3 gives product -18 and halfProduct -9.0. The divisor is the
                    // constant 2, so no zero check is needed here.
                    product = (-1) * valueW * pow(valueL, 2);
                    halfProduct = (product/2);

                    roundedResult = round(halfProduct, 6);
                    resultt.setText(String.valueOf(roundedResult));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
                else
                    resultt.setText("");
            }
        };

        editW.addTextChangedListener(textWatcher);
        editL.addTextChangedListener(textWatcher);
    }

    private String readTxt() {

        // Bytes are copied one by one until read returns -1 and then decoded with the platform
        // default charset. An IOException is only printed, and whatever was read before it is
        // returned.
        InputStream inputStream = getResources().openRawResource(R.raw.fig3_moment);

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
        // Any negative places value throws IllegalArgumentException.
        if (places < 0) throw new IllegalArgumentException();

        // For places=6 the factor is 1000000. For example, -9.0000004 scales to -9000000.4,
        // Math.round gives -9000000, and the result is -9.0. Math.round rounds halves upward, so a
        // scaled -2.5 becomes -2.
        long factor = (long) pow(10, places);
        // Past the long range the scaled value is already whole and is returned unrounded.
        if (Math.abs(value * factor) >= Long.MAX_VALUE) return value;
        value = (double) Math.round(value * factor);
        return (double) value / factor;
    }
}
