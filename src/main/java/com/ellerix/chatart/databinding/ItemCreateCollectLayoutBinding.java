/*
 * Holds the views of a collect-list item layout and the two values bound to it, an item position
 * and a CreateClass item. A subclass supplies both setters, which store into mPosition and mItem
 * and schedule a rebind. The getters here only return whatever was last stored.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateClass;

import smb.z.share.TextViewShape;

public abstract class ItemCreateCollectLayoutBinding extends ViewDataBinding {
  public final TextViewShape shape;
  public final ImageView image;
  public final TextView descTv;
  public final LinearLayout container;
  /**
   * Last value passed to setPosition; it stays at the int default of 0 until a setter runs.
   */
  public int mPosition;
  public CreateClass mItem;

  public ItemCreateCollectLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      TextViewShape shape, ImageView image, TextView introView, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.shape = shape;
    this.image = image;
    this.descTv = introView;
    this.container = container;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
      return mPosition;
  }

  public abstract void setItem(CreateClass item);

  public CreateClass getItem() {
      return mItem;
  }
}
