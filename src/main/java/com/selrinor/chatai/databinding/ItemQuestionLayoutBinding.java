/*
 * Keeps one final divider view and a mutable text field, which the subclass's r writes and its d()
 * reads.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemQuestionLayoutBinding extends ViewDataBinding {
  public String text;

  public final View divider;

  public ItemQuestionLayoutBinding(Object _bindingComponent, View _root, View divider) {
    super(_root, 0, _bindingComponent);
    this.divider = divider;
  }
}
