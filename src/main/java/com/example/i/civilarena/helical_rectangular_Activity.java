/*
 * Computes a value for a helical spring with a rectangular section from six numeric fields and
 * updates the result every time any field changes. One TextWatcher is shared by all six fields. On
 * each edit it parses the fields into the shared double fields, evaluates the formula in stages a
 * to e, and shows either the result rounded to six places or a red "wrong input". The explanatory
 * text above the form is loaded once from a raw resource.
 */
package com.example.i.civilarena;

import android.app.Activity;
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

public class helical_rectangular_Activity extends AppCompatActivity {

    /**
     * The six inputs in order are load, radius, turns, rigidity, breadth and height, and they are
     * matched to layout ids in onCreate.
     */
    EditText loadEdit,radiusEdit,turnsEdit,rigidityEdit,breadthEdit,heightEdit;

    TextView resultt;
    double  rounded_res;
    /**
     * These are intermediate results of the formula. They are overwritten on every edit and keep
     * no meaning between edits.
     */
    double a=0,b=0,c=0,d=0,e=0,result=0,load=0,radius=0,turns=0, rigidity=0, breadth=0, height=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helical_rectangular_);

        View view=findViewById(R.id.layer);
        // Touching the background layer hides the soft keyboard if a view has focus, and returning
        // true consumes the touch.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });

        loadEdit = findViewById(R.id.et_ghf);
        radiusEdit = findViewById(R.id.et_hfhf);
        turnsEdit = findViewById(R.id.et_mod);
        rigidityEdit = findViewById(R.id.jghjgh);
        breadthEdit = findViewById(R.id.ljlj);
        heightEdit  = findViewById(R.id.jhgj);
        resultt = findViewById(R.id.textView6_hoop);

        TextView helloTxt = findViewById(R.id.hellotxt);
        // The raw text is read once when the activity is created, not on every edit.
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
                // The formula runs only when all six fields contain text; otherwise the result is
                // cleared in the else branch.
                if (!loadEdit.getText().toString().equals("") && !radiusEdit.getText().toString().equals("")
                        && !turnsEdit.getText().toString().equals("") && !rigidityEdit.getText().toString().equals("")
                        && !breadthEdit.getText().toString().equals("")&& !heightEdit.getText().toString().equals(""))
                {
                    // The "0" prefix turns a lone "." into "0." (0.0) and "12" into "012", which
                    // parses as decimal 12.
                    load= Double.parseDouble("0" + loadEdit.getText().toString());
                    radius= Double.parseDouble("0" + radiusEdit.getText().toString());
                    turns= Double.parseDouble("0" + turnsEdit.getText().toString());
                    rigidity= Double.parseDouble("0" + rigidityEdit.getText().toString());
                    breadth= Double.parseDouble("0" + breadthEdit.getText().toString());
                    height= Double.parseDouble("0" + heightEdit.getText().toString());

                    // Example: breadth 1 and height 2 give b = 5 and c = 8; with rigidity 4, d = 8/5 ×
                    // 4 = 6.4, so e = a / 6.4.
                    a = 7*Math.PI*load*Math.pow(radius, 3)*turns;
                    b = Math.pow(breadth,2)+Math.pow(height,2);
                    c = Math.pow(breadth*height,3);
                    // Parsed as (c / b) × rigidity, not c / (b × rigidity).
                    d = c/b*rigidity;
                    e = a/d;
                    result = e;

                    // Double division by zero gives Infinity or NaN instead of throwing, so this
                    // check runs after the formula. A zero breadth or height makes c zero, and a
                    // zero rigidity makes d zero; either case shows the error text.
                    if (c!=0&&d!=0)
                    {
                        // Rounds to six decimals for display, so 0.12345678 is shown as 0.123457.
                        rounded_res = round(result,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                    }
                    else
                    {
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                    }

                }
                else
                {
                    resultt.setText("");
                }
            }
        };

        // Every field shares the same watcher, so editing any one of them recomputes the result
        // from all six.
        loadEdit.addTextChangedListener(tW);
        radiusEdit.addTextChangedListener(tW);
        turnsEdit.addTextChangedListener(tW);
        rigidityEdit.addTextChangedListener(tW);
        breadthEdit.addTextChangedListener(tW);
        heightEdit.addTextChangedListener(tW);


    }

    /**
     * Copies the raw resource one byte at a time until read() returns -1, then decodes the bytes
     * with the platform default charset. If an IOException occurs, the bytes read so far are
     * returned.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(
                R.raw.rectangular_helical);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Scales the value by 10^places, rounds half up to a long and scales back. For example,
     * round(0.1234567, 6) gives 123456.7, then 123457, then 0.123457; a negative places value
     * throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


}
