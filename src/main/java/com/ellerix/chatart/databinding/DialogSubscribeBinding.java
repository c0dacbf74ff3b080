/*
 * Abstract base for the subscribe dialog. It holds four view references and one
 * SubscribeDialogState variable. Callers pass a state to setState, which the subclass implements
 * to store it and schedule a rebind. getState only returns the stored value.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.dialog.SubscribeDialog;

public abstract class DialogSubscribeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setState and read by getState and executeBindings; it is null until
   * a state is set.
   */
  public SubscribeDialog.SubscribeDialogState mState;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final ImageView iconImage;

  public final TextView actionText;

  public DialogSubscribeBinding(DataBindingComponent component, View view,
      MaterialTextView titleText, MaterialTextView subtitleText, ImageView iconImage,
      TextView actionText) {
    super(component, view, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  /**
   * The implementation must store the state in mState and mark the binding dirty.
   */
  public abstract void setState(SubscribeDialog.SubscribeDialogState state);

  public SubscribeDialog.SubscribeDialogState getState() {
      return mState;
  }
}
