/*
 * Holds a rules dialog's icon, title, RecyclerView of rules and footer text as final fields. A
 * subclass passes in the resolved views, and the constructor stores them without touching them.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDiamondDeductionRulesBinding extends ViewDataBinding {

    public DialogDiamondDeductionRulesBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView iconView
            , TextView titleView
            , RecyclerView rulesList
            , TextView footerText) {
        // Zero local fields means no property listeners are created.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rulesList = rulesList;
        this.footerText = footerText;
    }

    public final ImageView iconView;

    public final TextView titleView;

    public final RecyclerView rulesList;

    public final TextView footerText;
}
