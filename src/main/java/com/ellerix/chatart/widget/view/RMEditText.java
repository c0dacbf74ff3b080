/*
 * A plain EditText subclass that only adds a constructor taking a Context.
 */
package com.ellerix.chatart.widget.view;

import android.content.Context;
import android.widget.EditText;

public class RMEditText extends EditText {

    public RMEditText(Context context) {
        super(context);
    }
}
