package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the language list: a marker view, the row container and its text.
 */
public abstract class DialogLanguageItemBinding extends ViewDataBinding {
  public final View imageView;

  public final LinearLayout language;

  public final TextView textView;

  public DialogLanguageItemBinding(DataBindingComponent component, View root,
      View imageView, LinearLayout language, TextView textView) {
    // Passing 0 observable fields means no field changes trigger a rebind.
    super(component, root, 0);
    this.imageView = imageView;
    this.language = language;
    this.textView = textView;
  }
}
