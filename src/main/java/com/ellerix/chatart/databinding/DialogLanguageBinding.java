package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the title and list views of the language dialog; variable id slot count passed up is 0.
 */
public abstract class DialogLanguageBinding extends ViewDataBinding {
  public final TextView titleView;

  public final RecyclerView recyclerView;

  public DialogLanguageBinding(View root, TextView titleView, DataBindingComponent component,
      RecyclerView recyclerView) {
    // The 0 passed up means no observable fields are tracked, which matches onFieldChange() always returning
    // false.
    super(component, root, 0);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }
}
