/*
 * Declares the binding base for a detail item with one TextView, holding the selected flag and the
 * ContentState that the subclass's setters store and bind; the getters return those stored values
 * as they are.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.ContentState;

public abstract class ItemDrawDetailBinding extends ViewDataBinding {
  public final TextView contentView;

  public Boolean mSelected;

  public ContentState mContentState;

  public ItemDrawDetailBinding(DataBindingComponent _bindingComponent, View _root,
      TextView contentView) {
    // A local field count of 0 means no observable fields are tracked, so changes only arrive
    // through the setters.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
      return mSelected;
  }

  public abstract void setContentState(ContentState contentState);

  public ContentState getContentState() {
      return mContentState;
  }
}
