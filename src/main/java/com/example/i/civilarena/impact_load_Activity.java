/*
 * Computes the stress from an impact load using load, area, length, modulus and drop height,
 * recalculating on every edit to any of these fields. A shared TextWatcher parses the fields and
 * evaluates P/A + √((P/A)² + 2·P·h·E/(A·L)) in stages through the fields a to f. It shows the
 * result rounded to six places, or a red "wrong input" when area or length is zero. The
 * explanatory text comes from a raw resource read once at creation.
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

public class impact_load_Activity extends AppCompatActivity {

    EditText loadEdit,areaEdit,modulusEdit,lengthEdit,heightEdit;
    TextView resultt;
    double  rounded_res;
    /**
     * The intermediate fields a to f are reused within one calculation; b and c are reassigned
     * partway through, so their meaning changes between steps.
     */
    double a=0,b=0,c=0,d=0,e=0,f=0,result=0,load=0,area=0,modulus=0, length=0,height=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_load);

        View view=findViewById(R.id.layer);
        // Touching the background layer hides the soft keyboard if a view has focus and consumes
        // the touch.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        loadEdit=findViewById(R.id.et_sscfsdfddff);
        areaEdit=findViewById(R.id.et_sscfdaff);
        lengthEdit=findViewById(R.id.et_sscfsdfdgsddqdff);
        modulusEdit=findViewById(R.id.et_sscfsdff);
        heightEdit =findViewById(R.id.et_sdasdff);
        resultt = findViewById(R.id.textView6f_sdasen);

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
                // Height is not part of this check. If it is empty, "0" + "" parses to 0, and the
                // result reduces to 2·P/A.
                if (!loadEdit.getText().toString().equals("") && !areaEdit.getText().toString().equals("")
                        && !lengthEdit.getText().toString().equals("") && !modulusEdit.getText().toString().equals(""))
                {
                    // The "0" prefix lets a lone "." parse as 0.0.
                    load= Double.parseDouble("0" + loadEdit.getText().toString());
                    length= Double.parseDouble("0" + lengthEdit.getText().toString());
                    area= Double.parseDouble("0" + areaEdit.getText().toString());
                    modulus= Double.parseDouble("0" + modulusEdit.getText().toString());
                    height= Double.parseDouble("0" + heightEdit.getText().toString());

                    // Worked example with load 10, area 2, height 1, modulus 4 and length 5: a =
                    // 5, b = 25, c = 80, d = 10, e = 8, f = 33, then b = √33 ≈ 5.745, c = 5, and
                    // the result is about 10.745.
                    a = load/area;
                    b = Math.pow(a,2);
                    c = load*2*height*modulus;
                    d = area*length;
                    e = c/d;
                    f = b+e;
                    // From here b holds the square root and c holds P/A again, replacing their
                    // earlier values.
                    b = Math.sqrt(f);
                    c = load/area;
                    result = c+b;

                    // The check comes after the arithmetic because double division by zero yields
                    // Infinity or NaN instead of throwing. A zero area or length is reported as
                    // "wrong input".
                    if (area!=0&&length!=0)
                    {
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

        // All five fields, including height, share the watcher, so editing any of them recomputes
        // the result.
        loadEdit.addTextChangedListener(tW);
        areaEdit.addTextChangedListener(tW);
        lengthEdit.addTextChangedListener(tW);
        modulusEdit.addTextChangedListener(tW);
        heightEdit.addTextChangedListener(tW);


    }

    /**
     * Reads the raw resource into memory byte by byte until read() returns -1 and decodes it with
     * the platform default charset. After an IOException, the partial text is returned.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(
                R.raw.strain_enenrgy_5);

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
     * Scales by 10^places, rounds to the nearest long and scales back, so round(10.7445626, 6)
     * gives 10.744563; a negative places value throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
