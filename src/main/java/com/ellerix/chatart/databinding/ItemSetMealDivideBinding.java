/*
 * Abstract binding for a divider item that exposes only its LinearLayout and tracks no observable
 * fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetMealDivideBinding extends ViewDataBinding {
    public final LinearLayout divideLayout;

    public ItemSetMealDivideBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout divideLayout
    ) {
        super(_bindingComponent, _root, 0);
        // Stores the layout passed by the caller, so divideLayout is the exact view the caller
        // supplied.
        this.divideLayout = divideLayout;
    }
}
