/*
 * Abstract binding holding two text views as public final fields, set once in the constructor,
 * which takes the root first and the binding component last.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdsTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    public DialogAdsTipsBinding(View _root, TextView titleText,
      TextView messageText, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
