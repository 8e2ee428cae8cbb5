/*
 * Computes, as the user types, the product of the first three inputs divided by the fourth, and
 * shows help text read from a raw resource. One TextWatcher is attached to all four fields, so any
 * edit reparses every field, recomputes the value and updates the result view's text, size and
 * color. A zero divisor shows a red error message instead of a number. The round method keeps six
 * decimal places, and touching the root layout hides the soft keyboard.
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

public class Horizontal_shear_flow_Activity extends AppCompatActivity {

    /**
     * Each EditText is paired with a double that holds its last parsed value. These start at 0 and
     * are overwritten together on each recompute, once all four fields are filled.
     */
    EditText vInput;
    double vValue = 0.000;
    EditText aInput;
    double aValue = 0.000;
    EditText yInput;
    double yValue = 0.000;
    EditText iInput;
    double iValue = 0.000;
    TextView resultView;
    double result = 0.000;
    double roundedResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_shear_flow_);
        View rootview = findViewById(R.id.layer);
        // Returning true consumes the touch on the root layout. The null check skips hiding the
        // keyboard when no view has focus.
        rootview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }

        });

        vInput = findViewById(R.id.davszdvf);
        aInput = findViewById(R.id.dasdgvsdadf);
        yInput = findViewById(R.id.dadvdsadf);
        iInput = findViewById(R.id.dasdfdadf);
        resultView = findViewById(R.id.textVieasfw6_elofsdfngation);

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
                // All four fields must be non-empty before anything is parsed. The "0" prefix
                // turns an entry such as ".25" into "0.25".
                if (!(vInput.getText().toString().equals("")) && !(aInput.getText().toString().equals(""))
                        && !(yInput.getText().toString().equals("")) && !(iInput.getText().toString().equals(""))) {

                    vValue = Double.parseDouble("0" + vInput.getText().toString());
                    aValue = Double.parseDouble("0" + aInput.getText().toString());
                    yValue = Double.parseDouble("0" + yInput.getText().toString());
                    iValue = Double.parseDouble("0" + iInput.getText().toString());

                    // For example, inputs 10, 2, 3 and 4 give 60 / 4 = 15.0. With a zero divisor,
                    // double division yields Infinity or NaN instead of throwing, and the branch
                    // below shows an error message instead.
                    result = (vValue * aValue * yValue) / iValue;

                    if (iValue != 0) {
                        roundedResult = round(result, 6);
                        resultView.setText(String.valueOf(roundedResult));
                        // Size and color are set again here because the error branch changes them.
                        // Without this, a valid result shown after an error would stay red at size
                        // 20.
                        resultView.setTextSize(25);
                        resultView.setTextColor(Color.BLACK);

                    } else {
                        resultView.setText("wrong input");
                        resultView.setTextSize(20);
                        resultView.setTextColor(Color.RED);
                    }
                } else {
                    // Only the text is cleared, so the result view keeps the size and color set by
                    // the last branch that ran.
                    resultView.setText("");
                }
            }
        };
        vInput.addTextChangedListener(tW);
        aInput.addTextChangedListener(tW);
        yInput.addTextChangedListener(tW);
        iInput.addTextChangedListener(tW);
    }

    /**
     * Reads the horizontal_shear raw resource into memory one byte at a time and decodes it with
     * the platform default charset. If reading throws, it prints the stack trace and returns the
     * bytes read so far.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.horizontal_shear);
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
     * Multiplies by 10^places, rounds half up to a long, then divides back. With places 6 the
     * factor is 1000000, so 15.0000004 becomes 15000000 and then 15.0. A negative places value
     * throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
