/*
 * Holds a dialog's list view and one text view; no local fields are observed.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBenefitsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView cancel;

    /**
     * The argument order differs from the fields: titleView is stored as cancel and listView as
     * recyclerView, and the component comes third.
     */
    public DialogBenefitsBinding(View root, TextView titleView, DataBindingComponent component, RecyclerView listView) {
        super(component, root, 0);
        this.recyclerView = listView;
        this.cancel = titleView;
    }

}
