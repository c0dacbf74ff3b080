/*
 * Abstract binding for a confirm dialog that holds a scroll view, title, message, cancel and
 * confirm texts, plus the ConfirmDialog variable that setDialog fills in the subclass. The super
 * call passes 0, and the subclass's m handles no field id. The dialog's value is read again only
 * when setDialog marks it dirty.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.dialog.ConfirmDialog;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    /**
     * Assigned by setDialog and may be null; in that case e() applies visibility 0.
     */
    public ConfirmDialog dialog;
    public final TextView cancelText;
    public final MaterialTextView confirmText;
    public final MaterialTextView messageText;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    /**
     * The subclass passes slots 4, 6, 5, 1 and 3 in this parameter order.
     */
    public DialogConfirmBinding(Object bindingComponent, View root, NestedScrollView scrollView, TextView titleText,
            MaterialTextView messageText, TextView cancelText, MaterialTextView confirmText) {
        super(root, 0, bindingComponent);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public abstract void setDialog(ConfirmDialog dialog);
}
