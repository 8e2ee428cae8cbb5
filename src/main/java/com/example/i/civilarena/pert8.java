/*
 * Shows a block of text loaded from a raw resource and keeps a result label updated with the first
 * input minus the second and third, rounded to six decimals. One TextWatcher is attached to all
 * three input fields, so an edit in any of them rereads every field, stores the parsed values and
 * difference in instance fields and formats the label through round. Touching the background layer
 * hides the soft keyboard.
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

public class pert8 extends AppCompatActivity {

    EditText a, m, s;
    TextView resultt;

    /**
     * Working values rewritten on every recompute; between edits they only hold the last inputs
     * and result.
     */
    double aa = 0., mm = 0., ss = 0., t = 0., res = 0.0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pert8);

        //on touching screen layer ,keybord hiding
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus is null when no view has focus, so the check avoids calling
                // getWindowToken on null; returning true consumes the touch on the layer.
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        //initializing GUI elements
        a = findViewById(R.id.area_et);
        m = findViewById(R.id.mass_et);
        s = findViewById(R.id.steel_et);

        resultt = findViewById(R.id.textView_steel);

        //initializing formula txt
        final TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        //showing result using TextWatcher
        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any empty field blanks the result instead of computing from partial input.
                if( a.getText().toString().equals("") || m.getText().toString().equals("") || s.getText().toString().equals("") ){
                    resultt.setText("");
                }
                else {
                    // The "0" prefix lets an input of "." parse as "0." (0.0) and ".5" as "0.5";
                    // "12" becomes "012", which still parses as 12.
                    aa = Double.parseDouble("0" + a.getText().toString());
                    mm = Double.parseDouble("0" + m.getText().toString());
                    ss = Double.parseDouble("0" + s.getText().toString());

                    // Example: inputs 10, 3 and 2 give t = 5.0, shown as "5.0".
                    t=aa-mm-ss;
                    res=t;
                    rounded_res = round(res, 6);

                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextColor(Color.BLACK);
                    resultt.setTextSize(25);
                }
            }
        };
        // Sharing one watcher means the result always reflects all three fields, whichever one
        // changed.
        a.addTextChangedListener(tW);
        m.addTextChangedListener(tW);
        s.addTextChangedListener(tW);
    }

    //method for reading formula from raw folder
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.pert8);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            // Copies the resource one byte at a time until read returns -1; on an IOException the
            // bytes read so far are still returned, and toString decodes them with the platform
            // default charset.
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }

    //method for rounding decimal points
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Example: value 1.23456789 with places 6 gives factor 1000000, tmp 1234568 and result
        // 1.234568; a negative places is rejected before pow is used.
        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
