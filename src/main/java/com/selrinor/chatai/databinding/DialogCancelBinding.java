/*
 * Abstract base that holds direct references to the cancel dialog's views and the CancelDialog
 * variable, which setDialog assigns in DialogCancelBindingImpl. The super call passes 1, which
 * lines up with the single local field id, 0, that the subclass's m dispatches on.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.dialog.CancelDialog;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogCancelBinding extends ViewDataBinding {

    /**
     * Written only by setDialog; e() reads it once per pass and tolerates null.
     */
    public CancelDialog dialog;
    public final TextView cancelText;
    public final View backgroundView;
    public final EditText codeEditText;
    public final LinearLayout container;
    public final TextView confirmText;
    public final TextView contentText;
    public final TextView messageText;
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order, and the subclass passes array slots in exactly
     * this order, so both must change together.
     */
    public DialogCancelBinding(Object bindingComponent, View root, View backgroundView, EditText codeEditText,
            LinearLayout container, MaterialTextView titleText, TextView cancelText, TextView contentText,
            TextView messageText, TextView confirmText) {
        super(root, 1, bindingComponent);
        this.backgroundView = backgroundView;
        this.codeEditText = codeEditText;
        this.container = container;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    /**
     * The implementation also marks bit 0x2 dirty and calls o().
     */
    public abstract void setDialog(CancelDialog dialog);
}
