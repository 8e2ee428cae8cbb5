/*
 * Computes the normal stress on an inclined plane from two direct stresses, a shear stress and an
 * angle, recomputing whenever any of the four fields changes. onCreate hides the keyboard on
 * background touches, loads explanatory text from the principl1 raw resource with readTxt, and
 * attaches one TextWatcher to all four inputs. The watcher parses them into instance fields,
 * splits the formula into a mean term and a half-difference term, and shows the sum after round
 * trims it to six places.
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
 * Calculator opened from item 1 of the principal stress list. It computes the normal stress σθ =
 * (σx + σy)/2 + (σx − σy)/2·cos 2θ + τxy·sin 2θ on a plane at angle θ and shows the result rounded
 * to six places.
 */
public class Principal_stress_6_1_Activity extends AppCompatActivity {

    EditText sx, sy, txy, th;
    TextView resultt;
    /**
     * Latest parsed σx, σy, τxy and θ. They are overwritten together on each complete
     * recomputation and left unchanged when a field is emptied.
     */
    double sxx = 0;
    double syy = 0;
    double txyy = 0;
    double thh = 0;
    /**
     * e1 holds the mean of σx and σy and e2 half their difference. Although they are fields, they
     * are only read within the callback that sets them.
     */
    double e1 = 0;
    double e2 = 0;
    double res = 0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal_stress_6_1);

        // Any touch on the background layer hides the soft keyboard. Returning true consumes the
        // touch, so it goes no further.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;
            }
        });

        sx = findViewById(R.id.et_sigma_x);
        sy = findViewById(R.id.et_sigma_y);
        txy = findViewById(R.id.et_tau_xy);
        th = findViewById(R.id.et_theta);

        // The result view id matches the other principal stress screens; each activity finds it in
        // its own layout.
        resultt = findViewById(R.id.textView6_principal);

        final TextView helloTxt = findViewById(R.id.hellotxt);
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
                // If any field is empty, the result is cleared rather than computed from a
                // missing value.
                if (sx.getText().toString().equals("") || sy.getText().toString().equals("") || txy.getText().toString().equals("") || th.getText().toString().equals("")) {
                    // Only the text is cleared. This screen has no error branch, so size and color
                    // are always the black size-25 style once set.
                    resultt.setText("");

                } else {
                    // The "0" prefix lets input that starts with a dot parse, so ".5" becomes
                    // "0.5".
                    sxx = Double.parseDouble("0" + sx.getText().toString());
                    syy = Double.parseDouble("0" + sy.getText().toString());
                    txyy = Double.parseDouble("0" + txy.getText().toString());
                    thh = Double.parseDouble("0" + th.getText().toString());
                    // θ is in radians, as Math.sin and Math.cos take it.
                    // Example: σx = 100, σy = 40, τxy = 30 and θ = 0 give 70 + 30 = 100.0.
                    e1 = (sxx + syy) / 2;
                    e2 = (sxx - syy) / 2;
                    // Another angle: with the same stresses, θ = 1.570796 (close to π/2) makes cos
                    // 2θ ≈ −1 and sin 2θ ≈ 6.5e−7. The sum is about 70 − 30 + 0.00002, which is
                    // shown as 40.00002.
                    res = e1 + e2 * Math.cos(2 * thh) + txyy * Math.sin(2 * thh);
                    // Six places keep small trigonometric residues visible, as in the near-π/2
                    // case, rather than hiding them.
                    rounded_res = round(res, 6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
            }
        };
        // One watcher serves every field, so editing any one recomputes from all current texts.
        sx.addTextChangedListener(tW);
        sy.addTextChangedListener(tW);
        txy.addTextChangedListener(tW);
        th.addTextChangedListener(tW);
    }

    /**
     * Reads the raw resource into memory one byte at a time and returns it as text in the platform
     * default charset. On IOException it returns whatever was read before the failure.
     */
    private String readTxt() {
        // Loads the whole principl1 resource byte by byte and decodes it with the platform default
        // charset. If a read throws, the bytes gathered so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.principl1);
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

    //Rounds to the given number of decimal places//
    public static double round(double value, int places) {
        // The watcher always passes 6, so this check never fires from this screen.
        if (places < 0) throw new IllegalArgumentException();

        // With places = 6 the factor is 1000000, so 40.0000196 scales to 40000019.6, rounds to
        // 40000020 and returns 40.00002.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
