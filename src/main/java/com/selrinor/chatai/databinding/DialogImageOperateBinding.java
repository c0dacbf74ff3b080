/*
 * Abstract binding for the image operate layout that holds a title text and left and right
 * RelativeLayout areas as final fields. It has no variables and passes 0 to super.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogImageOperateBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;

    public DialogImageOperateBinding(Object bindingComponent, View root, TextView titleText, RelativeLayout leftLayout,
            RelativeLayout rightLayout) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
