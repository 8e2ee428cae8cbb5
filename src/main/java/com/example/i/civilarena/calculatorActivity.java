/*
 * Runs a four-function calculator on one text field, with the arithmetic done in click listeners
 * that replace each other as a calculation goes on. calculatorWork binds the first set of
 * listeners. Digit and dot keys append to the field, an operator key stores the field as val1 and
 * arms one of add, sub, mul or div, and the clear key reads the field as val2, shows the rounded
 * result and rebinds the operator and clear keys. Those rebound operator keys call repeat, which
 * binds clear to apply the chosen sign to the last result and the new entry, so steps can chain
 * without limit. The beq key, and a field emptied by invoke_del, call calculatorWork again to
 * restore the first set, while instance fields such as flag, result, res_exp and Result_D carry
 * state from one listener to the next.
 */
package com.example.i.civilarena;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Keeps all calculator state in instance fields. The anonymous listeners read these fields when
 * they are clicked, not when they are created, so a listener built earlier sees any later change
 * to result, res_exp, Sign or flag.
 */
public class calculatorActivity extends AppCompatActivity {

   /**
    * val1 is the left operand, taken from the field when a first-set operator key arms an
    * operation. val2 is the right operand, read by the first-set clear listener. beq does not
    * reset either of them, but it disarms every operation, so the old values are not used again
    * until new ones are read.
    */
   double val1=0,val2=0;
    /**
     * These are looked up again on each call to calculatorWork. The listeners below show that the
     * key held in clear evaluates the pending operation and beq resets everything.
     */
    Button b0,b1,b2,b3,b4,b5,b6,b7,b8,b9,clear,beq,bdiv,bmul,bsub,badd,del,bdot;
    /**
     * The only display and input field. Every listener reads its operand from this text and writes
     * its result or message back into it.
     */
    EditText et;
    /**
     * flag controls the digit and dot keys. 0 and -1 both append to et. 1 is set once a result is
     * on screen; a digit key then only empties the field and leaves flag at 1. Digits stay blocked
     * until a rebound operator key sets 0, or beq or a reset by del sets -1. When reset is 1, the
     * next operator key takes the field without the dot checks and sets reset back to 0.
     */
    int flag,reset;
    /**
     * One of four operation flags, together with add, sub and div. An armed operator key sets its
     * own flag to true and the other three to false, and the first-set clear listener sets a flag
     * back to false after it uses it.
     */
    boolean mul=false;
    /**
     * result1 and res_exp1 hold the unrounded value before round() is applied. value2 is the right
     * operand of a chained step in repeat.
     */
    double result1 = 0,res_exp1 = 0,res = 0,value2 = 0;
    /**
     * Holds the two-character code written by the operator keys that are rebound after the first
     * result. It is then passed to repeat as its sign argument.
     */
    String sign="";
    /**
     * result is the rounded outcome of the first calculation and res_exp the rounded outcome of
     * the latest chained step. The rebound operator keys pass whichever one applies to repeat as
     * the next left operand.
     */
    double res_exp=0,result = 0;
    /**
     * Holds the left operand of the chained step that repeat arms. It is a copy of repeat's Result
     * argument, kept in a field so the later clear press can read it.
     */
    double Result_D=0;
    /**
     * str and backspaced_s are working strings for invoke_del. s is the sign code written by
     * operator keys rebound inside repeat, kept apart from sign.
     */
    String s="",backspaced_s="",str="";
    boolean add,sub,div;
    /**
     * When this is 1, the first-set clear listener empties the field instead of computing and sets
     * it back to 0.
     */
    int err=0;
    /**
     * The code that the clear listener installed by repeat reads when it is clicked, to choose the
     * chained operation.
     */
    String Sign = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before calculatorWork runs, because calculatorWork finds
        // every key and the field with findViewById, which returns null before a content view is
        // set.
        setContentView(R.layout.activity_calculator);calculatorWork();

    }

    /**
     * Binds the first set of listeners and may be called many times. A View holds a single
     * OnClickListener, so each call overwrites whatever listener a key had, including the rebound
     * ones. It does not touch the operation flags, val1, val2 or flag, so a caller that wants a
     * clean state must reset those itself.
     */
    public void calculatorWork(){
        // Any exception during wiring, for example a NullPointerException from a view that was not
        // found, stops the setup at that point and is only printed. Keys not yet reached keep
        // their previous listeners.
        try{
            clear=findViewById(R.id.button_clear);
            b1=findViewById(R.id.button_1);
            b2=findViewById(R.id.button_2);
            b3=findViewById(R.id.button_3);
            b4=findViewById(R.id.button_4);
            b5=findViewById(R.id.button_5);
            b6=findViewById(R.id.button_6);
            b7=findViewById(R.id.button_7);
            b8=findViewById(R.id.button_8);
            b9=findViewById(R.id.button_9);
            b0=findViewById(R.id.button_0);
            del=findViewById(R.id.button_del);
            bdot=findViewById(R.id.button_dot);
            badd=findViewById(R.id.button_plus);
            bsub=findViewById(R.id.button_sub);
            bmul=findViewById(R.id.button_multi);
            bdiv=findViewById(R.id.button_div);
            beq=findViewById(R.id.button_equalto);
            et=findViewById(R.id.editText_calc);
            // Every digit key follows the same pattern. When flag is 0 or -1 the digit is added to
            // the end of the current text, and when flag is 1 the field is emptied and the digit
            // is dropped. Example: field "12", flag 0, key 1 gives "121".
            b1.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View view) {

                // Hides the system soft keyboard. getCurrentFocus() returns null when no view has
                // focus, and the NullPointerException that follows is caught and ignored, so the
                // key press still goes through.
                try{
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }catch (Exception ignored){}
                    if(flag==0){
                        et.setText(et.getText()+"1");
                    }
                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"1");
                    }
                }
            });
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    // These are separate ifs rather than else-if, but at most one can match
                    // because each one tests a different value of flag. Any other value of flag
                    // makes the key do nothing.
                    if(flag==0){
                        et.setText(et.getText()+"2");
                        // Moves the cursor after the last character of the rebuilt text.
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"2");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"3");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"3");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"4");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"4");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"5");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"5");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"6");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"6");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"7");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"7");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"8");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"8");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"9");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"9");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            b0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+"0");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+"0");
                        et.setSelection(et.getText().length());
                    }
                }
            });
            // The dot key follows the digit pattern and does not look for an existing dot. A
            // second dot is caught later, when an operator or clear key counts the dots: "1.2"
            // followed by a dot gives "1.2.", which count() rates at 2, so the next operator key
            // empties the field.
            bdot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}

                    if(flag==0){
                        et.setText(et.getText()+".");
                        et.setSelection(et.getText().length());
                    }

                    if(flag==1){
                        et.setText("");
                    }
                    if(flag==-1){
                        et.setText(et.getText()+".");
                        et.setSelection(et.getText().length());
                    }
                }
            });

            // A first-set operator key stores the field as the left operand and arms one
            // operation. It accepts a field only if it holds at most one dot, is not empty and
            // does not end in a dot. Any other content is wiped and nothing is armed, so an
            // operation armed earlier and val1 stay as they were.
            badd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(reset == 1){
                        // The "0" prefix lets a leading dot and an empty field parse: ".5" becomes
                        // "0.5", "" becomes "0", and "12" becomes "012", which parses to 12.0.
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        add = true; sub = mul = div = false;
                        // TextView treats null text as empty, so this clears the field, ready for
                        // the second operand.
                        et.setText(null);
                        reset = 0;
                    }else {
                        // Example: "1.2.3" holds two dots, so the field is emptied and no
                        // operation is armed.
                        if(count(et.getText().toString())>1){
                            et.setText("");
                        }else if(et.getText().toString().matches("")){
                            et.setText("");
                        }else if (!et.getText().toString().matches("")){
                            try{
                                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }catch (Exception ignored){}
                            // A trailing dot, as in "7.", wipes the entry instead of letting it be
                            // read as 7, and nothing is armed.
                            if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.') {
                                et.setText("");
                            }else{
                                // The field is parsed before it is emptied. Its text is the only
                                // copy of the operand, so reversing these steps would store 0.
                                val1 = Double.parseDouble("0"+et.getText().toString());
                                add = true; sub = mul = div = false;
                                et.setText(null);
                            }
                        }else {
                            err = 1;
                            val1 = 0;
                            et.setText(null);
                        }
                    }
                }
            });
            // Same acceptance rules as the add key, but it arms sub.
            bsub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(reset == 1){
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        sub = true; add = mul = div = false;
                        et.setText(null);
                        reset = 0;
                    }else {
                        if(count(et.getText().toString())>1){
                            et.setText("");
                        }else if(et.getText().toString().matches("")){
                            et.setText("");
                        }
                        else if (!et.getText().toString().matches("")){
                            try{
                                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }catch (Exception ignored){}
                            if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.') {
                                et.setText("");
                            }else{
                                val1 = Double.parseDouble("0"+et.getText().toString());
                                if(count(et.getText().toString())>1){
                                    et.setText("");
                                }
                                sub = true; add = mul = div = false;
                                et.setText(null);
                            }
                        }else {
                            err = 1;
                            val1 = 0;
                            et.setText(null);
                        }
                    }
                }
            });
            // Same acceptance rules as the add key, but it arms div. A zero divisor is not checked
            // here; it is only detected when the clear key computes.
            bdiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(reset == 1){
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        div = true; add = sub = mul = false;
                        et.setText(null);
                        reset = 0;
                    }else {
                        if(count(et.getText().toString())>1){
                            et.setText("");
                        }else if(et.getText().toString().matches("")){
                            et.setText("");
                        }else if (!et.getText().toString().matches("")){
                            try{
                                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }catch (Exception ignored){}
                            if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.') {
                                et.setText("");
                            }else{
                                val1 = Double.parseDouble("0"+et.getText().toString());
                                div = true; add = sub = mul = false;
                                et.setText(null);
                            }
                        }else {
                            err = 1;
                            val1 = 0;
                            et.setText(null);
                        }
                    }
                }
            });
            // Same acceptance rules as the add key, but it arms mul.
            bmul.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(reset == 1){
                        val1 = Double.parseDouble("0"+et.getText().toString());
                        mul = true; add = sub = div = false;
                        et.setText(null);
                        reset = 0;
                    }else {
                        if(count(et.getText().toString())>1){
                            et.setText("");
                        }else if(et.getText().toString().matches("")){
                            et.setText("");
                        }else if (!et.getText().toString().matches("")){
                            try{
                                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }catch (Exception ignored){}
                            if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.') {
                                et.setText("");
                            }else{
                                val1 = Double.parseDouble("0"+et.getText().toString());
                                if(count(et.getText().toString())>1){
                                    et.setText("");
                                }
                                mul = true; add = sub = div = false;
                                et.setText(null);
                            }
                        }else {
                            err = 1;
                            val1 = 0;
                            et.setText(null);
                        }
                    }
                }
            });
            // Backspace is handed to invoke_del, which can also put back the first set of
            // listeners.
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invoke_del();
                }
            });
            // The first-set clear key reads the field as the right operand and applies the armed
            // operation. It empties the field without computing when flag is 1, when err is 1, or
            // when the field is empty, ends in a dot or holds more than one dot. If no operation
            // is armed, it parses val2 but leaves the field and the listeners as they are.
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){}
                    final String val = et.getText().toString();
                    // flag 1 means a result is on screen, so pressing clear only empties the
                    // field.
                    if(flag == 1){
                        et.setText("");
                    }
                    else if(et.getText().toString().contentEquals("")) {
                        et.setText("");
                    }else if(err == 1){
                        et.setText("");
                        err = 0;
                    }
                    else if(et.getText().toString().contentEquals("")){
                        et.setText("");
                    }
                    else if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.'){
                        et.setText("");
                    }
                    else if(!et.getText().toString().contentEquals("")){
                        // Example: "3.1.4" holds two dots, so the field is emptied and the armed
                        // operation keeps waiting for a valid entry.
                        if(count(et.getText().toString())>1){
                            et.setText("");
                        }else{
                            // Example: val1 = 1 with div armed and a field of "3" gives val2 =
                            // 3.0, result1 = 0.333..., result = 0.33, and the display " 1.0 / 3.0
                            // = 0.33". The operands are shown unrounded and only the result is
                            // rounded.
                            val2 = Double.parseDouble("0"+et.getText().toString());
                            // The four operation flags are tested one after another, not as
                            // else-if, in the order add, sub, mul, div. Each branch that runs
                            // clears its own flag, sets flag to 1 and rebinds the operator keys
                            // and this key. Arming one operation clears the other three, so
                            // only one branch runs.
                            if(add){
                                // The operands are printed as doubles, so 2 + 3 shows "2.0 + 3.0 =
                                // 5.0". Unlike the other three operations, this text has no
                                // leading space.
                                result1 = val1 + val2;
                                result = round(result1);
                                //set focus at end in et
                                et.setSelection(et.getText().length());
                                add = false;
                                res=0;
                                // From now on a digit key only empties the field, until one of the
                                // rebound operator keys sets flag back to 0.
                                flag=1;
                                et.setText((val1+" + "+val2+" = "+result));
                                try{
                                    // The four operator keys are rebound so the chain starts from
                                    // result. Each one records its sign code, empties the field,
                                    // sets flag to 0 so digits append again, and passes result to
                                    // repeat. result is read when the key is clicked, not copied
                                    // when the listener is built.
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "00";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    // Until an operator key is pressed, clear only shows result
                                    // again as a bare number, such as "0.33", and no longer
                                    // computes.
                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            et.setText(String.valueOf(result));
                                        }
                                    });
                                }catch (Exception ignored){}
                            }
                            // Runs only when sub was armed. The display starts with a space, for
                            // example " 5.0 - 7.0 = -2.0".
                            if(sub) {
                                sub = false;
                                res = 0;
                                result1 = val1 - val2;

                                result = round(result1);

                                et.setText(" " + val1 + " - " + val2 + " = " + result);
                                //set focus at end in et
                                et.setSelection(et.getText().length());

                                flag = 1;
                                try{
                                    // The rebinding is the same as after an addition, so the next
                                    // step may use any operation, whatever the first one was.
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "00";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            et.setText(String.valueOf(result));
                                        }
                                    });
                                }catch (Exception ignored){}
                            }
                            // Example: 1.5 * 1.5 gives result1 = 2.25, which round() keeps as
                            // 2.25. 0.125 * 1 shows 0.13, because 12.5 rounds up to 13.
                            if(mul) {
                                res = 0;
                                result1 = val1 * val2;
                                result = round(result1);
                                et.setText(" " + val1 + " * " + val2 + " = " + result);
                                //set focus at end in et
                                et.setSelection(et.getText().length());
                                mul = false;
                                flag = 1;
                                try{
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "00";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result,sign);
                                        }
                                    });
                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            et.setText(String.valueOf(result));
                                        }
                                    });
                                }catch (Exception ignored){}
                            }

                            if(div) {
                                res = 0;
                                // 0 / 0 shows "Indeterminate form" and another zero divisor "∞".
                                // Both leave result at its previous value. A chained operator key
                                // then continues from that earlier result, or from 0 if there was
                                // none since the last beq.
                                if (val1 == 0 && val2 == 0) {
                                    et.setText("Indeterminate form");
                                } else if (val2 == 0) {
                                    et.setText("∞");
                                } else {
                                    // Example: 10 / 4 gives 2.5, and 2 / 3 gives 0.666..., which
                                    // is shown as 0.67.
                                    result1 = val1 / val2;
                                    result = round(result1);

                                    et.setText(" " + val1 + " / " + val2 + " = " + result);
                                    //set focus at end in et
                                    et.setSelection(et.getText().length());


                                }
                                div = false;
                                // flag becomes 1 even when a zero divisor left a message on
                                // screen, so a digit key then only clears that message.
                                flag = 1;
                                try {
                                    badd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "00";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);
                                        }
                                    });
                                    bsub.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "01";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);
                                        }
                                    });
                                    bmul.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "10";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);
                                        }
                                    });
                                    bdiv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            sign = "11";
                                            et.setText("");
                                            flag = 0;
                                            repeat(result, sign);
                                        }
                                    });
                                    clear.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            et.setText(String.valueOf(result));
                                        }
                                    });
                                } catch (Exception ignored) {
                                }
                            }
                            if(et.getText().toString().charAt(et.getText().toString().length()-1)=='.') {
                                et.setText("");
                            }
                        }

                    }else {
                        et.setText("");
                    }
                }
            });
            // Resets the chain. It zeroes result, res_exp, Result_D and value2, disarms all four
            // operations, empties both sign codes and the field, and sets flag to -1 so digits
            // append. val1, val2, err and reset keep their values.
            beq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    res = 0; result = 0;  Result_D=0; add = false; sub = false; div = false;
                    mul = false; flag = -1;  value2 = 0; sign=""; res_exp = 0;
                    s=""; Sign = "";
                    et.setText("");
                    // Without this call, the rebound operator and clear keys would stay active and
                    // keep chaining from the zeroed result or res_exp.
                    calculatorWork();
                }
            });
        }catch (Exception ex){ex.printStackTrace();}
    }

    // Sign codes: "00" add, "01" subtract, "10" multiply, "11" divide
    public void repeat(double Result,String sign){
        // The left operand and the sign are stored in fields because the clear listener built
        // below runs later and reads them when it is clicked. repeat only binds clear; the
        // computation happens on the next clear press.
        Result_D =Result;
        try{
        Sign = sign;
        // Replaces the clear key's listener with one that applies Sign to Result_D and the field.
        // An empty field only gives an "invalid expression" toast and keeps this listener, so the
        // user can type a number and press again.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!et.getText().toString().equals("")){
                    // More than one dot empties the field and keeps this listener armed for
                    // another try.
                    if(count(et.getText().toString())>1){
                        et.setText("");
                    }else{
                        // This step has no trailing-dot test. Double.parseDouble reads "07." as
                        // 7.0, and a lone "." becomes "0.", which is read as 0.
                        value2 = Double.parseDouble("0"+et.getText().toString());
                        // The sign codes are tested one after another. The codes are distinct, so
                        // at most one branch runs, and an unknown code computes nothing. Example:
                        // Result_D = 0.1 and value2 = 0.2 give res_exp1 = 0.30000000000000004,
                        // which round() turns into 0.3.
                        if(Sign.contentEquals("00")){
                            res_exp1 = Result_D +value2;
                            res_exp = round(res_exp1);
                            et.setText(" " + Result_D + " + " + value2 + " = " + res_exp);
                            //set focus at end in et
                            et.setSelection(et.getText().length());
                            // flag 1 blocks digits until one of the keys rebound below is pressed.
                            flag = 1;
                            try{
                                // The operator keys now pass res_exp, the latest rounded value,
                                // back into repeat, so each step starts from the previous answer.
                                // Example: 2 + 3 = 5.0, then * and 4 gives 20.0, then - and 1
                                // gives 19.0.
                                badd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The code goes through s rather than sign, but either way
                                        // repeat copies it into Sign.
                                        s = "00";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bsub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "01";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bmul.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "10";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bdiv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "11";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                // A second clear press now shows res_exp on its own instead of
                                // computing again.
                                clear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        et.setText(String.valueOf(res_exp));
                                    }
                                });
                            }catch (Exception ignored){}
                        }
                        // Example: Result_D = 5.0 and a field of "2" give res_exp = 3.0, shown as
                        // " 5.0 - 2.0 = 3.0".
                        if(Sign.contentEquals("01")) {
                            res_exp1 = Result_D - value2;
                            res_exp = round(res_exp1);

                            et.setText(" " + Result_D + " - " + value2 + " = " + res_exp);
                            flag = 1;
                            //set focus at end in et
                            et.setSelection(et.getText().length());
                            try{
                            badd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    s = "00";
                                    et.setText("");
                                    flag = 0;
                                    repeat((res_exp),s);
                                }
                            });
                            bsub.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    s = "01";
                                    et.setText("");
                                    flag = 0;
                                    repeat((res_exp),s);
                                }
                            });
                            bmul.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    s = "10";
                                    et.setText("");
                                    flag = 0;
                                    repeat((res_exp),s);
                                }
                            });
                            bdiv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    s = "11";
                                    et.setText("");
                                    flag = 0;
                                    repeat((res_exp),s);
                                }
                            });
                            clear.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    et.setText(String.valueOf(res_exp));
                                }
                            });
                        }catch (Exception ignored){}
                        }
                        // Example: Result_D = 20.0 and a field of "0.5" give res_exp = 10.0.
                        if(Sign.contentEquals("10")) {
                            res_exp1 = Result_D * value2;
                            res_exp = round(res_exp1);
                            et.setText(" " + Result_D + " * " + value2 + " = " + (res_exp));
                            flag = 1;
                            //set focus at end in et
                            et.setSelection(et.getText().length());
                            try{
                                badd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "00";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bsub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "01";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bmul.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "10";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bdiv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "11";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                clear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        et.setText(String.valueOf(res_exp));
                                    }
                                });
                            }catch (Exception ignored){}
                        }
                        if(Sign.contentEquals("11")) {
                            // 0 / 0 shows "Indeterminate form", another zero divisor "∞". Both
                            // leave res_exp and flag unchanged, so the operator keys below still
                            // chain from the previous res_exp.
                            if(Result_D == 0 && value2 == 0){
                                et.setText("Indeterminate form");
                            }else if(value2 == 0){
                                et.setText("∞");
                            }else{
                                // Example: Result_D = 7.0 and a field of "2" give res_exp = 3.5,
                                // shown as " 7.0 / 2.0 = 3.5".
                                res_exp1 = Result_D/value2;
                                res_exp = round(res_exp1);
                                et.setText(" " + Result_D + " / " + value2 + " = " + (res_exp));
                                flag = 1;
                                //set focus at end in et
                                et.setSelection(et.getText().length());
                            }
                            try{
                                badd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "00";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bsub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "01";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bmul.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "10";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                bdiv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        s = "11";
                                        et.setText("");
                                        flag = 0;
                                        repeat((res_exp),s);
                                    }
                                });
                                // After a zero divisor, this shows the earlier res_exp rather than
                                // the message that was on screen.
                                clear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        et.setText(String.valueOf(res_exp));
                                    }
                                });
                            }catch (Exception ignored){}
                        }
                    }
                }else{
                    Toast.makeText(getApplicationContext(),"invalid expression",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Counts the '.' characters in s and returns 0 for an empty string. Callers treat a count
     * above 1 as a malformed number: "1.2.3" gives 2.
     */
    int count(String s)
    {
        int res = 0;
        char c='.';
        for (int i=0;i<s.length();i++)
            if (s.charAt(i) == c)
                res++;

        return res;
    }
    /**
     * Rounds to two decimal places by scaling by 100, rounding with Math.round and scaling back.
     * Math.round rounds halves toward positive infinity, so 0.125 gives 0.13 but -0.125 gives
     * -0.12, because -12.5 rounds to -12.
     */
    public static double round(double value) {
        int places = 15;
        if (places < 0) throw new IllegalArgumentException();
        // Math.round returns a long, so a scaled value beyond the long range is clamped. Any input
        // of about 9.22e16 or more comes back as 9.223372036854776E16, and Infinity comes back the
        // same way.
        double round_Res =  Math.round(value * 100) / 100.0;
        return round_Res;
    }

    /**
     * Backspace. On an empty field, or when the last character is removed, it shows a toast and
     * calls calculatorWork, which puts back the original listeners, and sets flag to -1 so digits
     * append again. The operation flags keep their values, so a pending operation still applies.
     */
    public void invoke_del(){
        // An empty field triggers a reset at once, without removing anything.
        if(et.getText().toString().matches("")){
            Toast.makeText(getApplicationContext(),"values reset",Toast.LENGTH_SHORT).show();
            calculatorWork();
            flag = -1;
            et.setText("");

        }else if(!et.getText().toString().matches("")){
            str = et.getText().toString();
            // Drops the last character; the branch guarantees at least one. It works on any text,
            // so a shown result such as " 1.0 + 2.0 = 3.0" is erased one character at a time while
            // flag stays 1.
            backspaced_s = str.substring(0, str.length() - 1);
            et.setText(backspaced_s);

             // The first set of listeners is restored only once the last character is gone. A
             // partly erased result keeps the rebound keys.
             if(backspaced_s.length() == 0){
                Toast.makeText(getApplicationContext(),"values reset",Toast.LENGTH_SHORT).show();
                calculatorWork();
                flag = -1;
            }

        }else{
            Toast.makeText(getApplicationContext(),"values reset",Toast.LENGTH_SHORT).show();
            calculatorWork();err=1;
            flag = -1;
            et.setText(null);
        }
    }
}
