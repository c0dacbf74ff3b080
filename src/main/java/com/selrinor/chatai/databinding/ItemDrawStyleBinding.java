/*
 * Abstract data-binding holder for an item backed by a StyleBean, keeping an image view, the
 * surrounding LinearLayout and the last bean handed in, with setStyle left abstract for a
 * subclass.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.StyleBean;

public abstract class ItemDrawStyleBinding extends ViewDataBinding {
  public StyleBean mStyle;

  public final ImageView imageView;

  public final LinearLayout layout;

  public ItemDrawStyleBinding(Object _bindingComponent, View _root,
      ImageView imageView, LinearLayout layout) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
    this.layout = layout;
  }

  public abstract void setStyle(StyleBean style);
}
