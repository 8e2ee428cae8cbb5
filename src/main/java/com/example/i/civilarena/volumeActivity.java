/*
 * Shows a toast prompt and loads explanatory text from a raw resource into a text view. It then
 * recomputes the product of the three entered numbers whenever any of the three fields changes.
 * One shared watcher is attached to all three fields, so each edit re-reads all of them, not just
 * the one that changed. The parsed values and the result live in fields that are overwritten on
 * every complete pass.
 */
package com.example.i.civilarena;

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

/**
 * The parsed inputs ll, bb and hh, the intermediate product intrm and res all start at zero and
 * afterwards hold the values from the most recent complete calculation.
 */
public abstract  class volumeActivity extends AppCompatActivity implements TextWatcher {
    EditText l,b,h;
    String res_to_string;
    TextView tv;
    double ll = 0;
    double bb = 0;
    double hh = 0;
    double res = 0;
    double intrm=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);
        Toast.makeText(getApplicationContext(), "Enter Length, Breadth and Heigth", Toast.LENGTH_LONG).show();
        l = findViewById(R.id.editText);
        b = findViewById(R.id.editText2);
        h = findViewById(R.id.editText4);
        tv = findViewById(R.id.res_wala_textView);

        TextView helloTxt = findViewById(R.id.hellotxt);
        // The raw text is read synchronously on the main thread before the watchers are attached.
        helloTxt.setText(readTxt());


        // A single watcher instance serves all three fields; it ignores the Editable it is given
        // and reads every field directly.
        TextWatcher tW = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Clears the result when length, breadth or height is empty.
                if ((l.getText().toString()).equals("") || (b.getText().toString()).equals("") || (h.getText().toString()).equals("")) {
                    tv.setText("");
                }
                // Height is tested in the nested check below, so a result only appears once all
                // three fields hold text. Example: l=2, b=3, h=.5 gives hh=0.5, intrm=6.0 and
                // res=3.0.
                if (!(l.getText().toString()).equals("") && !(b.getText().toString()).equals("") ) {

                    if (!(h.getText().toString()).equals("")) {
                        hh = 0;
                        // Both branches prepend "0", so ".5" parses as 0.5 and "5" as "05", which
                        // is 5.
                        if (h.getText().toString().charAt(0) == '.') {
                            hh = Double.parseDouble("0" + h.getText().toString());
                        } else {
                            hh = Double.parseDouble("0" + h.getText().toString());
                        }

                        // Text that still isn't a number after the "0" prefix, such as a lone "-"
                        // becoming "0-", makes parseDouble throw NumberFormatException.
                        ll = Double.parseDouble("0" + l.getText().toString());
                        bb = Double.parseDouble("0" + b.getText().toString());
                        intrm = ll * bb;
                        // This intermediate product is replaced by the full result two lines
                        // later, so only res stays visible.
                        tv.setText(String.valueOf(intrm));
                        res = intrm * hh;
                        res_to_string = String.valueOf(res);
                        tv.setText(res_to_string);
                        tv.setTextSize(25);
                        tv.setTextColor(Color.BLACK);
                    }
                }
            }
        };
        l.addTextChangedListener(tW);
        b.addTextChangedListener(tW);
        h.addTextChangedListener(tW);
    }

    /**
     * Copies the raw resource byte by byte into an in-memory buffer until read returns -1 at end
     * of stream.
     */
    private String readTxt() {

        InputStream inputStream = getResources().openRawResource(R.raw.vol);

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
        // The bytes are decoded with the platform default charset; after an IOException, whatever
        // was read before the failure is returned.
        return byteArrayOutputStream.toString();

    }
}
