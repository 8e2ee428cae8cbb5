/*
 * Multiplies the entered length by the entered breadth and writes the product to the result field
 * when the button is pressed. A toast prompts for input when the screen opens and again after an
 * invalid entry.
 */
package com.mivavel.i.civilarena;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Activity that gives responsing to the button by using listener and calculating the answer
 *
 */

public class icon1_Activity extends HomeActivity {

    EditText lengthEdit;
    EditText breadthEdit;
    EditText resultEdit;

    String ll;
    String bb;
    Double l_double;
    Double b_double;

    Double res = 0.0;
    String res_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon1_);

        Toast.makeText(getApplicationContext(), "Enter Length and Breadth", Toast.LENGTH_LONG).show();

        Button buttona = findViewById(R.id.Resultbutton);

        lengthEdit  = findViewById(R.id.length);
        breadthEdit = findViewById(R.id.breadth);
        resultEdit  = findViewById(R.id.result);

        buttona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ll = lengthEdit.getText().toString();
                bb = breadthEdit.getText().toString();
                // There is no "0" prefix here, so an empty or non-numeric field throws
                // NumberFormatException and takes the toast path. Both values must parse before
                // anything is computed.
                try {
                    l_double = Double.parseDouble(ll);
                    b_double = Double.parseDouble(bb);
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter Length and Breadth", Toast.LENGTH_LONG).show();
                    return;
                }
                // Length 4 and breadth 2.5 give 10.0, displayed as "10.0" through String.valueOf.
                res = l_double * b_double;
                res_string = String.valueOf(res);
                resultEdit.setText(""+res_string);

            }
        });
    }
}
