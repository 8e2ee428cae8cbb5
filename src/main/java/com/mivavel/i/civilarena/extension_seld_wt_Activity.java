/*
 * Computes the extension of a truncated cone hanging under its own weight, γ·L²·(D + 2d)/(6·E·D),
 * as the user edits five fields. All five fields feed one TextWatcher whose afterTextChanged
 * re-reads each of them, stores the parsed values in the instance doubles and updates a single
 * result view. Empty input blanks the result, and a zero E or D shows a red "wrong input".
 * onCreate also fills a header TextView from a raw resource and lets a background touch hide the
 * keyboard.
 */
package com.mivavel.i.civilarena;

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

/**
 * Screen that computes the extension of a truncated conical rod under its own weight,
 * γ·L²·(D + 2d) / (6·E·D), and shows it rounded to six places or "wrong input" when E·D is zero.
 */
public class extension_seld_wt_Activity extends AppCompatActivity {

    EditText weightInput;
    EditText lengthInput;
    EditText bigDiaInput;
    EditText smallDiaInput;
    EditText modulusInput;
    TextView resultt;
    /**
     * The last rounded value shown. The doubles after it are shared state that only the watcher
     * writes, refreshed from every field on each full recompute.
     */
    double rounded_res;
    double weight = 0.0;
    double length = 0.0;
    double bigDia = 0.0;
    double smallDia = 0.0;
    double modulus = 0.0;
    double result = 0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout has to come before the findViewById calls that follow.
        setContentView(R.layout.activity_extension_seld_wt_);
        //code to hide the keyboard when clicked outside the edittext
        View layout = findViewById(R.id.layer);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Guarded because with no focused view there is no window token to pass when
                // closing the keyboard.
                if (getCurrentFocus() != null) inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        weightInput = findViewById(R.id.gamma_et_cone);
        lengthInput = findViewById(R.id.l_et_cone);
        bigDiaInput = findViewById(R.id.D_et_cone);
        smallDiaInput = findViewById(R.id.d_et_cone);
        modulusInput = findViewById(R.id.E_et_cone);
        resultt = findViewById(R.id.textView_cone);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());
        // Built only after the six view fields are set, since the callback uses them directly.
        TextWatcher tW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any empty field clears the result instead of computing from partial input.
                if (weightInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || bigDiaInput.getText().toString().equals("") || smallDiaInput.getText().toString().equals("") || modulusInput.getText().toString().equals("")) {
                    resultt.setText("");
                } else {
                    // The "0" prefix makes ".5" parse as 0.5 and a lone "." parse as 0.0.
                    weight = Double.parseDouble("0" + weightInput.getText().toString());
                    length = Double.parseDouble("0" + lengthInput.getText().toString());
                    bigDia = Double.parseDouble("0" + bigDiaInput.getText().toString());
                    smallDia = Double.parseDouble("0" + smallDiaInput.getText().toString());
                    // A lone "." turns into "0." and parses as 0.0, so it reaches the zero check
                    // below rather than failing to parse.
                    modulus = Double.parseDouble("0" + modulusInput.getText().toString());
                    // Example: γ=6, L=1, D=1, d=1, E=1 gives 6·1·3/(6·1·1) = 3.0. With d equal to
                    // D the expression reduces to γ·L²/(2·E). A zero E or D gives Infinity or NaN
                    // here instead of an exception.
                    result = (weight * length*length * (bigDia + 2*smallDia)) / (6* modulus * bigDia);


                    // a zero E·D is reported as wrong input
                    if (modulus * bigDia != 0) {
                        rounded_res = round(result,6);
                        resultt.setText((String.valueOf(rounded_res)));
                        // Size and colour are set again on each valid result, replacing the red
                        // error style if it was showing.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    } else {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }
                }

            }


        };
        weightInput.addTextChangedListener( tW );
        lengthInput.addTextChangedListener( tW );
        bigDiaInput.addTextChangedListener( tW );
        smallDiaInput.addTextChangedListener( tW );
        modulusInput.addTextChangedListener( tW );
    }

    /**
     * Reads the raw resource byte by byte and decodes it with the platform default charset. After
     * an IOException the partially read content is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.conical_self_weight);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch ( IOException e ) {
            e.printStackTrace( );
        }
        return byteArrayOutputStream.toString();
    }

    public static double round(double value, int places) {
        // Negative places would truncate the factor to 0 and divide by zero, so they are refused.
        // With 6 places the factor is 1000000: 3.00000049 becomes about 3000000.49, rounds to
        // 3000000, and yields 3.0.
        if (places < 0) throw  new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor ;

    }
}
