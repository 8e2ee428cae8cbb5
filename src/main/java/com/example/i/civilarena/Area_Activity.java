/*
 * Computes a rectangle's area as the user types the length and breadth, and shows help text read
 * from a raw resource. One TextWatcher is shared by both fields, so an edit to either one reparses
 * both texts, multiplies them and shows the product rounded to six decimals by round. Touching the
 * root layout hides the soft keyboard. The fields must be bound in onCreate before the watcher is
 * attached, because the watcher reads them.
 */
package com.example.i.civilarena;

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

public class Area_Activity extends AppCompatActivity {

    EditText lengthInput;
    /**
     * The parsed inputs and the last result are kept in fields that start at 0.0. The watcher
     * overwrites them on each recompute and is the only code that reads them.
     */
    Double lengthValue = 0.0;
    EditText breadthInput;
    Double breadthValue = 0.0;
    TextView resultView;
    String resultString;
    Double result = 0.0;
    Double roundedResult = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_);

        Toast.makeText(getApplicationContext(),"Enter Length and Breadth",Toast.LENGTH_LONG).show();
        View rootview = findViewById(R.id.layer);
        // Returning true consumes the touch on the root layout. The focus check avoids calling
        // getWindowToken on null when no view has focus.
        rootview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }

        });

        lengthInput = findViewById(R.id.editText_areaa);
        breadthInput = findViewById(R.id.editText2_area);
        resultView = findViewById(R.id.res_wala_textView_arae);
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

                // Both fields must be non-empty, otherwise the result text is cleared. The "0"
                // prefix lets an entry like ".5" parse as "0.5", and "12" becomes "012", which is
                // still 12.
                if(!(lengthInput.getText().toString().equals(""))&&!(breadthInput.getText().toString().equals(""))) {

                    lengthValue = Double.parseDouble("0" + lengthInput.getText().toString());

                    breadthValue = Double.parseDouble("0" + breadthInput.getText().toString());

                    result = lengthValue * breadthValue;

                    // Rounding removes floating-point noise: length 0.1 and breadth 3 multiply to
                    // 0.30000000000000004, which round turns into 0.3.
                    roundedResult = round(result, 6);

                    resultString = String.valueOf(roundedResult);
                    resultView.setText(resultString);
                }
                else
                {
                    resultView.setText("");
                }
            }
        };
        lengthInput.addTextChangedListener(tW);
        breadthInput.addTextChangedListener(tW);
    }
    /**
     * Copies the raw resource into memory one byte at a time and decodes it with the platform
     * default charset. If reading throws, it prints the stack trace and returns whatever bytes
     * were read before the failure.
     */
    private String readTxt(){
        InputStream inputStream = getResources().openRawResource(R.raw.area);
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
        return byteArrayOutputStream.toString();

    }
    /**
     * Scales by 10^places, rounds half up to a long with Math.round, then scales back. For
     * example, places 6 gives a factor of 1000000, so 0.30000000000000004 becomes 300000 and then
     * 0.3. A negative places value throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (double) tmp / factor;
    }
}
