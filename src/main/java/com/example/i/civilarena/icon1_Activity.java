/*
 * Multiplies a length and a breadth entered by the user when the result button is pressed and
 * writes the product into a result field. A toast asks for both values when the screen opens and
 * again whenever either value cannot be parsed.
 */
package com.example.i.civilarena;

import com.mivavel.i.civilarena.*;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class icon1_Activity extends HomeActivity {
    EditText breadthEdit,lengthEdit,resultEdit;
    /**
     * These are boxed Doubles: the two inputs stay null until the first successful parse, and
     * result starts at 0.0.
     */
    Double result =0.0,lengthDouble,breadthDouble;
    String lengthString,breadthString,resultString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon1_);


        Toast.makeText(getApplicationContext(),"Enter Length and Breadth",Toast.LENGTH_LONG).show();

        Button buttona = findViewById(R.id.Resultbutton);

        lengthEdit = findViewById(R.id.length);
        breadthEdit = findViewById(R.id.breadth);
        resultEdit = findViewById(R.id.result);

        buttona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lengthString = lengthEdit.getText().toString();
                breadthString = breadthEdit.getText().toString();
                // Both values are parsed before any result is written, so an empty or non-numeric
                // entry in either field leaves the previous result unchanged.
                try {
                    lengthDouble = Double.parseDouble(lengthString);
                    breadthDouble=Double.parseDouble(breadthString);
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(),"Enter Length and Breadth",Toast.LENGTH_LONG).show();
                    return;
                }
                // For example, a length of 3 and a breadth of 4.5 give 13.5, which is written as
                // "13.5".
                result=lengthDouble*breadthDouble;
                resultString=String.valueOf(result);
                resultEdit.setText(""+resultString);


            }
        });

    }
}
