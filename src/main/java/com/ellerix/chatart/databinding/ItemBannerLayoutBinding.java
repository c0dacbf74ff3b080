/*
 * Abstract binding that stores the banner ImageView, passed by a subclass, in a final field and
 * registers no observed local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerLayoutBinding extends ViewDataBinding {

  public final ImageView bannerImage;

  public ItemBannerLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView bannerImage) {
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
  }

}
