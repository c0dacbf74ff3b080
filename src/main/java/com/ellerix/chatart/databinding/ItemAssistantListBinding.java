/*
 * Abstract binding that keeps one RecyclerView, handed in by a subclass, as a final field and
 * tells ViewDataBinding that it observes no local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAssistantListBinding extends ViewDataBinding {

  public final RecyclerView assistantList;

  public ItemAssistantListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView assistantList) {
    super(_bindingComponent, _root, 0);
    this.assistantList = assistantList;
  }

}
