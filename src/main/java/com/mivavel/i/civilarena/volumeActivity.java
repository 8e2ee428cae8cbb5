/*
 * Shows a volume calculator screen. On creation it shows a hint toast, fills a text view from a
 * raw text resource, and attaches one shared watcher to three number fields. After each edit to
 * any field, the watcher rereads all three fields, multiplies them, and shows the product in large
 * black text. It clears the output while any field is empty. The parsed values and the result live
 * in fields, so each recalculation overwrites the previous ones.
 */
package com.mivavel.i.civilarena;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class volumeActivity extends AppCompatActivity implements TextWatcher {

    EditText lengthInput, breadthInput, heightInput;
    TextView resultView;
    /**
     * Holds the last parsed inputs and results, which start at zero and are replaced on each
     * recalculation.
     */
    double length = 0, breadth = 0, height = 0, res = 0, intrm = 0;
    String res_to_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);

        Toast.makeText(getApplicationContext(), "Enter Length, Breadth and Heigth", Toast.LENGTH_LONG).show();

        lengthInput = findViewById(R.id.editText);
        breadthInput = findViewById(R.id.editText2);
        heightInput = findViewById(R.id.editText4);
        resultView = findViewById(R.id.res_wala_textView);
        TextView helloTxt = findViewById(R.id.hellotxt);

        helloTxt.setText(readTxt());

        // One watcher serves all three fields, so it ignores which field changed and rereads every
        // field each time.
        TextWatcher tw = new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If length, breadth or height is empty the result is cleared.
                if (lengthInput.getText().toString().equals("") || breadthInput.getText().toString().equals("") || heightInput.getText().toString().equals("")) {
                    resultView.setText("");
                } else if ((!heightInput.getText().toString().equals(""))) {
                    height = 0;

                    if (heightInput.getText().toString().charAt(0) == '.') {
                        // Prefixing "0" lets a leading decimal point parse, so ".5" becomes "0.5",
                        // while "3" becomes "03", which is still 3.
                        height = Double.parseDouble("0" + heightInput.getText().toString());
                    } else {
                        height = Double.parseDouble("0" + heightInput.getText().toString());
                    }

                    length = Double.parseDouble("0" + lengthInput.getText().toString());

                    breadth = Double.parseDouble("0" + breadthInput.getText().toString());
                    intrm = length * breadth;
                    resultView.setText(String.valueOf(intrm));
                    // Example: length 2 and breadth 3 give 6, and height 4 then gives 24.
                    res = intrm * height;

                    res_to_string = String.valueOf(res);

                    resultView.setText(res_to_string);
                    resultView.setTextSize(25);
                    resultView.setTextColor(Color.BLACK);
                }
            }
        };
        lengthInput.addTextChangedListener(tw);
        breadthInput.addTextChangedListener(tw);
        heightInput.addTextChangedListener(tw);
    }

    private String readTxt() {
        // Reads the resource one byte at a time into a buffer and decodes it with the platform
        // default charset. If reading fails, it prints the stack trace and returns whatever bytes
        // arrived so far.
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
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }
}
