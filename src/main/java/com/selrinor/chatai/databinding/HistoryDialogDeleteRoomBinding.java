/*
 * Abstract binding base for a dialog with confirm and cancel text views. It exposes them as final
 * fields set once by the constructor, which passes root, 0 and the component to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HistoryDialogDeleteRoomBinding extends ViewDataBinding {
    public final TextView confirmText;
    public final TextView cancelText;
    public HistoryDialogDeleteRoomBinding(Object _bindingComponent, View _root,
            TextView confirmText,
            TextView cancelText) {
        super(_root, 0, _bindingComponent);
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
}
