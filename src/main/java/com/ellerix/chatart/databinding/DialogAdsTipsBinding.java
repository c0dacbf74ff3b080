/*
 * Holds a dialog's two text views; passing 0 to the superclass means no local fields are observed.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdsTipsBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public DialogAdsTipsBinding(DataBindingComponent _bindingComponent, View _root, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
