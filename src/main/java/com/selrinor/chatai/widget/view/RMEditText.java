/*
 * Plain EditText subclass with one Context-only constructor and no behaviour of its own.
 */
package com.selrinor.chatai.widget.view;

import android.content.Context;
import android.widget.EditText;

public class RMEditText extends EditText {
    public RMEditText(Context context) {
        super(context);
    }
}
