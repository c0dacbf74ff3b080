/*
 * Abstract data-binding holder for an item backed by a PictureProportionBean: it keeps the image
 * view, the surrounding LinearLayout and the last bean handed in, and leaves setPictureProportion
 * abstract for a subclass.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.PictureProportionBean;

public abstract class ItemDrawPictureProportionBinding extends ViewDataBinding {
  public PictureProportionBean mPictureProportion;

  public final ImageView imageView;

  public final LinearLayout layout;

  public ItemDrawPictureProportionBinding(Object _bindingComponent, View _root,
      ImageView imageView, LinearLayout layout) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
    this.layout = layout;
  }

  public abstract void setPictureProportion(PictureProportionBean pictureProportion);
}
