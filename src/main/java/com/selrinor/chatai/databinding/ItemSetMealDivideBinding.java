/*
 * Abstract binding base for the set-meal divider item; it only passes the view and binding
 * component on to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSetMealDivideBinding
  extends ViewDataBinding
{
  public ItemSetMealDivideBinding(View view, Object bindingComponent)
  {
    super(view, 0, bindingComponent);
  }
}
