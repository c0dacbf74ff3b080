/*
 * Abstract binding that keeps the layout's RecyclerView in a final field, set once by the
 * constructor before any subclass code runs.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOutputLanguageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ActivityOutputLanguageBinding(Object m, View v, RecyclerView recyclerView) {
        super(v, 0, m);
        this.recyclerView = recyclerView;
    }
}
