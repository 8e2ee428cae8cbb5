/*
 * Converts a number typed by the user from one unit to another and shows the result as text.
 * Choosing an entry in the category spinner calls onItemSelected, which fills the unit spinner
 * from a string array picked by that entry's position. The Convert button hides the keyboard,
 * checks the input and parses it as a double. It then picks a branch by the exact text of the
 * selected category and unit, multiplies by a fixed factor and writes "value unit = result unit"
 * into the result view. After each successful conversion, backspace installs a key listener so
 * that pressing delete clears the shown result.
 */
package com.mivavel.i.civilarena;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Implements OnItemSelectedListener so that it can register itself on the category spinner and
 * swap the unit list whenever the category changes.
 */
public class ConverterActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Unit spinner; it gets entries only through onItemSelected, which replaces its adapter for
     * each category.
     */
    Spinner spin;
    /**
     * Category spinner, filled from category_s. The click handler matches its selected text, while
     * onItemSelected uses its position, so both depend on the same resource order and wording.
     */
    Spinner spin_menu;
    EditText txtEntry;
    TextView res;
    /**
     * Raw text of the entry field as read at the last non-blank click, untrimmed.
     */
    String txtValue;
    /**
     * Parsed input; string concatenation formats it with Double.toString, so an entry of 5 is
     * echoed as "5.0".
     */
    Double lastValue;
    /**
     * Position of the most recently selected category, written by onItemSelected.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_converter);
//-------------------array adapters
        ArrayAdapter<CharSequence> adapter_menu = ArrayAdapter.createFromResource(this,
                R.array.category_s,
                android.R.layout.simple_spinner_item);
        // Rows in the open dropdown use the platform dropdown item layout, while the closed
        // spinner uses simple_spinner_item.
        adapter_menu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        spin = findViewById(R.id.unit_spinner);
        spin_menu = findViewById(R.id.spinner_menu);
        spin_menu.setAdapter(adapter_menu);
        // From here on, each category choice runs onItemSelected, which is the only place the unit
        // spinner receives its list.
        spin_menu.setOnItemSelectedListener(this);

        //      handleting buttons
        Button btnConvert = findViewById(R.id.btnConvert);
        txtEntry = findViewById(R.id.txtEntry);
        // 6 is EditorInfo.IME_ACTION_DONE, so this runs the field's done action once at startup.
        txtEntry.onEditorAction(6);
        res = findViewById(R.id.res);
        // At creation the field normally holds no text, so the result view starts blank rather
        // than showing any layout default.
        if (txtEntry.getText().toString().contentEquals("")) {
            res.setText("");
        }
        btnConvert.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // getCurrentFocus can return null when no view holds focus; the resulting
                    // exception is swallowed so that the conversion still runs even if hiding the
                    // keyboard fails.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
                // Whitespace-only input counts as empty and only shows a toast, so parseDouble is
                // never reached with blank text.
                if (txtEntry.getText().toString().trim().length() == 0) {

                    Toast.makeText(getApplicationContext(), "field empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Stored untrimmed; parseDouble tolerates the surrounding spaces that the
                    // blank check above allowed through.
                    txtValue = txtEntry.getText().toString();
                    // parseDouble ignores surrounding whitespace and accepts forms such as "1e3"
                    // or "NaN". Text such as "." or "1,5" only shows a toast.
                    try {
                        lastValue = Double.parseDouble(txtValue);
                    } catch (NumberFormatException e) {
                        showToast("wrong input");
                        // Returning here leaves the previous result text on screen unchanged.
                        return;
                    }
                    // The category is chosen by label text, not position. Any label that matches
                    // none of the four compared strings falls into the final pressure block.
                    String spin_head = spin_menu.getSelectedItem().toString();
                    // Unit labels are compared character for character with the strings below, so
                    // each must equal its entry in the unit resource arrays.
                    String spin_sub = spin.getSelectedItem().toString();
                    if (spin_head.contentEquals("Length Conversion")) {
                        //-----------------------------from ------Length conversion
                        if (spin_sub.contentEquals("Meter to Km")) {
                            // Dividing by 1000 turns metres into kilometres; 2500 gives "2500.0 m
                            // = 2.5 km(s)".
                            double km = lastValue / 1000;
                            // Concatenation formats the doubles with Double.toString, so values of
                            // 10^7 and above appear in E notation, for example 1.0E7.
                            res.setText(String.valueOf(lastValue + " m = " + km + " km(s)"));
                            // Each successful conversion reinstalls the delete-key listener on the
                            // entry field.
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
                            // 0.0833333 approximates 1/12, so 24 inches gives 1.9999992 feet
                            // rather than exactly 2.
                            double feet = lastValue * 0.0833333;
                            res.setText(String.valueOf(lastValue + " inches = " + feet + " feet "));
                            backspace();
                        } else if (spin_sub.contentEquals("Feet to Yards")) {
                            // 0.333333 approximates 1/3, so 3 feet gives 0.999999 yards.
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
                        } else if (spin_sub.contentEquals("Yards to Miles")) {
                            // 0.000568182 approximates 1/1760, the inverse of the Miles to Yards
                            // factor above.
                            double miles = lastValue * 0.000568182;
                            res.setText(String.valueOf(lastValue + " yards = " + miles + " miles"));
                            backspace();
                        } else if (spin_sub.contentEquals("Miles to Feet")) {
                            double feet = lastValue * 5280;
                            res.setText(String.valueOf(lastValue + " miles = " + feet + " feet"));
                            backspace();
                        } else if (spin_sub.contentEquals("Feet to Miles")) {
                            double miles = lastValue * 0.000189394;
                            res.setText(String.valueOf(lastValue + " feet = " + miles + " miles"));
                            backspace();
                        } else if (spin_sub.contentEquals("Biswa to square feet")) {
                            // One Biswa is taken as 1350 square feet; 2 Biswa gives 2700.0.
                            double square_feet = lastValue * 1350;
                            res.setText(String.valueOf(lastValue + " Biswa = " + square_feet + " square feet"));
                            backspace();
                        } else if (spin_sub.contentEquals("Square feet to Biswa")) {
                            // The factor is 1/1350 written out, so 2700 square feet gives about 2
                            // Biswa, possibly with a tiny floating-point remainder.
                            double biswa = lastValue * 0.0007407407407407407;
                            res.setText(String.valueOf(lastValue + " Square feet = " + biswa + " Biswa"));
                            backspace();
                        } else if (spin_sub.contentEquals("Bigha to square feet")) {
                            double square_feet = lastValue * 14400;
                            res.setText(String.valueOf(lastValue + " Bigha = " + square_feet + " square feet"));
                            backspace();
                        } else if (spin_sub.contentEquals("Square feet to Bigha")) {
                            // The factor is 1/14400, the inverse of the Bigha factor above; 28800
                            // square feet gives about 2 Bigha.
                            double bigha = lastValue * 6.944444444444444e-05;
                            res.setText(String.valueOf(lastValue + " Square feet = " + bigha + " Bigha"));
                            backspace();
                        } else if (spin_sub.contentEquals("inches to cm")) {
                            double cm = lastValue * 2.54;
                            res.setText(String.valueOf(lastValue + " inches = " + cm + " cm"));
                            backspace();
                        } else if (spin_sub.contentEquals("cm to inches")) {
                            // 0.393701 approximates 1/2.54; 2.54 cm gives about 1.0000005 inches.
                            double inches = lastValue * 0.393701;
                            res.setText(String.valueOf(lastValue + " cm = " + inches + " inches"));
                            backspace();
                        } else if (txtValue.contentEquals("")) {
                            res.setText("Please Enter Value");
                            showToast("Please Enter Value");
                            backspace();
                        }
                    } else if (spin_head.contentEquals("Weight Conversion")) {
                        //------------------------- weight conversion
                        if (spin_sub.contentEquals("kg to grams")) {
                            double g = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " kg = " + g + " grams"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("grams to kg")) {
                            // 1500 grams gives "1500.0 g = 1.5 kg".
                            final double kg = lastValue / 1000;
                            res.setText(String.valueOf(lastValue + " g = " + kg + " kg"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("grams to milli grams")) {
                            double mg = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " g = " + mg + " milli grams"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("grams to pounds")) {
                            // 1000 grams times 0.00220462262185 gives 2.20462262185 pounds.
                            double pounds = lastValue * 0.00220462262185;
                            res.setText(String.valueOf(lastValue + " grams = " + pounds + " pounds (lbs)"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Kg to tons")) {
                            // Multiplying by 0.001 treats one ton as 1000 kg; 2500 kg gives 2.5
                            // tons.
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
                            // An ounce is 1/16 pound, written here as 0.0625; 32 ounces gives 2.0
                            // pounds.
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
                            // 0.0714286 approximates 1/14, the inverse of the Stones to Pounds
                            // factor of 14.
                            double stones = lastValue * 0.0714286;
                            res.setText(String.valueOf(lastValue + " pounds = " + stones + " stones "));
                            backspace();
                        } else if (txtValue.contentEquals("")) {
                            showToast("Please Enter Value");
                            res.setText("Please Enter Value");
                            backspace();
                        }
// --------------------------------------------------------------------------volume conversion
                    } else if (spin_head.contentEquals("Volume Conversion")) {
                        // 1728 is 12 cubed, the number of cubic inches in a cubic foot; 2 cubic
                        // feet gives 3456.0.
                        if (spin_sub.contentEquals("Cubic Feet to Cubic inches")) {
                            double cubic_inches = lastValue * 1728;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + cubic_inches + " cubic inches "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Cubic Feet to Cubic Yards")) {
                            // 0.037037 approximates 1/27; 27 cubic feet gives 0.999999 cubic
                            // yards.
                            double cubic_yards = lastValue * 0.037037;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + cubic_yards + " cubic yards "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("Cubic Feet to Gallons")) {
                            double gallons = lastValue * 7.48052;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + gallons + " gallons"));
                            backspace();
                        }
                        // The compared label has two spaces after "to" and a trailing space, so
                        // the resource entry must carry exactly the same spacing to reach this
                        // branch.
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
                            // The factor is 1, so the output equals the input; 5 gives "5.0
                            // milliliter = 5.0 cubic centimeter".
                            double cubic_cm = lastValue * 1;
                            res.setText(String.valueOf(lastValue + " milliliter = " + cubic_cm + " cubic centimeter "));
                            backspace();
                        }
                        if (spin_sub.contentEquals("liter to milliliter")) {
                            final double milliliter = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " liter = " + milliliter + " milliliter"));
                            backspace();
                        }

                        if (spin_sub.contentEquals("centiliter to milliliter")) {
                            final double milliliter = lastValue * 10;
                            res.setText(String.valueOf(lastValue + " centiliter = " + milliliter + " milliliter"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("cubic metre to Liter")) {
                            double liter = lastValue * 1000;
                            res.setText(String.valueOf(lastValue + " cubic metre = " + liter + " liter"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("cubic meter to cubic feet")) {
                            // 35.3147 and the 0.0283168 factor below are approximate inverses; 1
                            // cubic meter gives 35.3147 cubic feet.
                            double cubic_feet = lastValue * 35.3147;
                            res.setText(String.valueOf(lastValue + " cubic meter = " + cubic_feet + " cubic feet"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("cubic feet to cubic meter")) {
                            double cubic_m = lastValue * 0.0283168;
                            res.setText(String.valueOf(lastValue + " cubic feet = " + cubic_m + " cubic meter"));
                            backspace();

                        } else if (txtValue.contentEquals("")) {
                            res.setText("Please Enter Value");
                            backspace();
                        }

// ------------------------ Force Conversion
                    } else if (spin_head.contentEquals("Force Conversion")) {
                        // The force labels use plain ifs with no trailing else, so an unmatched
                        // unit leaves the result view as it was.
                        if (spin_sub.contentEquals("newton to dyne")) {
                            // Math.pow(10, 5) is 100000.0; 3 newton gives 300000.0 dyne.
                            final double dyne = lastValue * Math.pow(10, 5);
                            res.setText(String.valueOf(lastValue + " newton = " + dyne + " dyne"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("dyne to newton")) {
                            final double newton = lastValue * Math.pow(10, -5);
                            res.setText(String.valueOf(lastValue + " dyne = " + newton + " newton"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("newton to kgf")) {
                            // 0.102 approximates 1/9.807, the inverse of the kgf to newton factor
                            // used below; 10 newton gives about 1.02 kgf.
                            double kgf = lastValue * 0.102;
                            res.setText(String.valueOf(lastValue + " newton = " + kgf + " kgf"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("newton to gf")) {
                            // Uses 102, which is 1000 times the kgf factor, since one kgf is 1000
                            // gf.
                            double gf = lastValue * 102;
                            res.setText(String.valueOf(lastValue + " newton = " + gf + " gf"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("kgf to newton")) {
                            final double newton = lastValue * 9.807;
                            res.setText(String.valueOf(lastValue + " kgf = " + newton + " newton"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("gf to newton")) {
                            // 9.807 times 10^-3 newton per gram-force; 500 gf gives about 4.9035
                            // newton.
                            final double newton = lastValue * 9.807 * Math.pow(10, -3);
                            res.setText(String.valueOf(lastValue + " gf = " + newton + " newton"));
                            backspace();
                        }

// ---------------------------pressure conversion
                    } else {
                        if (spin_sub.contentEquals("atmosphere to dyne/cm²")) {
                            // 1 atmosphere is taken as 1.013 × 10^6 dyne/cm²; 2 gives about
                            // 2026000, printed without E notation because it stays below 10^7.
                            final double dyne_cm2 = lastValue * 1.013 * Math.pow(10, 6);
                            res.setText(String.valueOf(lastValue + " atmosphere = " + dyne_cm2 + " dyne/cm²"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("atmosphere to newton/m²")) {
                            final double newton_m2 = lastValue * 1.013 * Math.pow(10, 5);
                            res.setText(String.valueOf(lastValue + " atmosphere = " + newton_m2 + " newton/m²"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("newton/m² to atmosphere")) {
                            // 9.869 × 10^-6 approximates 1/(1.013 × 10^5); 101300 newton/m² gives
                            // about 0.99973 atmosphere.
                            final double atm = lastValue * 9.869 * Math.pow(10, -6);
                            res.setText(String.valueOf(lastValue + " newton/m² = " + atm + " atmosphere"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("dyne/cm² to atmosphere")) {
                            final double atm = lastValue * 9.869 * Math.pow(10, -7);
                            res.setText(String.valueOf(lastValue + " dyne/cm² = " + atm + " atmosphere"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("newton/m² to dyne per cm square")) {
                            // One newton/m² equals 10 dyne/cm²; 3 gives 30.0.
                            double dyne_cm2 = lastValue * 10;
                            res.setText(String.valueOf(lastValue + " newton/m² = " + dyne_cm2 + " dyne/cm²"));
                            backspace();
                        }
                        if (spin_sub.contentEquals("dyne/cm² to newton per meter square")) {
                            final double newton_m2 = lastValue * 0.1;
                            res.setText(String.valueOf(lastValue + " dyne/cm² = " + newton_m2 + " newton/m²"));
                            backspace();
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows a short toast using the activity as context, whereas the blank-input toast in the
     * click handler uses the application context.
     */
    void showToast(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears nothing itself; it replaces the entry field's single key listener, so repeated calls
     * leave just one listener active.
     */
    public void backspace() {
        txtEntry.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener sees both the down and the up event of the delete key, so the
                // result is cleared twice, which has no further effect.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    res.setText("");
                }
                // Returning false leaves the event unconsumed, so the delete key still removes
                // characters from the field.
                return false;
            }
        });
    }

    //    implemented methods
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the position so the chain below can pick the unit array for that category.
        pos = position;
        parent.getItemAtPosition(position);

        // Positions 0 to 4 map to length, weight, volume, force and pressure arrays in that order.
        // Any other position keeps the unit spinner's previous adapter.
        if (pos == 0) {

            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter.createFromResource(this,
                    R.array.array_name,
                    android.R.layout.simple_spinner_item);
            // Setting a new adapter moves the unit spinner's selection back to the first entry of
            // the new list.
            spin.setAdapter(adapter_nw);
            // Set after setAdapter; the adapter reads its dropdown layout when building dropdown
            // rows, so the list still uses the dropdown style.
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        } else if (pos == 1) {
            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter.createFromResource(this,
                    R.array.wt_name,
                    android.R.layout.simple_spinner_item);
            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        } else if (pos == 2) {
            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter.createFromResource(this,
                    R.array.vol_name,
                    android.R.layout.simple_spinner_item);
            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        } else if (pos == 3) {
            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter.createFromResource(this,
                    R.array.force_name,
                    android.R.layout.simple_spinner_item);
            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        } else if (pos == 4) {
            ArrayAdapter<CharSequence> adapter_nw = ArrayAdapter.createFromResource(this,
                    R.array.Pr_name,
                    android.R.layout.simple_spinner_item);
            spin.setAdapter(adapter_nw);
            adapter_nw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
    }


    /**
     * Required by the listener interface; when nothing is selected, the unit spinner keeps its
     * current list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}

//        end of activity
