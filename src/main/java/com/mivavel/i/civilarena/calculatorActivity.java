/*
 * Runs a four-operation calculator screen in which the buttons build one number at a time in a
 * single text field. The operator buttons parse that field into val1 and arm one of four boolean
 * flags. The clear button parses the field as val2 and shows "a op b = result", rounded to
 * hundredths. It then rebinds the operator and clear buttons so later presses chain from that
 * result through repeat, and each step carries the last rounded value forward. The int flag is
 * shared by every digit handler and decides whether a press appends or empties the field, while
 * beq and a del that empties the field call calculatorWork to put the original listeners back.
 */
package com.mivavel.i.civilarena;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * All calculator state lives in instance fields rather than locals, because a listener installed
 * on one click reads and overwrites values such as result, res_exp, Sign and flag on later clicks.
 */
public class calculatorActivity extends AppCompatActivity
{
    /**
     * Each digit button gets its own listener, and the listeners differ only in the character they
     * append to et.
     */
    Button digitButton1;
    Button digitButton2;
    Button digitButton3;
    Button digitButton4;
    Button digitButton5;
    Button digitButton6;
    Button digitButton7;
    Button digitButton8;
    Button digitButton9;
    Button digitButton0;
    /**
     * badd, bsub, bmul and bdiv first arm a pending operator; after a result is shown, clear
     * replaces their listeners with chained ones.
     */
    Button badd;
    Button del;

    Button clear;
    Button bsub;
    Button bmul;
    Button bdiv;
    Button beq;
    Button bdot;
    /**
     * The one field that both shows input and shows results; every handler reads its text and many
     * replace it wholesale.
     */
    EditText et;

    /**
     * flag controls digit entry. With 0 or -1, digits append to the field. With 1 (a result is on
     * screen), each digit or dot press only empties the field. beq and a reset by del set -1, a
     * shown result sets 1, and the chained operator buttons set 0.
     */
    int flag;

    /**
     * val1 holds the left operand parsed when an operator button is pressed, and val2 holds the
     * right operand parsed when clear evaluates.
     */
    double val1=0;
    double val2=0;

    /**
     * Pending-operator flags, set by the operator buttons (each clears the other three) and cleared
     * once clear evaluates or beq resets.
     */
    boolean add;
    boolean sub;
    boolean mul=false;
    boolean div;

    /**
     * result1 is the raw outcome of the first step and result its rounded copy; the rebound
     * buttons read result when clicked, not when bound.
     */
    double result1 = 0;
    /**
     * res_exp1 and res_exp play the same roles as result1 and result for each chained step
     * computed inside repeat.
     */
    double res_exp1 = 0;
    double res=0;
    /**
     * value2 is the right operand of a chained step, parsed from the field by the clear listener
     * that repeat installs.
     */
    double value2 = 0;
    /**
     * Two-character operator code that the first-step rebound buttons pass to repeat; s is the
     * matching code used by the buttons that repeat itself rebinds.
     */
    String sign = "";
    double res_exp=0;
    double result=0;
    /**
     * Left operand of the current chained step, copied from the value passed to repeat so that the
     * clear listener can read it later.
     */
    double Result_D=0;
    String s="";
    String backspaced_s="";
    String str = "";
    /**
     * err is cleared by the original clear listener when it is 1, before any evaluation is tried.
     */
    int err=0;
    int reset;
    /**
     * Copy of the sign code given to repeat; the clear listener compares against this field when
     * clicked, so a newer repeat call replaces it.
     */
    String Sign="";

