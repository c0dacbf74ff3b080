/*
 * Holds direct references to a prompt row's layout, text and icon views. The constructor registers
 * zero observed fields with ViewDataBinding and stores the promptIcon argument in the field
 * promptIv.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatPromptBinding extends ViewDataBinding {
  public final LinearLayout promptLayout;

  public final TextView promptText;

  public final ImageView promptIv;

  public ItemChatPromptBinding(View root, ImageView promptIcon, LinearLayout promptLayout,
      TextView promptText, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.promptLayout = promptLayout;
    this.promptText = promptText;
    this.promptIv = promptIcon;
  }
}
