/*
 * Holds four views of its layout as final fields that the constructor sets once. The 0 passed to
 * ViewDataBinding declares no observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatItemLoadMoreBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public final ImageView arrowImage;

  /**
   * Takes the component and root first, then the views in field order.
   */
  public FragmentChatItemLoadMoreBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, ImageView iconImage, TextView labelText, ImageView arrowImage) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.arrowImage = arrowImage;
  }

}
