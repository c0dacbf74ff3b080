/*
 * Base binding that keeps four views from the caller in final public fields set once by the
 * constructor: two plain Views, a TextView and a RadioGroup.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayWayBinding extends ViewDataBinding {
  public final View leftOption;

  public final View rightOption;

  public final TextView titleView;

  public final RadioGroup payWayGroup;

  public DialogPayWayBinding(DataBindingComponent component, View root,
      View leftOption, View rightOption, TextView titleView, RadioGroup payWayGroup) {
    // Observable field count 0 means onFieldChange() is never consulted for changes.
    super(component, root, 0);
    // leftOption and rightOption are typed only as View, so callers must cast them to use anything
    // beyond View methods.
    this.leftOption = leftOption;
    this.rightOption = rightOption;
    this.titleView = titleView;
    this.payWayGroup = payWayGroup;
  }
}
