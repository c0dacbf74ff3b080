/*
 * Abstract binding that exposes an ImageView and a LinearLayout container and keeps a
 * PictureProportionBean and a Boolean selection value, whose setters the subclass must implement
 * so that they also schedule a rebind.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.PictureProportionBean;

public abstract class ItemDrawPictureProportionBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout layoutContainer;

  public PictureProportionBean mBean;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  public Boolean mIsSelected;

  public ItemDrawPictureProportionBinding(DataBindingComponent component, View view,
      ImageView imageView, LinearLayout layoutContainer) {
    // Passes 0 as the count of observed local fields, so no observable field is tracked.
    super(component, view, 0);
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
  }

  public abstract void setBean(PictureProportionBean bean);

  public PictureProportionBean getBean() {
      return mBean;
  }

  public abstract void setIsSelected(Boolean selected);

  public Boolean getIsSelected() {
      return mIsSelected;
  }
}
