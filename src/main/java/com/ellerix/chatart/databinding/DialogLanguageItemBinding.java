/*
 * Base binding that keeps three views passed in by the caller (a View, a LinearLayout and a
 * TextView) in final public fields. The constructor sets them once and registers zero observable
 * fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLanguageItemBinding extends ViewDataBinding {
  public final View hrView;

  public final LinearLayout container;

  public final TextView label;

  public DialogLanguageItemBinding(DataBindingComponent component, View root,
      View imageView, LinearLayout language, TextView textView) {
    super(component, root, 0);
    this.hrView = imageView;
    this.container = language;
    this.label = textView;
  }
}
