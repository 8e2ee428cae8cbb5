/*
 * Converts a number typed by the user from one unit to another within a chosen category, and shows
 * the result as text. A category spinner drives a second spinner: choosing a category swaps in
 * that category's list of unit pairs. Pressing the convert button hides the keyboard and parses
 * the entry as a double. It then picks a formula by comparing the selected category label and
 * unit-pair label as exact strings. After each successful conversion, a key listener is put on the
 * entry so that pressing delete clears the shown result.
 */
package com.example.i.civilarena;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity is its own selection listener for the category spinner. The unit spinner has no
 * listener; its selection is only read when the button is pressed.
 */
public class ConverterActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Unit-pair spinner whose adapter is replaced in onItemSelected. Its selected label picks the
     * formula.
     */
    Spinner spin;
    /**
     * Category spinner filled from the category_s array. Its label picks the block of formulas,
     * and its position picks the unit list.
     */
    Spinner spin_menu;
    EditText txtEntry;
    /**
     * Boxed value of the last parsed entry. Every formula reads it and prints it back through
     * Double's string form, so 2500 shows as 2500.0.
     */
    Double lastValue;
    TextView res;
    /**
     * Raw entry text from the latest button press, kept exactly as typed, without trimming.
     */
    String txtValue;
    /**
     * Index of the last selected category, written by onItemSelected.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_converter);

        // Category labels come from a string array resource. They must match the strings compared
        // in the click handler; any other label falls through to the pressure formulas.
        ArrayAdapter<CharSequence> adapter_menu = ArrayAdapter
                .createFromResource(this, R.array.category_s, android.R.layout.simple_spinner_item);


        adapter_menu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spin = findViewById(R.id.unit_spinner);
        spin_menu = findViewById(R.id.spinner_menu);
        spin_menu.setAdapter(adapter_menu);
        // Registering the listener here lets the spinner's initial selection call onItemSelected,
        // which fills the unit spinner before the first press.
        spin_menu.setOnItemSelectedListener(this);

        Button btnConvert = findViewById(R.id.btnConvert);
        txtEntry = findViewById(R.id.txtEntry);
        txtEntry.onEditorAction(EditorInfo.IME_ACTION_DONE);
        res = findViewById(R.id.res);

        // Starts the result view blank when the entry holds no text at creation.
        if (txtEntry.getText().toString().contentEquals(""))
        {
            res.setText("");
        }








        // All conversion work runs here on each press: hide the keyboard, reject blank text,
        // parse, then pick a formula from the two spinner labels.
        btnConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getCurrentFocus can return null when no view holds focus. The resulting
                // exception is swallowed, so the conversion still runs and the keyboard is left as
                // it is.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

                // Blank or whitespace-only text stops here with a toast, so every branch below
                // receives non-blank text.
                if (txtEntry.getText().toString().trim().length() == 0) {
                    Toast.makeText(getApplicationContext(), "field empty", Toast.LENGTH_SHORT).show();
                } else {
                    txtValue = txtEntry.getText().toString();
                    // Double.parseDouble ignores surrounding whitespace and accepts exponent
                    // forms, so "1e3" becomes 1000.0. Text such as "." only shows a toast.
                    try {
                        lastValue = Double.parseDouble(txtValue);
                    } catch (NumberFormatException e) {
                        // Unparseable text such as "abc" returns before any formula runs, so the
                        // previous result stays on screen.
                        showToast("wrong input");
                        return;
                    }

                    // Both labels are read at press time, so the conversion uses what the spinners
                    // show now, not what was selected when the text was typed.
                    String spin_head = spin_menu.getSelectedItem().toString();
                    String spin_sub = spin.getSelectedItem().toString();

                    // Length formulas form an else-if ladder on the exact unit-pair label. A label
                    // that matches none of them leaves the result view unchanged.
                    if (spin_head.contentEquals("Length Conversion")) {

                        if (spin_sub.contentEquals("Meter to Km")) {
                            // Example: 2500 gives 2500 / 1000 = 2.5, shown as "2500.0 m = 2.5
                            // km(s)".
                            double km = lastValue / 1000;
                            // String.valueOf receives a String that is already concatenated, so it
                            // returns that text unchanged; the doubles are formatted by the
                            // concatenation.
                            res.setText(String.valueOf(lastValue + " m = " + km + " km(s)"));
                            // Each successful branch installs the delete-key listener again,
                            // replacing the one set by an earlier press.
                            backspace();
                        } else if (spin_sub.contentEquals("Km to Meter")) {
                            double m = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " km(s) = " + m + " m"));
                            backspace();
                        } else if (spin_sub.contentEquals("Meter to Centimeter")) {
                            double cm = lastValue * 100;
                            res.setText(String.valueOf(lastValue + " m = " + cm + " cm(s)"));
                            backspace();
                        } else if (spin_sub.contentEquals("Millimeter to meter")) {
                            double m = lastValue * 0.001;
                            res.setText(String.valueOf(lastValue + " mm = " + m + " m"));
                            backspace();
                        } else if (spin_sub.contentEquals("centimeter to meter")) {
                            double m = lastValue * 0.01;
                            res.setText(String.valueOf(lastValue + " cm = " + m + " m "));
                            backspace();
                        } else if (spin_sub.contentEquals("Decimetre to Centimeter")) {
                            double cm = lastValue * 10;
                            res.setText(String.valueOf(lastValue + " dm = " + cm + " cm "));
                            backspace();
                        } else if (spin_sub.contentEquals("Feet to inches")) {
                            double inches = lastValue * 12;
                            res.setText(String.valueOf(lastValue + " feet = " + inches + " inches"));
                            backspace();
                        } else if (spin_sub.contentEquals("inches to Feet")) {
                            // The factor is 1/12 rounded to seven places, so 12 inches gives
                            // 0.9999996 feet rather than 1.0.
                            double feet = lastValue * 0.0833333;
                            res.setText(String.valueOf(lastValue + " inches = " + feet + " feet "));
                            backspace();
                        } else if (spin_sub.contentEquals("Feet to Yards")) {
                            // This factor is 1/3 rounded the same way, so 3 feet gives 0.999999
                            // yards.
                            double yards = lastValue * 0.333333;
                            res.setText(String.valueOf(lastValue + " feet = " + yards + " yards "));
                            backspace();
                        } else if (spin_sub.contentEquals("Yards to Feet")) {
                            double feet = lastValue * 3;
                            res.setText(String.valueOf(lastValue + " yards = " + feet + " feet "));
                            backspace();
                        } else if (spin_sub.contentEquals("Miles to Yards")) {
                            double yards = lastValue * 1760;
                            res.setText(String.valueOf(lastValue + " miles = " + yards + " yards "));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("Yards to Miles")) {
                            // About 1/1760, the inverse of the Miles to Yards factor.
                            double miles = lastValue *  0.000568182;
                            res.setText(String.valueOf(lastValue + " yards = " + miles + " miles"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("Miles to Feet")) {
                            double feet = lastValue *  5280;
                            res.setText(String.valueOf(lastValue + " miles = " + feet + " feet"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("Feet to Miles")) {
                            // About 1/5280, the inverse of the Miles to Feet factor.
                            double miles = lastValue *  0.000189394;
                            res.setText(String.valueOf(lastValue + " feet = " + miles + " miles"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("Biswa to square feet")) {
                            // One Biswa is taken as 1350 square feet. The reverse branch
                            // multiplies by 1/1350 written out as a decimal.
                            double square_feet = lastValue *  1350;
                            res.setText(String.valueOf(lastValue + " Biswa = " + square_feet + " square feet"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("Square feet to Biswa")) {
                            double biswa = lastValue *  0.0007407407407407407;
                            res.setText(String.valueOf(lastValue + " Square feet = " + biswa + " Biswa"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("Bigha to square feet")) {
                            // One Bigha is taken as 14400 square feet, so 2 Bigha gives 28800.0.
                            // The reverse branch multiplies by 1/14400.
                            double square_feet = lastValue *  14400;
                            res.setText(String.valueOf(lastValue + " Bigha = " + square_feet + " square feet"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("Square feet to Bigha")) {
                            double bigha = lastValue *  0.00006944444444444444;
                            res.setText(String.valueOf(lastValue + " Square feet = " + bigha + " Bigha"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("inches to cm")) {
                            // Example: 10 inches times 2.54 gives about 25.4 cm.
                            double cm = lastValue *  2.54;
                            res.setText(String.valueOf(lastValue + " inches = " + cm + " cm"));
                            backspace();
                        }
                        else if (spin_sub.contentEquals("cm to inches")) {
                            double inches = lastValue *  0.393701;
                            res.setText(String.valueOf(lastValue + " cm = " + inches + " inches"));
                            backspace();
                        }

                        //If Button is pressed without Value
                        else if (txtValue.contentEquals("")) {

                            res.setText("Please Enter Value");
                            showToast("Please Enter Value");
                            backspace();

                        }

                    }
                    else if (spin_head.contentEquals("Weight Conversion")) {

                        // Weight formulas use separate if statements rather than an else-if
                        // ladder. Because every label is distinct, at most one formula runs per
                        // press.
                        if (spin_sub.contentEquals("kg to grams")) {
                            double g = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " kg = " + g + " grams"));
                            backspace();
                        }

                        // Example: 2500 g / 1000 = 2.5 kg.
                        if (spin_sub.contentEquals("grams to kg")) {
                            double kg = lastValue / 1000;
                            res.setText(String.valueOf(lastValue + " g = " + kg + " kg"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("grams to milli grams")) {
                            double mg = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " g = " + mg + " milli grams"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("grams to pounds")) {
                            // Example: 1000 grams gives about 2.2046 pounds.
                            double pounds = lastValue * 0.00220462262185;
                            res.setText(String.valueOf(lastValue + " grams = " + pounds + " pounds (lbs)"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Kg to tons")) {
                            double tons = lastValue * 0.001;
                            res.setText(String.valueOf(lastValue + " kg = " + tons + " tons "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Kilograms to Ounces")) {
                            double ounces = lastValue * 35.27396195;
                            res.setText(String.valueOf(lastValue + " kilograms = " + ounces + " ounces "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Ounces to Pounds")) {
                            // 0.0625 is exactly 1/16, so 32 ounces gives 2.0 pounds.
                            double pounds = lastValue * 0.0625;
                            res.setText(String.valueOf(lastValue + " ounces = " + pounds + " pounds "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Pounds to Ounces")) {
                            double ounces = lastValue * 16;
                            res.setText(String.valueOf(lastValue + " pounds = " + ounces + " ounces (oz) "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Stones to Pounds")) {
                            double pounds = lastValue * 14;
                            res.setText(String.valueOf(lastValue + " stones = " + pounds + " pounds "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Pounds to Stones")) {
                            // About 1/14, the inverse of the Stones to Pounds factor.
                            double stones = lastValue * 0.0714286;
                            res.setText(String.valueOf(lastValue + " pounds = " + stones + " stones "));
                            backspace();
                        }
                        else if (txtValue.contentEquals("")) {
                            showToast("Please Enter Value");
                            res.setText("Please Enter Value");
                            backspace();
                        }

                    }
                    else if (spin_head.contentEquals("Volume Conversion")) {

                        // Volume formulas also use separate if statements keyed on exact labels.
                        if (spin_sub.contentEquals("Cubic Feet to Cubic inches")) {
                            double cubic_inches = lastValue * 1728;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + cubic_inches + " cubic inches "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Cubic Feet to Cubic Yards")) {
                            // About 1/27, the inverse of the Cubic Yards to Cubic Feet factor.
                            double cubic_yards = lastValue * 0.037037;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + cubic_yards + " cubic yards "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Cubic Feet to Gallons")) {
                            double gallons= lastValue * 7.48052;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + gallons + " gallons"));
                            backspace();
                        }
                        // This label contains a doubled space and a trailing space. contentEquals
                        // compares character by character and is case-sensitive, so the resource
                        // entry must have the same spacing for this branch to match.
                        if (spin_sub.contentEquals("Cubic Yards to  Cubic Feet ")) {
                            double cubic_feet = lastValue * 27;
                            res.setText(String.valueOf(lastValue + " cubic yards = " + cubic_feet + " cubic feet "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Cubic Yards to Gallons")) {
                            double gallons = lastValue * 201.974;
                            res.setText(String.valueOf(lastValue + " Cubic Yards = " + gallons + " gallons "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("liter to Cubic centimters")) {
                            double cubic_cm = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " liter = " + cubic_cm + " cubic centimters "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Milliliters to Cubic centimeter")) {
                            // The factor is 1 because a milliliter and a cubic centimeter are the
                            // same volume; the number is only repeated with the new unit names.
                            double cubic_cm = lastValue * 1;
                            res.setText(String.valueOf(lastValue + " milliliter = " + cubic_cm + " cubic centimeter "));
                            backspace();
                        }

                        if (spin_sub.contentEquals("liter to milliliter")) {
                            double milliliter = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " liter = " + milliliter + " milliliter"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("centiliter to milliliter")) {
                            double milliliter = lastValue * 10;
                            res.setText(String.valueOf(lastValue + " centiliter = " + milliliter + " milliliter"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("cubic metre to Liter")) {
                            double liter = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " cubic metre = " + liter + " liter"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("cubic meter to cubic feet")) {
                            double cubic_feet = lastValue * 35.3147;
                            res.setText(String.valueOf(lastValue + " cubic meter = " + cubic_feet + " cubic feet"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("cubic feet to cubic meter")) {
                            // Inverse direction of the 35.3147 factor above: 1 cubic foot gives
                            // 0.0283168 cubic meter.
                            double cubic_m = lastValue * .0283168;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + cubic_m + " cubic meter"));
                            backspace();
                        }
                        else if (txtValue.contentEquals("")) {
                            res.setText("Please Enter Value");
                            backspace();

                        }


                    }
                    else if (spin_head.contentEquals("Force Conversion")) {

                        // Force formulas get their powers of ten from Math.pow, so 3 newtons gives
                        // 3 * 100000 = 300000.0 dyne.
                        if (spin_sub.contentEquals("newton to dyne")) {
                            double dyne = lastValue * (Math.pow(10, 5));
                            res.setText(String.valueOf(lastValue + " newton = " + dyne + " dyne"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("dyne to newton")) {
                            double newton = lastValue * (Math.pow(10, -5));
                            res.setText(String.valueOf(lastValue + " dyne = " + newton + " newton"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("newton to kgf")) {
                            // 0.102 is close to 1 / 9.807, the inverse of the kgf-to-newton
                            // factor. The gf branch uses 102 because a gram-force is one
                            // thousandth of a kgf.
                            double kgf = lastValue * 0.102;
                            res.setText(String.valueOf(lastValue + " newton = " + kgf + " kgf"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("newton to gf")) {
                            double gf = lastValue * 102;
                            res.setText(String.valueOf(lastValue + " newton = " + gf + " gf"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("kgf to newton")) {
                            // Example: 5 kgf times 9.807 gives about 49.035 newtons.
                            double newton = lastValue *  9.807;
                            res.setText(String.valueOf(lastValue + " kgf = " + newton + " newton"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("gf to newton")) {
                            // A gram-force is one thousandth of a kgf, hence the extra factor of
                            // 10^-3.
                            double newton = lastValue * 9.807 * Math.pow(10, -3);
                            res.setText(String.valueOf(lastValue + " gf = " + newton + " newton"));
                            backspace();
                        }

                    }
                    else {

                        // Any category label other than the four named above lands here and is
                        // handled as pressure. A unit label not listed here leaves the result
                        // unchanged.
                        if (spin_sub.contentEquals("atmosphere to dyne/cm²")) {
                            // Example: 2 atmospheres gives 2 * 1.013 * 10^6, about 2026000
                            // dyne/cm².
                            double dyne_cm2 = lastValue * 1.013 * (Math.pow(10, 6));
                            res.setText (String.valueOf(lastValue + " atmosphere = " + dyne_cm2 + " dyne/cm²"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("atmosphere to newton/m²")) {
                            double newton_m2 = lastValue * 1.013 * (Math.pow(10, 5));
                            res.setText (String.valueOf(lastValue + " atmosphere = " + newton_m2 + " newton/m²"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("newton/m² to atmosphere")) {
                            double atm = lastValue * 9.869 * (Math.pow(10, -6));
                            res.setText (String.valueOf(lastValue + " newton/m² = " + atm + " atmosphere"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("dyne/cm² to atmosphere")) {
                            // This factor is ten times smaller than the newton/m² one because one
                            // newton/m² equals ten dyne/cm².
                            double atm = lastValue * 9.869 * (Math.pow(10, -7));
                            res.setText (String.valueOf(lastValue + " dyne/cm² = " + atm + " atmosphere"));
                            backspace();

                        }
                        if (spin_sub.contentEquals("newton/m² to dyne per cm square")) {
                            // One newton/m² equals 10 dyne/cm², so the reverse branch below
                            // multiplies by 0.1.
                            double dyne_cm2 = lastValue * (10);
                            res.setText (String.valueOf(lastValue + " newton/m² = " + dyne_cm2 + " dyne/cm²"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("dyne/cm² to newton per meter square")) {
                            double newton_m2 = lastValue * (0.1);
                            res.setText (String.valueOf(lastValue + " dyne/cm² = " + newton_m2 + " newton/m²"));
                            backspace();
                        }


                    }
                }
            }
        });
    }
    /**
     * Shows a short toast on the activity context, used for parse failures and empty-value
     * messages.
     */
    void showToast(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }
    /**
     * Puts a key listener on the entry that clears the result text whenever a delete key event
     * arrives. setOnKeyListener holds only one listener, so repeated calls replace it rather than
     * add more.
     */
    public void backspace()
    {
        txtEntry.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The event action is not checked, so both the press and the release of delete
                // clear the result.
                switch(keyCode)
                {
                    case KeyEvent.KEYCODE_DEL:
                        res.setText("");
                        break;
                }
                // Returning false leaves the event unconsumed, so the entry still deletes the
                // character as usual.
                return false;
            }
        });

 }
    /**
     * Runs for the category spinner only, since it is the only spinner registered with this
     * listener.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        pos = position;


        parent.getItemAtPosition(position);
        // Each category position from 0 to 4 loads its own unit-label array into the unit spinner;
        // any other position changes nothing. Setting a new adapter resets the unit spinner to the
        // first pair of the new list.
        if (pos == 0) {

            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter
                    .createFromResource(this, R.array.array_name, android.R.layout.simple_spinner_item);

            spin.setAdapter(adapter_nw);

            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        }

       else if(pos == 1) {
        ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter
                .createFromResource(this, R.array.wt_name, android.R.layout.simple_spinner_item);

            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

             }
        else if(pos == 2) {
            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter
                    .createFromResource(this, R.array.vol_name, android.R.layout.simple_spinner_item);

            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        }
        else if(pos == 3) {
            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter
                    .createFromResource(this, R.array.force_name, android.R.layout.simple_spinner_item);
            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        }
        else if(pos == 4) {
            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter
                    .createFromResource(this, R.array.Pr_name, android.R.layout.simple_spinner_item);

            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        }
    }

    /**
     * Does nothing when the selection clears, so the unit spinner keeps its current list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
    }
