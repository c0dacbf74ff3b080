/*
 * Abstract base holding three views of the setting web dialog: a TextViewShape, a MaterialTextView
 * for the message and a DialogLinearLayout. The constructor stores them as given and tracks no
 * observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.ui.setting.dialog.DialogLinearLayout;

import smb.z.share.TextViewShape;

public abstract class DialogSettingWebBinding extends ViewDataBinding {
  public final TextViewShape shapeText;

  public final MaterialTextView messageText;

  public final DialogLinearLayout rootLayout;

  public DialogSettingWebBinding(DataBindingComponent component, View view,
      TextViewShape shapeText, MaterialTextView messageText, DialogLinearLayout rootLayout) {
    super(component, view, 0);
    this.shapeText = shapeText;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }
}
