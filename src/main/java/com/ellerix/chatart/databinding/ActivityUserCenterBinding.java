/*
 * Abstract data binding holding four TextViews of a user center screen, with no observable fields.
 * The constructor renames arguments: quitView gets idView and cancelView gets nameView.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
    public final TextView quitView;
    public final TextView levelView;
    public final TextView cancelView;
    public final TextView vipView;

    public ActivityUserCenterBinding(DataBindingComponent bindingComponent, View root, TextView nameView, TextView levelView, TextView idView, TextView vipView) {
        super(bindingComponent, root, 0);
        // quitView, filled from idView, is the view the subclass styles.
        this.quitView = idView;
        this.levelView = levelView;
        this.cancelView = nameView;
        this.vipView = vipView;
    }
}
