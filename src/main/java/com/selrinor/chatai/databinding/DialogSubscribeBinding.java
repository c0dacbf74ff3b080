/*
 * Abstract binding base that stores two MaterialTextViews, an ImageView and a TextView badge from
 * the subclass constructor. It also declares setSubscribeState, through which a caller hands over
 * the SubscribeDialogState that the concrete binding reads colors from when it paints.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.dialog.SubscribeDialog;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogSubscribeBinding extends ViewDataBinding {

  /**
   * Stays null until setSubscribeState runs on the concrete binding, and e() treats null as both
   * colors 0.
   */
  public SubscribeDialog.SubscribeDialogState mSubscribeState;
  public final MaterialTextView primaryText;
  public final MaterialTextView secondaryText;
  public final ImageView iconView;
  public final TextView badgeText;

  public DialogSubscribeBinding(Object _bindingComponent, View _root, MaterialTextView primaryText,
      MaterialTextView secondaryText, ImageView iconView, TextView badgeText) {
    super(_root, 0, _bindingComponent);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconView = iconView;
    this.badgeText = badgeText;
  }

  public abstract void setSubscribeState(SubscribeDialog.SubscribeDialogState subscribeState);
}
