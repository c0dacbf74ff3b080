/*
 * Abstract binding for a picker layout that holds cancel, confirm and title texts and one
 * WheelView as final fields. It has no variables and passes 0 to super.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogChooseBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final WheelView wheelView;
    public final TextView titleText;

    /**
     * The subclass supplies the views in this parameter order, which differs from the field order.
     */
    public DialogChooseBinding(Object bindingComponent, View root, TextView cancelText, TextView confirmText,
            WheelView wheelView, TextView titleText) {
        super(root, 0, bindingComponent);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.wheelView = wheelView;
        this.titleText = titleText;
    }
}
