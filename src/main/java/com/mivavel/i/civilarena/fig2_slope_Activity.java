/*
 * onCreate inflates the layout, closes the keyboard on background touches, and fills the header
 * from a raw resource through readTxt. It then binds four fields to views and gives them one
 * shared TextWatcher. On each edit the watcher reparses all four fields, forms the numerator and
 * denominator in instance fields, and shows either the value rounded by round or a red "wrong
 * input" when the denominator is zero.
 */
package com.mivavel.i.civilarena;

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

/**
 * Computes -load·distance²/(2·modulus·inertia) live from four fields and shows it rounded to six
 * decimals, under help text read from a raw resource.
 */
public class fig2_slope_Activity extends AppCompatActivity {

    EditText load, inertia,distance,modulus;
    TextView resultt;
    /**
     * All of these values are overwritten by each complete edit and are read only inside the
     * watcher.
     */
    double distanceValue=0,res=0.0,inertiaValue=0,modulusValue=0,loadValue=0,tmp1=0,tmp2=0,rounded_res;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fig2_slope_);
        // Hide the keyboard when the background is touched
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Returning true consumes the touch event.
                return true;
            }
        });

        load = findViewById(R.id.et_sscfdasf);
        // Here the second field holds inertia and the fourth holds distance, the reverse of the fig1
        // screens that use the same view ids.
        inertia = findViewById(R.id.et_ssdsfcfdasf);
        modulus = findViewById(R.id.et_ssdsfdasdcfdasf);
        distance = findViewById(R.id.et_ssdsfdasdcfasdasdasf);
        resultt = findViewById(R.id.textViewdasd6f_dsaen);
        TextView helloTxt=findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());

        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Nothing is computed until all four fields are non-empty; otherwise the result
                // text is cleared, and its size and colour stay as last set.
                if((!(load.getText().toString().equals("")))
                        &&(!(inertia.getText().toString().equals("")))
                        &&(!(modulus.getText().toString().equals("")))
                        &&(!(distance.getText().toString().equals(""))))
                {

                    // The "0" prefix makes ".5" parse as 0.5 and leaves "10" as "010", which is
                    // 10.0.
                    loadValue=Double.parseDouble("0"+load.getText().toString());
                    inertiaValue=Double.parseDouble("0"+inertia.getText().toString());
                    modulusValue=Double.parseDouble("0"+modulus.getText().toString());
                    distanceValue=Double.parseDouble("0"+distance.getText().toString());

                    // Example: load 10, distance 2, modulus 5, inertia 2 gives tmp1 = -40, tmp2 =
                    // 20, res = -2.0.
                    tmp1=(-1)*(loadValue)*(Math.pow(distanceValue,2));
                    tmp2=(2)*(modulusValue)*(inertiaValue);

                    // Double division by zero produces infinity or NaN without an exception, so
                    // the quotient is taken first and kept only if tmp2 is nonzero.
                    res =((tmp1))/(tmp2);

                    // tmp2 is zero whenever modulus or inertia is zero, and that case shows "wrong
                    // input" in red at a smaller size.
                    if(tmp2 != 0){
                        rounded_res = round(res,6);
                        resultt.setText(String.valueOf(rounded_res));
                        resultt.setTextSize(25);
                        resultt.setTextColor(Color.BLACK);}
                    else{
                        resultt.setText("wrong input");
                        resultt.setTextSize(20);
                        resultt.setTextColor(Color.RED);}
                }
                else{resultt.setText("");}
            }
        };

        // Registering the same watcher on all four fields means an edit to any one of them
        // recomputes from every field.
        load.addTextChangedListener(tW);
        inertia.addTextChangedListener(tW);
        modulus.addTextChangedListener(tW);
        distance.addTextChangedListener(tW);
    }

    private String readTxt(){

        // Copies the raw resource byte by byte into memory and returns it decoded with the default
        // charset; an IOException is printed, and the bytes read up to that point are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.fig2_slope);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try{
            i = inputStream.read();
            while(i != -1){
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e){
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Scales by 10^precision, rounds to the nearest long and divides back, so -0.00000025 at
     * precision 6 becomes about -0.25, rounds to 0 and displays as 0.0. A negative precision
     * throws IllegalArgumentException.
     */
    public static double round(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, precision);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
