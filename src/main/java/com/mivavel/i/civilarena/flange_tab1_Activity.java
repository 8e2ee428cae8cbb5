/*
 * Reads four numeric fields on every edit and shows the derived value rounded to six decimals,
 * below a text loaded from a raw resource. A single TextWatcher is attached to each of the four
 * inputs, so editing any field recomputes from all of them. Parsed values and the two intermediate
 * terms live in activity fields that each recompute overwrites. Only a zero inertia is reported as
 * "wrong input". Touching the background layer closes the soft keyboard.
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
 * Screen that shows a resource text and recomputes (D² − d²) · shearForce / (8 · inertia) from
 * four fields.
 */
public class flange_tab1_Activity extends AppCompatActivity {

    /**
     * These hold the last parsed inputs and the two partial terms. They are reset by each full
     * recompute and never read elsewhere.
     */
    double shearForce=0,overallDepth=0,webDepth=0,inertia=0,res=0,temp1=0,temp2=0,rounded_res;

    EditText shearForceInput,overallDepthInput,webDepthInput,inertiaInput;
    TextView resultt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flange_tab1_);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // getCurrentFocus can be null when nothing is focused, hence the check before
                // asking for its window token. Returning true consumes the touch.
                InputMethodManager imm = (InputMethodManager) getSystemService(android.content. Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        shearForceInput = findViewById(R.id.vtradf);
        overallDepthInput = findViewById(R.id.fedfas);
        webDepthInput = findViewById(R.id.fafas);
        inertiaInput = findViewById(R.id.fafGDFGas);
        resultt = findViewById(R.id.textVien);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One empty field is enough to clear the result. The check reads all four fields
                // regardless of which one fired the event.
                if (shearForceInput.getText().toString().equals("")
                        ||overallDepthInput.getText().toString().equals("")
                        ||webDepthInput.getText().toString().equals("")
                        ||inertiaInput.getText().toString().equals("")) resultt.setText("");
                else {
                    // The "0" prefix makes an entry beginning with a dot, like ".5", parse as 0.5,
                    // and turns a lone "." into 0.
                    shearForce = Double.parseDouble("0"+shearForceInput.getText().toString());
                    overallDepth = Double.parseDouble("0"+overallDepthInput.getText().toString());
                    webDepth = Double.parseDouble("0"+webDepthInput.getText().toString());
                    inertia = Double.parseDouble("0"+inertiaInput.getText().toString());


                    // The result is negative when the web depth exceeds the overall depth.
                    // It is displayed as is.
                    temp1 = Math.pow(overallDepth,2) - Math.pow(webDepth,2);
                    // A zero inertia makes this Infinity instead of throwing. That is why the
                    // display is gated on inertia rather than on res.
                    temp2 = shearForce / (8*inertia);


                    // Example: shearForce 8, D 3, d 1, inertia 2 give temp1 = 9 − 1 = 8, temp2
                    // = 8 / 16 = 0.5, res = 4.
                    res = temp1 * temp2;

                    // Only inertia is checked. A zero shear force or equal depths still show a
                    // number; for example, D 3 and d 3 give temp1 = 0 and the text shows "0.0".
                    if (inertia!=0) {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }

            }
        };
        shearForceInput.addTextChangedListener(tW);
        overallDepthInput.addTextChangedListener(tW);
        webDepthInput.addTextChangedListener(tW);
        inertiaInput.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource into memory one byte at a time and decodes it with the default
     * charset. An IOException is printed, and the bytes read before it are still returned.
     */
    private String readTxt()
    {
        InputStream inputStream = getResources().openRawResource(R.raw.beam1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int c;
        try {
            c = inputStream.read();
            while (c != -1) {
                byteArrayOutputStream.write(c);
                c = inputStream.read();
            }
            inputStream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }
    /**
     * Scales by 10^digit, rounds to a long and scales back. With digit 6, 4.0000006 becomes
     * 4000000.6, then 4000001, then 4.000001. Math.round rounds exact halves toward positive
     * infinity, and a negative digit throws.
     */
    public static double round(double number, int digit){

        if (digit < 0) throw new IllegalArgumentException();

        long x = (long) Math.pow(10, digit);
        long temp = Math.round(number * x);
        double result = (double) temp / x;

        return result;
    }
}
