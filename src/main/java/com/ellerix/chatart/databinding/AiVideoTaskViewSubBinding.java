package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Single RelativeLayout binding with no observed fields.
 */
public abstract class AiVideoTaskViewSubBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public AiVideoTaskViewSubBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
