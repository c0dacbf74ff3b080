/*
 * Abstract binding holding one text view, stored once by the constructor in a public final field.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {

    @NonNull
    public final TextView testText;

    public ActivityTestBinding(Object _bindingComponent, View _root, TextView testText) {
        super(_root, 0, _bindingComponent);
        this.testText = testText;
    }
}
