/*
 * Abstract binding for a date picker layout that holds cancel and confirm texts plus day, month
 * and year WheelView fields, with no variables. The subclass fills these fields from its view
 * array in the constructor's parameter order.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogChooseDateBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final WheelView dayWheel;
    public final WheelView monthWheel;
    public final WheelView yearWheel;

    /**
     * The wheels arrive as day, month, year, and the subclass passes slots 5, 4 and 3 in that
     * order.
     */
    public DialogChooseDateBinding(Object bindingComponent, View root, TextView cancelText, TextView confirmText,
            WheelView dayWheel, WheelView monthWheel, WheelView yearWheel) {
        super(root, 0, bindingComponent);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.dayWheel = dayWheel;
        this.monthWheel = monthWheel;
        this.yearWheel = yearWheel;
    }
}
