/*
 * Holds seven views of a payment choice dialog as final fields. They are two RadioButtons inside a
 * RadioGroup, an icon, two divider Views and a MaterialButton. Subclasses also implement
 * onPayClick.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogPayWayBinding extends ViewDataBinding {
  public final View divider;

  public final RadioButton firstOption;

  public final ImageView icon;

  public final MaterialButton payButton;

  public final RadioGroup optionGroup;

  public final View secondDivider;

  public final RadioButton secondOption;

  /**
   * The parameters come in a different order from the field declarations. divider and
   * secondDivider are both plain Views and the options are both RadioButtons, so a subclass must
   * follow this order exactly.
   */
  public DialogPayWayBinding(Object _bindingComponent, View _root,
      RadioButton firstOption, ImageView icon, View divider,
      RadioButton secondOption, View secondDivider,
      MaterialButton payButton, RadioGroup optionGroup) {
    super(_root, 0, _bindingComponent);
    this.divider = divider;
    this.firstOption = firstOption;
    this.icon = icon;
    this.payButton = payButton;
    this.optionGroup = optionGroup;
    this.secondDivider = secondDivider;
    this.secondOption = secondOption;
  }

  /**
   * Subclasses implement this no-argument click hook.
   */
  public abstract void onPayClick();
}
