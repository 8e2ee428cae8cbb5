/*
 * Computes (M + √(M² + T²)) / 2 as the user types and shows it rounded to six decimals, alongside
 * a block of text read from a raw resource. Both input fields share one TextWatcher, so an edit to
 * either one re-runs the whole calculation from the current text of both. A result appears only
 * while neither field is empty. Tapping the background layout hides the soft keyboard.
 */
package com.example.i.civilarena;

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

public class Principal_stress_6_9Activity extends AppCompatActivity {
    EditText m; EditText t;
    TextView resultt;
    double res = 0.0, e1 = 0.0, e2 = 0.0, t1 = 0.0, mm = 0.0, tt = 0.0;
    double rounded_res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal_stress_6_9);
        final View layout = findViewById(R.id.layer);
        // Returning true consumes the touch. The focus check avoids asking for a window token when
        // no view has focus.
        layout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        //Edit Text widget Assigned to Variable
        m = findViewById(R.id.ffssdz_et_);
        t = findViewById(R.id.ffsssdz_et_);
        resultt = findViewById(R.id.textView6_rectt_);
        TextView hellotxt = findViewById(R.id.hellotxt);
        hellotxt.setText(readTxt());
        //Text Watcher
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(!m.getText().toString().equals("")&& !t.getText().toString().equals("")){
                    // The "0" prefix lets an entry like ".5" parse as 0.5. Example: m = 3 and t =
                    // 4 give e1 = 25, t1 = 5, e2 = 8 and res = 4.0.
                    mm = Double.parseDouble("0" + m.getText().toString());
                    tt = Double.parseDouble("0" + t.getText().toString());
                    e1 = Math.pow(mm, 2)+Math.pow(tt, 2);
                    t1 = Math.sqrt(e1);
                    e2 = t1+mm ;
                    res = e2/2;
                    rounded_res = round(res,6);
                    resultt.setText(String.valueOf(rounded_res));
                    resultt.setTextSize(25);
                    resultt.setTextColor(Color.BLACK);
                }
                else{
                    // Clearing the result stops an old value from lingering once either field is
                    // emptied.
                    resultt.setText("");
                }
            }
        };
        m.addTextChangedListener(textWatcher);
        t.addTextChangedListener(textWatcher);
    }
    /**
     * Copies the raw resource byte by byte into a buffer and decodes it with the platform default
     * charset. On an IOException the stack trace is printed and the bytes read so far are
     * returned.
     */
    private String readTxt(){
        InputStream inputstream = getResources().openRawResource(R.raw.principl9);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputstream.read();
            while ( i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputstream.read();
            }
            inputstream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }
    /**
     * Rounds to the nearest value at the given number of decimals by scaling with 10^places and
     * applying Math.round. For example, 4.1234567 at 6 places becomes 4123456.7, then 4123457,
     * then 4.123457. A negative places value throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
