/*
 * Abstract binding for a free-trial item that holds a RadioButton and its LinearLayout container,
 * with no observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetMealFreeTrialBinding extends ViewDataBinding {
    public final RadioButton trialRadio;
    public final LinearLayout trialLayout;

    public ItemSetMealFreeTrialBinding(DataBindingComponent _bindingComponent, View _root
        , RadioButton trialRadio
        , LinearLayout trialLayout
    ) {
        super(_bindingComponent, _root, 0);
        // The RadioButton and the layout are kept in the order the caller passes them.
        this.trialRadio = trialRadio;
        this.trialLayout = trialLayout;
    }
}
