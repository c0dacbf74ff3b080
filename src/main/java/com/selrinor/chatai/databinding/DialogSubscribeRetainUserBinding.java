/*
 * Abstract binding base holding a title TextView and a subtitle TextView. Unlike its sibling
 * bases, its constructor takes the root first and the binding component last before forwarding
 * both to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeRetainUserBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;

  public DialogSubscribeRetainUserBinding(View _root, TextView titleText, TextView subtitleText,
      Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
