/*
 * Shows a fixed disclaimer screen: onCreate inflates its layout and fills one TextView with a
 * hard-coded notice.
 */
package com.mivavel.i.civilarena;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class disclaimer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        TextView tv = findViewById(R.id.disclaimer);
        // The notice is a single concatenated literal in which \n breaks lines and \n\n separates
        // paragraphs. To change the wording, edit this string here, because no string resource is
        // used.
        tv.setText("The information provided in Civil Arena App is authentic and accurate to the best of our knowledge. " +
                                "Civil Arena has made every attempt to ensure the accuracy and reliability of the information provided.\n" +
                "The formulas have been picked up from authentic sources like BC Punamia, Made Easy, and Arihant Publications. However, the information " +
                "provided is without warranty of any kind. \n\n" +
                "Civil Arena does not accept any responsibilities or liabilities for the accuracy, content, completeness, legality, or reliability of the information contained in this app. \n  \n" +
                "Civil Arena is a registered trademark of Brightwell Softworks.\n" );
    }


}
