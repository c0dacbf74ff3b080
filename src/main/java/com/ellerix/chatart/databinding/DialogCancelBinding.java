/*
 * Holds a dialog's views plus the CancelDialog whose code text the subclass displays. setDialog is
 * left abstract so the subclass can mark itself dirty when the dialog changes.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.dialog.CancelDialog;

public abstract class DialogCancelBinding extends ViewDataBinding {
    public final View backgroundView;
    /**
     * Read by the subclass's executeBindings; assigned through setDialog so that a rebind follows.
     */
    public CancelDialog mDialog;
    public final EditText codeInput;
    public final LinearLayout actionLayout;
    public final MaterialTextView titleView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView messageView;
    public final TextView hintView;

    public DialogCancelBinding(DataBindingComponent _bindingComponent, View _root, View backgroundView, EditText codeInput, LinearLayout actionLayout, MaterialTextView titleView, TextView cancelButton, TextView confirmButton, TextView messageView, TextView hintView) {
        // Passing 1 reserves one observed local field, which the subclass uses for the code-text
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.backgroundView = backgroundView;
        this.codeInput = codeInput;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.hintView = hintView;
    }

    public abstract void setDialog(CancelDialog dialog);

    /**
     * Returns the last value given to setDialog, or null before any call.
     */
    public CancelDialog getDialog() {
        return mDialog;
    }
}
