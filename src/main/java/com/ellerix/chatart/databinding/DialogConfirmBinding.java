/*
 * Declares a confirm dialog's scroll container, title, message, cancel and confirm views as final
 * fields, plus a ConfirmDialog variable that subclasses bind into the views. The constructor only
 * stores the supplied views. setDialog is left to the subclass so it can mark the binding dirty,
 * and getDialog returns the last stored value.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.dialog.ConfirmDialog;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    public DialogConfirmBinding(DataBindingComponent _bindingComponent, View _root
            , NestedScrollView scrollContainer
            , TextView cancelButton
            , MaterialTextView titleView
            , TextView confirmButton
            , MaterialTextView messageView) {
        super(_bindingComponent, _root, 0);
        this.scrollContainer = scrollContainer;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }

    public final NestedScrollView scrollContainer;

    public final TextView cancelButton;

    public final MaterialTextView titleView;

    public final TextView confirmButton;

    public final MaterialTextView messageView;

    /**
     * Null until setDialog runs; subclasses read it during a binding pass.
     */
    public ConfirmDialog mDialog;

    public abstract void setDialog(ConfirmDialog dialog);

    public ConfirmDialog getDialog() {
        return mDialog;
    }
}
