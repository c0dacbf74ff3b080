/*
 * Holds the single star image view of a comment rating item; the constructor registers zero
 * observed fields with ViewDataBinding and stores the view as final.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentStarBinding extends ViewDataBinding {
  public final ImageView starImage;

  public ItemCommentStarBinding(DataBindingComponent bindingComponent, View root,
      ImageView starImage) {
    super(bindingComponent, root, 0);
    this.starImage = starImage;
  }
}
