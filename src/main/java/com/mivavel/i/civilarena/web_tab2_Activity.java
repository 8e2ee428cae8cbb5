/*
 * Runs a beam formula calculator screen. Six number fields share one watcher that recomputes after
 * each edit, a text view shows a raw text resource, and touching the background layer hides the
 * keyboard. The watcher clears the output while any field is blank. Otherwise it parses every
 * field and builds the result from three partial factors. It then either reports wrong input when
 * a divisor is zero or shows the rounded value. Parsed inputs and partial products are kept in
 * fields and overwritten on every pass.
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

/**
 * Computes (D² − d²) × value / (8 × I) × B / b from six fields and
 * shows it rounded to 6 decimal places.
 */
public class web_tab2_Activity extends AppCompatActivity {

    EditText valueInput, overallDepthInput, webDepthInput, inertiaInput, flangeWidthInput, webThicknessInput;
    TextView resultt;
    /**
     * temp1 holds the depth-square difference, temp2 the value over eight times inertia, and temp3
     * the width ratio. All of these start at zero.
     */
    double value = 0, overallDepth = 0, webDepth = 0, inertia = 0, webThickness = 0, flangeWidth = 0, temp3 = 0, res = 0, temp1= 0, temp2=0;
    double rounded_res;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_tab2_);

        // Touching the background hides the soft keyboard
        findViewById(R.id.layer)
                .setOnTouchListener(new View.OnTouchListener() {
                    // Hides the keyboard only when a view holds focus, and consumes the touch by
                    // returning true.
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        return true;
                    }
                });

        // Each field's role in the formula comes only from these assignments, so the watcher's
        // arithmetic relies on this pairing.
        valueInput = findViewById(R.id.vtradf);
        overallDepthInput = findViewById(R.id.fedfas);
        webDepthInput = findViewById(R.id.fafas);
        inertiaInput = findViewById(R.id.fafGDFGas);
        flangeWidthInput = findViewById(R.id.adfdf);
        webThicknessInput = findViewById(R.id.adfdffdsaf);

        resultt = findViewById(R.id.textVien);
        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The empty string is the only blank check, so a field holding just "." passes and
                // parses as 0 through the "0" prefix.
                if (valueInput.getText().toString().equals("") || overallDepthInput.getText().toString().equals("") || webDepthInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || flangeWidthInput.getText().toString().equals("") || webThicknessInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // Prefixing "0" makes ".5" parse as 0.5 and leaves "7" as 7.
                    value = Double.parseDouble("0" + valueInput.getText().toString());
                    overallDepth = Double.parseDouble("0" + overallDepthInput.getText().toString());
                    webDepth = Double.parseDouble("0" + webDepthInput.getText().toString());
                    inertia = Double.parseDouble("0" + inertiaInput.getText().toString());
                    flangeWidth = Double.parseDouble("0" + flangeWidthInput.getText().toString());
                    webThickness = Double.parseDouble("0" + webThicknessInput.getText().toString());

                    // Worked example: D 10 and d 6 give 100 − 36 = 64. Value 2 with
                    // inertia 1 gives 0.25. B 3 with b 4 gives 0.75. The result
                    // is 64 × 0.25 × 0.75 = 12.
                    temp1 = (Math.pow(overallDepth, 2)) - (Math.pow(webDepth, 2));
                    // Double division by zero yields Infinity or NaN instead of throwing, so the
                    // zero check below can run after these lines.
                    temp2 = (value)/(8*inertia);
                    temp3=flangeWidth/webThickness;
                    res = temp1*temp2*temp3;

                    // A zero inertia or web thickness replaces the number with "wrong input" in red,
                    // smaller text. The success branch restores size 25 and black.
                    if(inertia == 0 || webThickness == 0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                    else {
                        // round keeps six decimals, so the result 12 from the class example shows
                        // as 12.0.
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                }
            }
        };

        valueInput.addTextChangedListener(tW);
        overallDepthInput.addTextChangedListener(tW);
        webDepthInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
        flangeWidthInput.addTextChangedListener(tW);
        webThicknessInput.addTextChangedListener(tW);
    }

    private String readTxt() {
        // Loads the beam2 raw resource byte by byte and decodes it with the platform default
        // charset. An IOException prints its trace and returns any bytes already copied.
        InputStream inputStream = getResources().openRawResource(R.raw.beam2);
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
     * Multiplies by 10 to the power places, rounds to the nearest long with ties going up, and
     * divides back. For example, 3.14159265 with places 6 becomes 3141592.65, then 3141593, then
     * 3.141593. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
