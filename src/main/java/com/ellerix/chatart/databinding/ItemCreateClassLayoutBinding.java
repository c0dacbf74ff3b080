/*
 * Declares the views of a row that shows a CreateClass, plus two bound values: a background color
 * int and a CreateClass. The generated subclass implements both setters to store the value, mark
 * its own dirty bit and schedule a rebind, so either value can change without redoing the other's
 * work.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateClass;

public abstract class ItemCreateClassLayoutBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ImageView arrowImage;

  public final LinearLayout rootLayout;

  /**
   * Color value passed straight to the row background; it stays 0 until setBackgroundColor is
   * called.
   */
  public int mBackgroundColor;

  public CreateClass mCreateClass;

  public ItemCreateClassLayoutBinding(DataBindingComponent bindingComponent, View root,
      ImageView iconImage, ImageView arrowImage, LinearLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
      return mBackgroundColor;
  }

  public abstract void setCreateClass(CreateClass createClass);

  public CreateClass getCreateClass() {
      return mCreateClass;
  }
}
