/*
 * Gives callers the choose dialog's title, confirm text and WheelView. With no observed fields the
 * base class gets a count of 0, and the views are final once the constructor stores them.
 */
package com.ellerix.feedback.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.feedback.widget.view.WheelView;

public abstract class FeedbackDialogChooseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView confirmText;

  public final WheelView wheelView;

  public FeedbackDialogChooseBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView confirmText, WheelView wheelView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.wheelView = wheelView;
  }
}
