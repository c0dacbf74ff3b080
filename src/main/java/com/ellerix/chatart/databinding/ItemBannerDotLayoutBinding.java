/*
 * Abstract binding for one dot view that also carries a nullable Boolean selected state.
 * getSelected returns the stored field, and the subclass's setSelected decides how a new value
 * schedules a rebind.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerDotLayoutBinding extends ViewDataBinding {

  public final View dotView;

  public Boolean mSelected;
  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
      return mSelected;
  }

  public ItemBannerDotLayoutBinding(DataBindingComponent _bindingComponent, View _root, View dotView) {
    super(_bindingComponent, _root, 0);
    this.dotView = dotView;
  }

}
