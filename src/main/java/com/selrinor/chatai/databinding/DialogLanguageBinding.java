/*
 * Holds a container LinearLayout and a title TextView as final fields set once by the constructor,
 * for a subclass that finds the views and passes them in.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLanguageBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView title;

  public DialogLanguageBinding(View _root, LinearLayout container, TextView title,
      Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.title = title;
  }
}
