/*
 * Live volume screen. Three fields share one TextWatcher that re-reads all of them on every edit
 * and writes their product to a single result view. There is no rounding and no error branch,
 * because nothing divides. A Toast prompts for input and readTxt fills the explanatory view once
 * at creation. The keyboard is hidden by touching the background layer, and by a focus listener on
 * the height field.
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
 * Volume screen that multiplies length, breadth and height and shows the raw product with no
 * rounding.
 */
public class vol1 extends AppCompatActivity {
    EditText lengthInput;
    EditText breadthInput;
    EditText heightInput;
    /**
     * Boxed Doubles that start at 0.0, so the unboxing in the product never meets null. Each
     * complete edit replaces all three.
     */
    Double length = 0.0;
    Double breadth = 0.0;
    Double height = 0.0;
    Double result = 0.0;
    /**
     * Holds the text last written to resultView and is rebuilt on every complete edit.
     */
    String res_to_string;
    TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);
        View layout = findViewById(R.id.layer);
        // Returning true consumes the touch; the handler only closes the keyboard for the focused
        // view's window.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // When nothing has focus there is no window token to pass, so the keyboard call is
                // skipped but the touch is still consumed.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        });
        // Shown from onCreate, so the prompt appears again whenever the activity is recreated.
        Toast.makeText(this.getApplicationContext(), "Enter Length, Breadth and Heigth", Toast.LENGTH_LONG).show();

        // Bound to length, breadth and height in that order. The product is the same in any order,
        // so a swapped binding would not change the result.
        lengthInput = findViewById(R.id.editText);
        breadthInput = findViewById(R.id.editText2);
        heightInput = findViewById(R.id.editText4);
        resultView = findViewById(R.id.res_wala_textView);
        TextView helloTxt = findViewById(R.id.hellotxt);
        helloTxt.setText(readTxt());


        // One watcher serves all three fields, so editing any one of them re-reads all three and
        // recomputes.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field clears the output, so a partial entry never shows a stale volume.
                if (lengthInput.getText().toString().equals("") || breadthInput.getText().toString().equals("") || heightInput.getText().toString().equals(""))
                    resultView.setText("");
                else {
                    //if the values are entered then calculation is done
                    length = Double.parseDouble("0"+ lengthInput.getText().toString());
                    // As for length above, the leading "0" lets ".5" parse as 0.5 and a lone "."
                    // parse as 0.0.
                    breadth = Double.parseDouble("0"+breadthInput.getText().toString());
                    height = Double.parseDouble("0"+heightInput.getText().toString());
                    // Example: 2, 3 and 4 give 24.0. The boxed Doubles are shown through
                    // String.valueOf without rounding, so fractional products can print many
                    // digits or use E notation.
                    result = length * breadth * height;
                    res_to_string = String.valueOf(result);
                    resultView.setText(res_to_string);
                    // With no error branch on this screen, size and colour are set on every pass
                    // and always stay black 25.
                    resultView.setTextSize(25); resultView.setTextColor(Color.BLACK);
                }

            }
        };
        // Adding the same watcher to each field means any edit triggers the full check and
        // recompute.
        lengthInput.addTextChangedListener( tw );
        breadthInput.addTextChangedListener( tw );
        heightInput.addTextChangedListener( tw );
        // This fires on any focus change of the height field, but the keyboard closes only when
        // the activity window itself has lost focus.
        heightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //to hide keyboard when clicking else where
                if(!vol1.this.hasWindowFocus()){
                    hideKeyboard();
                }
            }
        });
    }
    /**
     * Uses heightInput's window token, which belongs to the same window as the other fields, so
     * the result does not depend on which view holds focus.
     */
    private void hideKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(heightInput.getWindowToken(), 0);
    }
    /**
     * Reads the raw volume text into a string with the platform default charset; after an
     * IOException the partial content is returned.
     */
    private String readTxt() {
        InputStream inputStream = getResources().openRawResource(R.raw.vol);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch ( IOException e ) {
            e.printStackTrace( );
        }
        return byteArrayOutputStream.toString();
    }
}
