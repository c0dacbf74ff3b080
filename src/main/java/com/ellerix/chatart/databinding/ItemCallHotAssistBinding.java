/*
 * Abstract binding for a container and two TextViews, plus a nullable Boolean selected flag that
 * the subclass's setSelected writes and getSelected returns. Its constructor takes the root first
 * and the binding component last, then reorders them for ViewDataBinding's constructor with zero
 * observed local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCallHotAssistBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final TextView subtitleText;
  public final TextView titleText;

  public Boolean mSelected;
  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
      return mSelected;
  }

  public ItemCallHotAssistBinding(View _root, LinearLayout container, TextView subtitleText,
                                  TextView titleText, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}
