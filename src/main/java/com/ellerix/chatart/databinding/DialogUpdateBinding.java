/*
 * Abstract base for the update dialog holding a close image, a title, a message and a confirm
 * button, with no observable fields tracked.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  public final ImageView closeIv;

  public final MaterialTextView titleText;

  public final MaterialTextView messageText;

  public final MaterialButton confirmButton;

  public DialogUpdateBinding(DataBindingComponent component, View view,
      ImageView iconImage, MaterialTextView titleText, MaterialTextView messageText,
      MaterialButton confirmButton) {
    super(component, view, 0);
    // The constructor parameter named iconImage is stored as closeIv.
    this.closeIv = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }
}
