/*
 * Computes (D² − d²) · v / (8·i) · B / b from six entered numbers. It shows the result rounded to
 * six decimals, or a red "wrong input" message when i or b is zero. One watcher on all six fields
 * reruns the whole calculation after any edit, and nothing is shown until every field has text.
 * Tapping the background layer hides the keyboard, and explanatory text is loaded from a raw
 * resource at creation.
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

public class web_tab2_Activity extends AppCompatActivity {
    /**
     * Upper and lower case names are distinct widgets (D and d, B and b). The doubled names vv,
     * DD, dd, ii, BB and bb hold their parsed values from the latest calculation.
     */
    EditText v, D, d, i, B, b;
    TextView resultt;
    double vv = 0;
    double DD = 0;
    double dd = 0;
    double ii = 0;
    double bb = 0;
    double BB = 0;
    /**
     * temp1, temp2 and temp3 are the three factors whose product is stored in res.
     */
    double temp3 = 0, res = 0, temp1 = 0, temp2 = 0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_tab2_);
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //Hide Keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Checking focus first avoids asking a null view for its window token when nothing
                // is focused.
                if (web_tab2_Activity.this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(web_tab2_Activity.this.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        // The pairing of each layout id to a variable decides which entered number plays which
        // role in the formula.
        v = findViewById(R.id.vtradf);
        D = findViewById(R.id.fedfas);
        d = findViewById(R.id.fafas);
        i = findViewById(R.id.fafGDFGas);
        B = findViewById(R.id.adfdf);
        b = findViewById(R.id.adfdffdsaf);

        resultt = findViewById(R.id.textVien);

        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Any single empty field blanks the result, even if an earlier calculation had
                // shown a value.
                if ((v.getText().toString()).equals("") || (D.getText().toString()).equals("") || (d.getText().toString()).equals("") || (i.getText().toString()).equals("") || (B.getText().toString()).equals("") || (b.getText().toString()).equals("")) {
                    resultt.setText("");
                }
                if (!(v.getText().toString()).equals("") && !(D.getText().toString()).equals("") && !(d.getText().toString()).equals("") && !(i.getText().toString()).equals("") && !(B.getText().toString()).equals("") && !(b.getText().toString()).equals("")) {

                    // The "0" prefix lets input like ".5" parse as 0.5. Text that still isn't a
                    // number after the prefix makes parseDouble throw NumberFormatException.
                    vv = Double.parseDouble("0" + v.getText().toString());
                    DD = Double.parseDouble("0" + D.getText().toString());
                    dd = Double.parseDouble("0" + d.getText().toString());
                    ii = Double.parseDouble("0" + i.getText().toString());
                    BB = Double.parseDouble("0" + B.getText().toString());
                    bb = Double.parseDouble("0" + b.getText().toString());



                    // Example: D=10, d=6, v=8, i=2, B=3, b=1 gives temp1=100−36=64,
                    // temp2=8/16=0.5, temp3=3 and res=96.0.
                    temp1 = Math.pow(DD, 2) - Math.pow(dd, 2);
                    temp2 = vv / (8 * ii);
                    temp3 = BB / bb;

                    // The product is formed before the zero check. Double division by zero yields
                    // infinity or NaN rather than an exception, so the check below only decides
                    // what is displayed.
                    res = temp1 * temp2 * temp3;
                    // A zero in i or b shows a red message at size 20. The else branch sets black
                    // text at size 25 again once valid input returns.
                    if(ii == 0 || bb == 0){
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);

                    }
                    else
                    {
                        rounded_res = round(res, 6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }

                }
            }
        };
        v.addTextChangedListener(tW);
        D.addTextChangedListener(tW);
        d.addTextChangedListener(tW);
        i.addTextChangedListener(tW);
        B.addTextChangedListener(tW);
        b.addTextChangedListener(tW);
    }

    /**
     * Reads the raw resource byte by byte into a buffer and returns it decoded with the default
     * charset, or the partial content after an IOException.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.beam2);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The byte variable is q; a local named i would shadow the EditText field i used by the
        // watcher.
        int q;
        try {
            q = inputStream.read();
            while (q != -1) {
                byteArrayOutputStream.write(q);
                q = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();

    }

    /**
     * Multiplies by 10^places, rounds half up to a long and divides back. For example,
     * round(0.1234565, 6) becomes 123456.5, then 123457, then 0.123457. A negative places value
     * throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
