/*
 * Computes a moment value live as the negated product of load and span from two numeric fields.
 * onCreate binds the inputs and the result view, shows explanatory text read from a raw resource
 * by readTxt, and registers one TextWatcher on both fields. Each edit reparses both fields and
 * shows the product rounded to six places by round, or clears the result while either field is
 * blank. Touching the background layer hides the soft keyboard.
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

public class fig1_moment_Activity extends AppCompatActivity {

    EditText spanInput, loadInput;
    TextView resultt;
    double res=0, rounded_res, loadValue=0, spanValue=0;

    @Override


    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig1_moment_);

        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                InputMethodManager imm = (InputMethodManager) fig1_moment_Activity.this.getSystemService(INPUT_METHOD_SERVICE);

                // The null check on getCurrentFocus prevents a failure when no view is focused;
                // returning true consumes the touch event.
                if (fig1_moment_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(fig1_moment_Activity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        loadInput = findViewById(R.id.et_sscfdasf);
        spanInput = findViewById(R.id.et_ssdsfcfdasf);

        resultt = findViewById (R.id.textViewdasd6f_dsaen);

        TextView t = findViewById(R.id.hellotxt);
        t.setText(readTxt());

        // The same watcher is added to both fields, so editing either one recomputes from both
        // current values.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both fields must be non-empty before parsing; otherwise the else branch clears
                // the result.
                if((!loadInput.getText().toString().equals("")) &&
                (!spanInput.getText().toString().equals(""))){

                    // The "0" prefix makes entries such as ".5" parse as 0.5, while "4" becomes
                    // "04" and stays 4.
                    loadValue = Double.parseDouble("0" + loadInput.getText().toString());
                    spanValue = Double.parseDouble("0" + spanInput.getText().toString());

                    // No division, so unlike the deflection screens there is no zero check.
                    // Example: load 3, span 2 gives -6.0.
                    res = (-1.0) * loadValue * spanValue;

                    // Rounding to six places keeps values such as -0.1 × 0.3 =
                    // -0.030000000000000002 from printing as a long binary-fraction tail: -0.03 is
                    // shown instead.
                    rounded_res = round(res, 6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);

                }

                else {

                    resultt.setText("");
                }

            }
        };

        loadInput.addTextChangedListener(tW);
        spanInput.addTextChangedListener(tW);

    }

    /**
     * Copies the raw resource byte by byte into memory and decodes it with the default charset; an
     * IOException is printed and any partial text is returned.
     */
    private String readTxt()
    {
        InputStream inputStream = getResources().openRawResource(R.raw.fig1_moment);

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
        // Precision 6 makes the factor 1000000; the value is scaled, rounded to the nearest long
        // with Math.round, then divided back, and a negative precision throws
        // IllegalArgumentException first.
        long factor = (long) Math.pow (10, precision);
        long tmp = Math.round(value * factor);
        return (double) tmp/factor;

    }
}
