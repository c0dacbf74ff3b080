/*
 * Holds an empty-state TextView and a RecyclerView as final fields for a prompt list dialog, which
 * a subclass passes in.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPromptBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView promptList;

  public DialogPromptBinding(Object _bindingComponent, View _root,
      TextView emptyText, RecyclerView promptList) {
    super(_root, 0, _bindingComponent);
    this.emptyText = emptyText;
    this.promptList = promptList;
  }
}
