/*
 * Exposes the suggestion item's single root LinearLayout and binds no variable; the constructor
 * only stores it.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeSuggestBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ItemHomeSuggestBinding(
            DataBindingComponent component,
            View view,
            LinearLayout rootLayout
    ) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
    }
}
