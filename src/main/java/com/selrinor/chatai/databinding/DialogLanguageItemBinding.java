/*
 * Keeps one LinearLayout as the final container field for a subclass, which passes it in at
 * construction.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLanguageItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public DialogLanguageItemBinding(View _root, LinearLayout container, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.container = container;
  }
}
