/*
 * Computes the slenderness ratio from two fields, the effective length and the least radius of
 * gyration, and classifies the column by that ratio. onCreate wires the views, loads the
 * description through readTxt and attaches one TextWatcher to both fields. Each edit shows the
 * rounded ratio in one TextView and the column type in a second one. A zero radius of gyration
 * shows a red "wrong input" instead. Both TextViews are cleared whenever either field is empty.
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
 * Types of column: slenderness ratio λ = Le/k from the effective length Le and the least radius
 * of gyration k, rounded to six decimals, and the type of column it gives: short below 32, medium
 * from 32 to 120, long above 120.
 */
public class column3_Activity extends AppCompatActivity {
    EditText b,e;
    TextView resultt,resultt2;

    /**
     * The last parsed length, the radius of gyration and their quotient are rewritten on each
     * complete edit.
     */
    double l=0;
    double kk=0;
    double res=0;
    double rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column3);


     ///////hide keyboard/////////////////////////////////////////////////////
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the layer view hides the soft keyboard and is marked as handled.
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus may be null when nothing has focus, so the check guards the
                // token lookup.
                if (getCurrentFocus() != null) keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                return true;
            }
        });
        b = findViewById(R.id.et_areas_b);
        e = findViewById(R.id.et_modd_b);
        resultt = findViewById(R.id.textView6_elonfdg_);
        resultt2 = findViewById(R.id.textView6_type);
        TextView hellotxt =findViewById(R.id.hellotxt);
        // The description is read synchronously before either watcher is registered.
        hellotxt.setText(readTxt());


        TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must hold text, otherwise the ratio and the type are cleared.
                if( b.getText().toString().equals("")  || e.getText().toString().equals("")   )      {
                    resultt.setText("");
                    resultt2.setText("");
                } else {
                    // Prefixing "0" lets ".5" parse as 0.5.
                    l = Double.parseDouble("0"+b.getText().toString());
                    kk = Double.parseDouble("0"+e.getText().toString());

                    // With Le=3000 and k=50: res=60.0, a medium column.
                    res=l/kk;

                    if (kk!=0)  {
                        rounded_res=round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
                        // The size and colour are reset here in case an earlier edit left the
                        // error style on the view.
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);
                        // The classification uses the unrounded res, not rounded_res. Exactly 32
                        // fails this test and so counts as medium.
                        if (res<32) {
                            resultt2.setText("Short column");
                        } else if (res<=120) {
                            resultt2.setText("Medium column");
                        } else {
                            resultt2.setText("Long column");
                        }
                    }else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);
                        // The type is cleared so that no classification from an earlier valid
                        // input stays next to the error.
                        resultt2.setText("");

                    }

                }
            }
        };
        // Both fields share one watcher instance, and each pass reads both fields.
        b.addTextChangedListener(watch);
        e.addTextChangedListener(watch);
    }



    /**
     * Reads the raw resource shown in hellotxt byte by byte until read() returns -1. On an
     * IOException it returns whatever was read so far.
     */
    private String readTxt(){

        InputStream inputStream = getResources().openRawResource(R.raw.column3);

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
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes with the platform default charset and returns any bytes read before an
        // IOException.
        return byteArrayOutputStream.toString();
    }



    /**
     * Rounds to the given number of places through a 10^places factor. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // For places = 6 the factor is 1000000. For example, 60.0 scales to 60000000 and returns
        // as 60.0.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
