/*
 * Exposes the screen's single RecyclerView, passed in as languageList and stored as recyclerView.
 * The 0 given to ViewDataBinding means the binding observes no fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOutputLanguageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityOutputLanguageBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView languageList
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = languageList;
    }

}
