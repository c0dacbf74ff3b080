/*
 * Abstract binding that holds five views of a layout, a divider view, two ImageViews, a
 * LinearLayout container and a title TextView, and declares no bound variables.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawRatioLayouBinding extends ViewDataBinding {
  public final View horizontalLine;

  public final ImageView imageLeft;

  public final LinearLayout layoutContainer;

  public final TextView textTitle;

  public final ImageView selectIv;

  public ItemDrawRatioLayouBinding(DataBindingComponent component, View view,
      View dividerView, ImageView imageLeft, LinearLayout layoutContainer, TextView textTitle,
      ImageView imageRight) {
    // The observed-field count is 0.
    super(component, view, 0);
    // Parameter and field names differ: dividerView is stored as horizontalLine and imageRight as
    // selectIv, so callers must follow the parameter order.
    this.horizontalLine = dividerView;
    this.imageLeft = imageLeft;
    this.layoutContainer = layoutContainer;
    this.textTitle = textTitle;
    this.selectIv = imageRight;
  }
}
