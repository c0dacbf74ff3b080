/*
 * Holds five views of an introduction dialog as final fields: a close icon, an icon, and
 * description, tip and title TextViews. Subclasses pass the views in through the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRecognitIntroduceBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView descriptionText;

  public final TextView tipText;

  public final TextView titleText;

  public final ImageView icon;

  /**
   * The three TextViews are passed as description, tip, then title. A swap among them compiles
   * without error, so subclasses must keep this order.
   */
  public DialogRecognitIntroduceBinding(Object _bindingComponent, View _root,
      ImageView closeIcon, TextView descriptionText,
      TextView tipText, TextView titleText, ImageView icon) {
    super(_root, 0, _bindingComponent);
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.icon = icon;
  }
}
