/*
 * Holds the confirm and cancel labels of a dialog for callers to use. No variable is bound, and
 * the root goes to ViewDataBinding with 0.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainDialogNewChatBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final TextView confirmView;

    public MainDialogNewChatBinding(Object dataBindingComponent, View root, TextView confirmView, TextView cancelView) {
        super(root, 0, dataBindingComponent);
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }
}
