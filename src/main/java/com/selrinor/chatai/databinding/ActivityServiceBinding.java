/*
 * Abstract binding that holds only the layout's serviceText TextView, set once in the constructor,
 * and passes 0 up to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityServiceBinding extends ViewDataBinding {

  public final TextView serviceText;

  public ActivityServiceBinding(Object _bindingComponent, View _root, TextView serviceText) {
    super(_root, 0, _bindingComponent);
    this.serviceText = serviceText;
  }
}
