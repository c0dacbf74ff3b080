/*
 * Holds three views of its layout as final fields that the constructor sets once. The 0 passed to
 * ViewDataBinding declares no observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatItemHiHelpBinding extends ViewDataBinding {
  public final TextView textView;

  public final LinearLayout containerLayout;

  public final ImageView iconImage;

  /**
   * Takes the binding component last, after the views, unlike ViewDataBinding's own constructor
   * order.
   */
  public FragmentChatItemHiHelpBinding(View root, ImageView iconImage,
      LinearLayout containerLayout, TextView textView, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
  }

}
