/*
 * Computes P·l/(E·t·(a−b))·ln(a/b) from six numeric inputs and shows it live as the user types.
 * onCreate binds the six EditText fields and the result view, fills a help TextView from a raw
 * text resource through readTxt, and attaches one shared TextWatcher to every input. Each edit
 * re-parses all six fields into the double fields and recomputes. It then writes either the value
 * rounded to six places by round, or an error message. A touch on the root layer hides the soft
 * keyboard.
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

public class extension_uniform_thickness_Activity extends AppCompatActivity
{

    EditText loadEdit,lengthEdit,eModulusEdit,largerWidthEdit,widthEdit,thicknessEdit; TextView resultt;
    double pD,lD,e2,eD,aD,bD,tD; double res,rounded_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Resets the shared numeric fields before any input is parsed; each complete recalculation
        // overwrites them.
        pD=0;lD=0;e2=0;eD=0;aD=0;bD=0;tD=0;res=0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension_uniform_thickness_);
        // Tapping the background layer closes the keyboard; returning true consumes the touch so
        // it goes no further.
        findViewById(R.id.layer).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        loadEdit=findViewById(R.id.p_et_uniform);lengthEdit=findViewById(R.id.l_et_uniform);
        eModulusEdit=findViewById(R.id.E_et_uniform);largerWidthEdit=findViewById(R.id.D1_et_uniform);
        widthEdit=findViewById(R.id.width_uniform);thicknessEdit=findViewById(R.id.D2_et_uniform);
        resultt=findViewById(R.id.textView6_uniform);
        TextView helloTxt=findViewById(R.id.hellotxt);helloTxt.setText(readTxt());
        TextWatcher tW=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s)
            {
                // Recalculation runs only when none of the six fields is empty. Because the same
                // watcher instance is registered on all of them, editing any one field re-reads
                // every field.
                if(!loadEdit.getText().toString().equals("")&&!lengthEdit.getText().toString().equals("")&&!eModulusEdit.getText().toString().equals("")&&!largerWidthEdit.getText().toString().equals("")&&!widthEdit.getText().toString().equals("")&&!thicknessEdit.getText().toString().equals(""))
                {
                    // The "0" prefix lets an entry such as ".5" parse as 0.5.
                    pD=Double.parseDouble("0"+loadEdit.getText().toString());lD=Double.parseDouble("0"+lengthEdit.getText().toString());
                     eD=Double.parseDouble("0"+eModulusEdit.getText().toString());aD=Double.parseDouble("0"+largerWidthEdit.getText().toString());
                     bD=Double.parseDouble("0"+widthEdit.getText().toString());tD =Double.parseDouble("0"+thicknessEdit.getText().toString());
                     // Example: P 10, l 2, E 1, t 1, a 2, b 1 gives 20 / 1 * ln 2, shown as
                     // 13.862944. Double division by zero yields Infinity or NaN rather than
                     // throwing, so this can run before the check below.
                     res=(pD*lD)/(eD*tD*(aD-bD))*Math.log(aD/bD);
                     // denominator of the formula; zero means the input is invalid
                     e2=eD*tD*(aD-bD);
                     // e2 is zero when E or t is zero or when a equals b; only that case is
                     // reported as wrong input.
                     if(e2!=0)
                     {
                         double rounded_res = round(res,6);
                         resultt.setText(String.valueOf(rounded_res)); resultt.setTextSize(25); resultt.setTextColor(Color.BLACK);
                     }
                     else
                     {
                         resultt.setText("wrong input");resultt.setTextSize(20); resultt.setTextColor(Color.RED);
                     }
                }else
                    {
                        // With any field empty the result text is cleared.
                        resultt.setText("");
                    }
                }
        };
        loadEdit.addTextChangedListener(tW);
        lengthEdit.addTextChangedListener(tW);
        eModulusEdit.addTextChangedListener(tW);
        largerWidthEdit.addTextChangedListener(tW);
        widthEdit.addTextChangedListener(tW);
        thicknessEdit.addTextChangedListener(tW);
    }
    //**USED TO READ THE DATA FROM txt FILE TO DISPLAY TO THE USER IN ANY specified PLACE **//
    private String readTxt() {
        // Reads the raw resource one byte at a time until read returns -1, then converts the
        // collected bytes to a String with the platform default charset. On an IOException the
        // trace is printed and whatever bytes were read so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.uniform_thickness);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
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
    public static double round(double value, int places) {
        // Negative places are rejected. The value is scaled by 10^places, rounded to the nearest
        // long with Math.round, then scaled back: 13.8629436 at 6 places becomes 13862943.6, then
        // 13862944, then 13.862944.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
