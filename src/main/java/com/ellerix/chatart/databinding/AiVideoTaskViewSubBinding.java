/*
 * Abstract data binding exposing a single RelativeLayout as taskLayout, filled from the rootLayout
 * argument, with no observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AiVideoTaskViewSubBinding extends ViewDataBinding {
    public final RelativeLayout taskLayout;

    public AiVideoTaskViewSubBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.taskLayout = rootLayout;
    }
}
