/*
 * Abstract data-binding holder for one text item: it keeps the text view and the last ContentState
 * handed in, leaving setContentState abstract for a subclass to implement.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.ContentState;

public abstract class ItemDrawExampleBinding extends ViewDataBinding {
  public ContentState mContentState;

  public final TextView contentView;

  public ItemDrawExampleBinding(Object _bindingComponent, View _root, TextView contentView) {
    super(_root, 0, _bindingComponent);
    this.contentView = contentView;
  }

  public abstract void setContentState(ContentState contentState);
}
