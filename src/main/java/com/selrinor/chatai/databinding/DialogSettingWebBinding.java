/*
 * Abstract binding base that stores three views supplied by a subclass: a TextViewShape, a
 * MaterialTextView and a DialogLinearLayout. The root and the binding component are first passed
 * to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.setting.dialog.DialogLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import smb.z.share.TextViewShape;

public abstract class DialogSettingWebBinding extends ViewDataBinding {

  public final TextViewShape shapeTextView;
  public final MaterialTextView titleText;
  public final DialogLinearLayout container;

  /**
   * The parameters follow the field order, so a subclass must pass the shaped text before the
   * title and the container last.
   */
  public DialogSettingWebBinding(Object _bindingComponent, View _root, TextViewShape shapeTextView,
      MaterialTextView titleText, DialogLinearLayout container) {
    super(_root, 0, _bindingComponent);
    this.shapeTextView = shapeTextView;
    this.titleText = titleText;
    this.container = container;
  }
}
