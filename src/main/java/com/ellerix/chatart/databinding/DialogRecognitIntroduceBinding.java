/*
 * Abstract base holding typed references to five views of the intro dialog: an icon, a title, a
 * subtitle, an action label and a close image. A subclass finds the views and passes them in.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecognitIntroduceBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  public final ImageView closeImage;

  public DialogRecognitIntroduceBinding(DataBindingComponent component, View view,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView actionText,
      ImageView closeImage) {
    // 0 tells ViewDataBinding that no observable fields are tracked.
    super(component, view, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.closeImage = closeImage;
  }
}
