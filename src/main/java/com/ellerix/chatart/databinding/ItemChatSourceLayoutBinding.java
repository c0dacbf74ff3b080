/*
 * Holds direct references to a source row's root layout, text and icon views. The constructor
 * takes views that were already found, registers zero observed fields with ViewDataBinding and
 * stores each reference as final.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatSourceLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView sourceText;

  public final ImageView sourceIcon;

  public ItemChatSourceLayoutBinding(View root, ImageView sourceIcon, LinearLayout rootLayout,
      TextView sourceText, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.sourceText = sourceText;
    this.sourceIcon = sourceIcon;
  }
}
