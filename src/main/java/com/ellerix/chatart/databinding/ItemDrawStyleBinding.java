/*
 * Abstract binding that exposes a cover ImageView and a LinearLayout container and keeps a
 * StyleBean and a Boolean selection, with the setters left to the subclass.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.StyleBean;

public abstract class ItemDrawStyleBinding extends ViewDataBinding {
  public final ImageView imageCover;

  public final LinearLayout layoutContainer;

  public StyleBean mStyle;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  public Boolean mSelected;

  public ItemDrawStyleBinding(DataBindingComponent component, View view,
      ImageView imageCover, LinearLayout layoutContainer) {
    // Registers zero observed local fields.
    super(component, view, 0);
    this.imageCover = imageCover;
    this.layoutContainer = layoutContainer;
  }

  public abstract void setStyle(StyleBean style);

  public StyleBean getStyle() {
      return mStyle;
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
      return mSelected;
  }
}
