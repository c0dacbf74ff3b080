/*
 * Declares the binding base for an example item with one contentView; it keeps the ContentState
 * that the subclass binds into that view and returns it unchanged from getContentState.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.ContentState;

public abstract class ItemDrawExampleBinding extends ViewDataBinding {
  public final TextView contentView;

  public ContentState mContentState;

  public ItemDrawExampleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }

  /**
   * The subclass stores the state, marks it dirty and schedules a rebind.
   */
  public abstract void setContentState(ContentState contentState);

  public ContentState getContentState() {
      return mContentState;
  }
}