    /**
     * Inflates the calculator layout before wiring the buttons, since calculatorWork looks every
     * view up by id in that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        calculatorWork();
    }

    /**
     * Finds every view and installs the initial listeners. Because a view holds one click listener
     * and setOnClickListener replaces it, calling this again drops all chained listeners that
     * clear or repeat installed. That is how beq and invoke_del restore the starting behaviour.
     */
    public void calculatorWork()
    {
        // The try only covers the lookups and registrations made here; code inside each onClick
        // runs on later clicks, outside this block.
        try {


            // Repeated calls look up the same views again, so only the listeners change and the
            // field's text is left untouched.
            clear = findViewById(R.id.button_clear);
            digitButton1 = findViewById(R.id.button_1);
            digitButton2 = findViewById(R.id.button_2);
            digitButton3 = findViewById(R.id.button_3);
            digitButton4 = findViewById(R.id.button_4);
            digitButton5 = findViewById(R.id.button_5);
            digitButton6 = findViewById(R.id.button_6);
            digitButton7 = findViewById(R.id.button_7);
            digitButton8 = findViewById(R.id.button_8);
            digitButton9 = findViewById(R.id.button_9);
            digitButton0 = findViewById(R.id.button_0);
            del = findViewById(R.id.button_del);
            bdot = findViewById(R.id.button_dot);
            badd = findViewById(R.id.button_plus);
            bsub = findViewById(R.id.button_sub);
            bmul = findViewById(R.id.button_multi);
            bdiv = findViewById(R.id.button_div);
            beq = findViewById(R.id.button_equalto);
            et = findViewById(R.id.editText_calc);


            // The 1 button appends "1" when flag is 0 or -1 and empties the field when flag is 1;
            // the three ifs are exclusive because none of them changes flag.
            digitButton1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // getCurrentFocus can return null when nothing has focus, and the resulting
                    // exception is swallowed so the digit is still entered.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}
                    // flag 0 (after an operator) and flag -1 (after beq or a reset by del) lead to
                    // the same append, so the two branches do the same thing.
                    if (flag==0){
                        et.setText(et.getText() + "1");
                    }

                    // While flag is 1, every digit press only empties the field and the digit
                    // itself is not entered. Digits append again once an operator, beq or a reset by
                    // del changes flag.
                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + "1");
                    }

                }
            });

            // Same scheme as the 1 button; after appending, setSelection puts the cursor after the
            // last character of the new text.
            digitButton2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}
                    // Appending builds on the current text, so pressing 2 after "1" gives "12",
                    // which later parses as twelve.
                    if (flag==0){
                        et.setText(et.getText() + "2");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + "2");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // The 3 button follows the same flag rules as the other digits.
            digitButton3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "3");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + "3");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // The 4 button follows the same flag rules as the other digits.
            digitButton4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "4");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + "4");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // The 5 button follows the same flag rules as the other digits.
            digitButton5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "5");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }
                    if (flag==-1){
                        et.setText(et.getText() + "5");
                        et.setSelection(et.getText().length());
                    }


                }
            });

            // The 6 button follows the same flag rules as the other digits.
            digitButton6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "6");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }
                    if (flag==-1){
                        et.setText(et.getText() + "6");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // The 7 button follows the same flag rules as the other digits.
            digitButton7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "7");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }
                    if (flag==-1){
                        et.setText(et.getText() + "7");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // The 8 button follows the same flag rules as the other digits.
            digitButton8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "8");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + "8");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // The 9 button follows the same flag rules as the other digits.
            digitButton9.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "9");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + "9");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // Leading zeros are allowed here, since "007" parses as 7 when an operator or clear
            // reads the field.
            digitButton0.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + "0");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + "0");
                        et.setSelection(et.getText().length());
                    }

                }
            });
            // Dots are appended without checking for an existing one; text such as "1.2.3" is
            // rejected later, when an operator or clear counts more than one dot and empties the
            // field.
            bdot.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    if (flag==0){
                        et.setText(et.getText() + ".");
                        et.setSelection(et.getText().length());
                    }

                    if (flag==1){
                        et.setText("");
                    }

                    if (flag==-1){
                        et.setText(et.getText() + ".");
                        et.setSelection(et.getText().length());
                    }

                }
            });

            // First-step add: on valid text it stores the field as val1, arms add alone and
            // empties the field for the second operand. Invalid text is discarded and no operator
            // is armed.
            badd.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    if(reset==1)
                    {
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        add = true; sub = mul = div = false;
                        et.setText(null);
                        reset=0;
                    }
                    else if(count(et.getText().toString())>1) {
                        et.setText("");
                        }else if(et.getText().toString().matches("")){
                        et.setText("");
                    }else if(!et.getText().toString().matches("")){
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception e){}

                        // A trailing dot such as "7." is rejected by emptying the field, and add
                        // is not armed.
                        if (et.getText().toString().charAt(et.getText().toString().length() - 1) == '.') {
                            et.setText("");
                        } else {
                            // Prefixing "0" lets a leading dot parse: ".5" becomes "0.5", which is
                            // 0.5, and "12" becomes "012", which is 12.0.
                            val1 = Double.parseDouble("0"+et.getText().toString());
                            add = true; sub = mul = div = false;
                            // setText(null) leaves the field empty, ready for the second operand.
                            et.setText(null);
                        }
                                    }

                    else
                    {
                        err = 1;
                        val1 = 0;
                        et.setText(null);
                    }

                }
            });


            // Same checks as badd, but arms sub and clears the other three flags.
            bsub.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    if(reset==1)
                    {
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        sub = true; add = mul = div = false;
                        et.setText(null);
                        reset=0;
                    }
                    else if(count(et.getText().toString())>1) {
                        et.setText("");
                    }
                    else if(et.getText().toString().matches(""))
                    {
                        et.setText("");
                    }
                    else if(!et.getText().toString().matches(""))
                    {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception e){}

                        if (et.getText().toString().charAt(et.getText().toString().length() - 1) == '.') {
                            et.setText("");
                        } else {
                            // With "3.5" in the field, val1 becomes 3.5 from "03.5"; the dot count
                            // was already found to be one or less above.
                            val1 = Double.parseDouble("0"+et.getText().toString());
                            if(count(et.getText().toString())>1){
                                et.setText("");
                            }
                            sub = true; add = mul = div = false;
                            et.setText(null);
                        }

                    }
                    else
                    {
                        err = 1;
                        val1 = 0;
                        et.setText(null);
                    }

                }
            });


            // Same checks as badd, but arms div; the zero-divisor cases are handled only when
            // clear evaluates.
            bdiv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(reset==1)
                    {
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        div = true; add = sub = mul = false;
                        et.setText(null);
                        reset=0;
                    }
                    else if(count(et.getText().toString())>1) {
                        et.setText("");
                    }
                    else if(et.getText().toString().matches(""))
                    {
                        et.setText("");
                    }
                    else if(!et.getText().toString().matches(""))
                    {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception e){}

                        if (et.getText().toString().charAt(et.getText().toString().length() - 1) == '.') {
                            et.setText("");
                        } else {
                            // With "9" in the field, val1 becomes 9.0 and div stays armed until
                            // clear evaluates or beq resets it.
                            val1 = Double.parseDouble("0"+et.getText().toString());
                            div = true; add = sub = mul = false;
                            et.setText(null);
                        }

                    }else
                    {
                        err = 1;
                        val1 = 0;
                        et.setText(null);
                    }

                }
            });

            // Same checks as badd, but arms mul and clears the other three flags.
            bmul.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(reset==1)
                    {
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        mul = true; add = sub = div = false;
                        et.setText(null);
                        reset=0;
                    }
                    else if(count(et.getText().toString())>1) {
                        et.setText("");
                    }
                    else if(et.getText().toString().matches(""))
                    {
                        et.setText("");
                    }
                    else if(!et.getText().toString().matches(""))
                    {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception e){}

                        if (et.getText().toString().charAt(et.getText().toString().length() - 1) == '.') {
                            et.setText("");
                        }else
                        {
                            // With ".25" in the field, val1 becomes 0.25 from "0.25".
                            val1 = Double.parseDouble("0"+et.getText().toString());
                            if(count(et.getText().toString())>1){
                                et.setText("");
                            }
                            mul = true; add = sub = div = false;
                            et.setText(null);
                        }
                    }else
                    {
                        err = 1;
                        val1 = 0;
                        et.setText(null);
                    }


                }
        });


            // Backspace and reset logic is kept in invoke_del so that it can call calculatorWork
            // and then set flag.
            del.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    invoke_del();
                }
            });

            // clear acts as the evaluate key for the first step: it parses the field as val2,
            // applies the armed operator to val1 and shows the whole expression. It then rebinds
            // the operator and clear buttons for chaining.
            clear.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    String res_str = et.getText().toString();

                    // The guards run in order, and each returns an empty field without evaluating;
                    // only text that passes all of them reaches the parse below.
                    if(flag==1){
                        et.setText("");
                    }
                    else if(et.getText().toString().contentEquals(""))
                    {
                        et.setText("");
                    }
                    else if (err==1)
                    {
                        et.setText("");
                        err = 0;
                    }
                    else if(et.getText().toString().contentEquals(""))
                    {
                        et.setText("");
                    }
                    else if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.')
                    {
                        et.setText("");
                    }
                    else if (!et.getText().toString().contentEquals("")) {
                        // x is the number of dots in the operand; two or more means the text is
                        // not a valid number.
                        int x = count(et.getText().toString());
                       if (x>1){et.setText("");}
                        else
                        {

                            // As with val1, a "0" prefix makes ".75" parse as 0.75.
                            val2 = Double.parseDouble("0"+et.getText().toString());
                            // The four operator checks are separate ifs, not an else-if chain.
                            // Arming one operator clears the other three, so only one runs.
                            if (add == true) {
                                // Example: val1 2 and val2 3 give 5.0, shown as "2.0 + 3.0 = 5.0",
                                // because Double string forms always carry a decimal part.
                                result1 = val1 + val2;
                                // The rounded value is what is shown and what the chained buttons
                                // carry on, so a later step starts from at most two decimals.
                                result = round(result1);

                                // This runs before setText and positions the cursor on the operand
                                // text, which the next lines replace.
                                et.setSelection(et.getText().length());

                                add = false;
                                res = 0;
                                // flag 1 makes the next digit or dot press empty the field instead
                                // of appending to the shown expression.
                                flag = 1;
                                et.setText(String.valueOf(""+val1 + " + " + val2 + " = " + result));

                                // From here on, the operator buttons start a chained step from
                                // result instead of arming flags, and they stay rebound until beq
                                // or a reset by del calls calculatorWork.
                                try {
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // "00" tells repeat to add; each rebound button stores
                                            // its code in sign before calling repeat.
                                            sign = "00";

                                            et.setText("");
                                            // flag 0 lets digits append again, so the next operand
                                            // can be typed into the emptied field.
                                            flag = 0;
                                            // result is read when the button is clicked, so it is
                                            // the value computed by this evaluation unless
                                            // something overwrote the field later.
                                            repeat(result, sign);

                                        }
                                    });


                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    // After a result, clear only shows the bare rounded value,
                                    // e.g. "5.0", instead of evaluating again.
                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(result));

                                        }
                                    });


                                } catch (Exception e) {
                                }


                            }

                            // Example: val1 5 and val2 7.5 give -2.5, shown as " 5.0 - 7.5 = -2.5"
                            // with a leading space.
                            if (sub == true) {
                                sub = false;
                                res = 0;
                                result1 = val1 - val2;
                                result = round(result1);

                                et.setText(" " + val1 + " - " + val2 + " = " + result);
                                et.setSelection(et.getText().length());
                                flag = 1;
                                // Rebinding here matches the add case, so chaining works the same
                                // after a subtraction.
                                try {
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            sign = "00";

                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });


                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(result));

                                        }
                                    });


                                } catch (Exception e) {
                                }

                            }

                            // Example: 1.25 times 1.25 is 1.5625, which round turns into 156.25,
                            // then 156, then 1.56, so the display ends "= 1.56".
                            if (mul == true) {
                                res = 0;
                                result1 = val1 * val2;
                                result = round(result1);
                                et.setText(" " + val1 + " * " + val2 + " = " + result);
                                et.setSelection(et.getText().length());
                                mul = false;
                                flag = 1;
                                // Rebinding here matches the add case, so chaining from a product
                                // works the same way.
                                try {
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            sign = "00";

                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });


                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(result));

                                        }
                                    });


                                } catch (Exception e) {
                                }
                            }

                            if (div == true) {
                                res = 0;
                                // 0 / 0 shows "Indeterminate form". With another zero divisor the
                                // field shows the infinity sign. Either way no quotient is stored.
                                // result keeps its earlier value, and that value is what the
                                // rebound buttons pass on.
                                if (val1 == 0 && val2 == 0) {
                                    et.setText("Indeterminate form");
                                } else if (val2 == 0) {
                                    et.setText("\u221e");
                                } else {

                                    // Example: 10 / 3 gives 3.333..., which is stored as 3.33 and
                                    // shown as " 10.0 / 3.0 = 3.33".
                                    result1 = val1 / val2;
                                    result = round(result1);
                                    et.setText(" " + val1 + " / " + val2 + " = " + result);
                                    et.setSelection(et.getText().length());
                                }
                                div = false;
                                flag = 1;
                                try {
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            sign = "00";

                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });


                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);

                                        }
                                    });

                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(result));

                                        }
                                    });


                                } catch (Exception e) {
                                }
                            }

                            if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.')
                            {et.setText("");}

                        }


                    } else
                    {
                        et.setText("");

                    }


                }
            });


            // beq resets the pending operators, the results, the sign codes and the field, sets
            // flag to -1 and reinstalls the original listeners. val1, val2 and err are left as
            // they are; the next operator and clear presses overwrite val1 and val2.
            beq.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    res = 0;
                    result = 0;
                    Result_D = 0;
                    add = false;
                    sub = false;
                    div = false;
                    mul = false;
                    // -1 lets digits append again, the same as 0, and marks that no result is on
                    // screen.
                    flag = -1;
                    value2 = 0;
                    sign = "";
                    res_exp = 0;
                    s = "";
                    Sign="";
                    et.setText("");

                    // Re-registering here is what removes the chained listeners that clear or
                    // repeat left on the operator and clear buttons.
                    calculatorWork();

                }
            });


        }catch (Exception e){e.printStackTrace();}
    }

    // Sign codes: "00" add, "01" subtract, "10" multiply, "11" divide
    public void repeat(final double Result,String sign){
        // Result_D must be a field: the clear listener installed below runs on a later click,
        // after this call has returned.
        Result_D = Result;
        try {

            // Storing the code in Sign lets the later clear click know which operation to apply to
            // Result_D.
            Sign=sign;
                                     // clear becomes the evaluate key for the chained step, using
                                     // Result_D as the left operand and the typed field as the
                                     // right one.
                                     clear.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        // Empty input shows a toast and changes nothing, so the chained operator
                        // stays pending and a number can still be typed.
                        if (et.getText().toString().equals("")) {
                            Toast.makeText(getApplicationContext(),"invalid expression",Toast.LENGTH_SHORT).show();
                        } else if(count(et.getText().toString())>1)
                        {
                            et.setText("");

                        } else{
                            // No trailing-dot check runs here: "5." parses to 5.0 and a lone "."
                            // becomes "0.", which is 0.0.
                            value2 = Double.parseDouble("0"+et.getText().toString());

                            // The codes are distinct, so exactly one of the four ifs matches a
                            // code set by the shown buttons.
                            if (Sign.contentEquals("00")) {
                                // Example: Result_D 5.0 and value2 1.25 give res_exp 6.25, shown
                                // as " 5.0 + 1.25 = 6.25".
                                res_exp1 = Result_D + value2;
                                res_exp = round(res_exp1);
                                et.setText(" " + Result_D + " + " + value2 + " = " + res_exp);
                                et.setSelection(et.getText().length());
                                // As in the first step, flag 1 makes the next digit press empty
                                // the displayed expression.
                                flag = 1;
                                try {
                                    // Each step rebinds the buttons to call repeat with res_exp.
                                    // repeat returns right after binding, so a chain of any length
                                    // builds no deeper call stack; each press starts a fresh call.
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            s = "00";

                                            et.setText("");
                                            flag = 0;
                                            // res_exp is read when clicked, so the next step
                                            // starts from the rounded value just shown.
                                            repeat(res_exp, s);

                                        }

                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    // After a chained result, clear only shows the bare value of
                                    // res_exp until an operator starts the next step.
                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(res_exp));
                                        }
                                    });
                                } catch (Exception e) {
                                }

                            }

                            if (Sign.contentEquals("01")) {
                                // Example: Result_D 6.25 minus value2 10 gives -3.75, shown as "
                                // 6.25 - 10.0 = -3.75".
                                res_exp1 = Result_D - value2;
                                res_exp = round(res_exp1);
                                et.setText(" " + Result_D + " - " + value2 + " = " + res_exp);
                                flag = 1;
                                et.setSelection(et.getText().length());

                                try {
                                    // Same rebinding as the add step, so the chain continues from
                                    // the difference.
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            s = "00";

                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }

                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(res_exp));
                                        }
                                    });
                                } catch (Exception e) {
                                }

                            }

                            if (Sign.contentEquals("10")) {
                                // Example: Result_D 2.5 times value2 0.5 is 1.25, which is stored
                                // and shown unchanged because it already has two decimals.
                                res_exp1 = Result_D * value2;
                                res_exp = round(res_exp1);
                                et.setText(" " + Result_D + " * " + value2 + " = " + res_exp);
                                flag = 1;
                                et.setSelection(et.getText().length());

                                try {
                                    // Same rebinding as the add step, so the chain continues from
                                    // the product.
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            s = "00";

                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }

                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(res_exp));
                                        }
                                    });
                                } catch (Exception e) {
                                }

                            }

                            if (Sign.contentEquals("11")) {
                                // 0 / 0 shows "Indeterminate form" and another zero divisor the
                                // infinity sign. Both leave res_exp and flag as they were. The
                                // rebound buttons below still pass res_exp on.
                                if (Result_D == 0 && value2 == 0) {
                                    et.setText("Indeterminate form");
                                } else if (value2 == 0) {
                                    et.setText("\u221e");
                                } else {
                                    // Example: Result_D 7.0 divided by value2 2 gives 3.5, shown
                                    // as " 7.0 / 2.0 = 3.5".
                                    res_exp1 = Result_D / value2;
                                    res_exp = round(res_exp1);
                                    et.setText(" " + Result_D + " / " + value2 + " = " + res_exp);
                                    flag = 1;
                                    et.setSelection(et.getText().length());
                                }

                                try {
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            s = "00";

                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }

                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            s = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(res_exp, s);

                                        }
                                    });

                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            et.setText(String.valueOf(res_exp));
                                        }
                                    });
                                } catch (Exception e) {
                                }

                            }

                        }
                    }
                });



        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Counts the dot characters in s; "1.2.3" gives 2, and "" or "42" give 0. The operator, clear
     * and repeat handlers treat a count above one as invalid input.
     */
    int count(String s)
    {
        char c= '.';
        int res=0;

        for(int i=0;i<s.length();i++)
        {
            if(s.charAt(i)==c)
                res++;

        }
        return res;
    }


    /**
     * Rounds to the nearest hundredth by scaling by 100, rounding to a whole number and scaling
     * back. Example: 3.14159 becomes 314.159, then 314, then 3.14. Halves go toward positive
     * infinity: 1.125 gives 1.13 and -1.125 gives -1.12.
     */
    public static double round(double value) {

        int places=15;

        if (places < 0) throw new IllegalArgumentException();

        // Math.round returns a long, so any value whose scaled form exceeds the long range
        // saturates and comes back near 9.22E16, and a NaN value becomes 0.0.
        double round_Res= Math.round(value * 100.0)/100.0;

        return round_Res;
    }

    /**
     * Deletes the last character of the field. When the field is already empty, or becomes empty
     * through this press, calculatorWork re-registers the listeners and drops any chained
     * bindings, and flag is set to -1 so digits append again. The operator flags and the operands
     * are not reset here.
     */
    public void invoke_del()
    {
        // An empty field on press triggers a full listener reset; flag is set after
        // calculatorWork, since that call does not change it.
        if (et.getText().toString().matches(""))
        {
            Toast.makeText(getApplicationContext(),"values reset",Toast.LENGTH_SHORT).show();
            calculatorWork();
            flag = -1;
            et.setText("");
        }
        else if(!et.getText().toString().matches(""))
        {

            str = et.getText().toString();
            // Drops exactly one character from the end, e.g. "12.5" becomes "12." and a shown
            // result such as " 2.0 + 3.0 = 5.0" shrinks by one character per press.
            backspaced_s = str.substring(0, str.length() - 1);
            et.setText(backspaced_s);

            // Deleting the last remaining character resets at once, so the field never needs a
            // second press to restore the original listeners.
            if(backspaced_s.length()==0)
            {
                Toast.makeText(getApplicationContext(),"values reset",Toast.LENGTH_SHORT).show();
                calculatorWork();
                flag = -1;
            }

        }
        else
        {
            Toast.makeText(getApplicationContext(),"values reset",Toast.LENGTH_SHORT).show();
            calculatorWork();
            flag = -1;
            err = 1;
            et.setText(null);
        }
    }
}
