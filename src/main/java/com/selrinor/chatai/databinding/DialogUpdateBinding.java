/*
 * Abstract binding base that stores a close icon, title and message texts and a confirm button,
 * all passed in by the subclass constructor after the root and the binding component go to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogUpdateBinding extends ViewDataBinding {

  public final ImageView closeIcon;
  public final MaterialTextView titleText;
  public final MaterialTextView messageText;
  public final MaterialButton confirmButton;

  /**
   * The arguments follow the field order, and the two MaterialTextViews share a type, so swapping
   * them would still compile.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, ImageView closeIcon, MaterialTextView titleText,
      MaterialTextView messageText, MaterialButton confirmButton) {
    super(_root, 0, _bindingComponent);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }
}
