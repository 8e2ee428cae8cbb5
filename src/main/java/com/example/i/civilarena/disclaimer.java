/*
 * Shows a fixed notice about the accuracy of the app's content, its sources and its limits of
 * liability. onCreate inflates the layout and writes the notice into one text view in code.
 */
package com.example.i.civilarena;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class disclaimer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disclaimer);

        // The layout must hold a TextView with this id; otherwise output is null and setText
        // throws.
        TextView output = findViewById(R.id.disclaimer);
        // Text set here replaces whatever the layout gave the view. Because the string is a
        // literal rather than a resource, it is not translated.
        output.setText("The information provided in Civil Arena App is authentic and accurate to the best of our knowledge. Civil Arena has made every attempt to ensure the accuracy and reliability of the information provided.\n" +
                "The formulas have been picked up from authentic sources like BC Punamia, Made Easy, and Arihant Publications. However, the information provided is without warranty of any kind. " +
                "\n\nCivil Arena does not accept any responsibilities or liabilities for the accuracy, content, completeness, legality, or reliability of the information contained in this app. " +
                "\n  \nCivil Arena is a registered trademark of Sample Works Ltd.\n");

    }
}
