/*
 * Computes a cylinder's volume from radius and height as the user types and shows it rounded to
 * six decimal places, under help text read from a raw resource. onCreate inflates the layout and
 * makes the background dismiss the keyboard. It then loads the text through readTxt and attaches
 * one TextWatcher to both inputs. Each edit of either field re-reads both fields, recomputes,
 * rounds through round and writes the result view. The Double fields only carry the latest values
 * from parsing to display.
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
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the volume of a cylinder, pi r² h, and updates it as any field is edited. It also shows
 * the explanatory text from the raw "vol3" resource.
 */
public class vol3 extends AppCompatActivity {

    EditText radiusInput, heightInput;
    TextView resultView;
    /**
     * These are set by the watcher on each recompute and start at zero. Emptying a field clears
     * the view but leaves these fields holding the last values.
     */
    Double radius = 0.0;
    Double height = 0.0;
    Double res = 0.0;
    Double rounded_res = 0.0;
    String res_to_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because those look views up
        // in it.
        setContentView(R.layout.activity_vol3);

        Toast.makeText(getApplicationContext(), "Enter Radius and Height", Toast.LENGTH_LONG).show();

        View view = findViewById(R.id.layer);

        // Hides the soft keyboard when the background is touched
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch, so the event is not passed on once the
                // keyboard has been dismissed.
                return true;

            }
        });

        radiusInput = findViewById(R.id.editText);
        heightInput = findViewById(R.id.editText2);

        resultView = findViewById(R.id.res_wala_textView);

        TextView helloTxt = findViewById(R.id.hellotxt);
        // The text is loaded once per onCreate, on the main thread, before any listener exists.
        // Nothing is computed until the user first edits a field.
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

                // A result is shown only when every field holds text; otherwise it is cleared.
                if (!radiusInput.getText().toString().equals("") && !heightInput.getText().toString().equals("")) {

                    // The "0" prefix lets a lone "." parse as 0.0.
                    radius = Double.parseDouble("0" + radiusInput.getText().toString());
                    height = Double.parseDouble("0" + heightInput.getText().toString());

                    res = Math.PI * radius * radius * height;
                    // For radius 1 and height 2, 2π = 6.2831853… scales to 6283185.3…, rounds to
                    // 6283185 and comes back as 6.283185.
                    rounded_res = round(res, 6);
                    // Double.toString writes plain decimals only between 10^-3 and 10^7 and uses E
                    // notation outside that range, so a volume of ten million shows as "1.0E7".
                    res_to_string = String.valueOf(rounded_res);
                    resultView.setText(res_to_string);
                    // The float overload of setTextSize takes scaled pixels (sp). Size and colour
                    // are reapplied on every result, while the clearing branch only empties the
                    // text.
                    resultView.setTextSize(25);
                    resultView.setTextColor(Color.BLACK);


                } else {
                    resultView.setText("");
                }
            }
        };

        // Both fields share one watcher, so an edit to either recomputes from the current text of
        // both.
        radiusInput.addTextChangedListener(tW);
        heightInput.addTextChangedListener(tW);
    }

    /**
     * Reads the whole resource one byte at a time. It decodes with the platform default charset.
     * On IOException it returns whatever was read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol3);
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
     * Scales by 10^places, rounds with Math.round and scales back. For example, round(2.3456, 2)
     * gives 234.56, then 235, then 2.35. Math.round saturates at the long range when the scaled
     * value is too large.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // For places 6 the factor is exactly 1,000,000. From 19 places on, 10^places exceeds the
        // long range and the cast clamps the factor to Long.MAX_VALUE.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2.
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
