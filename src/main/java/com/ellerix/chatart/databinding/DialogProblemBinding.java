/*
 * Base binding that keeps an ImageView and a TextView in final public fields. The constructor sets
 * them once and registers zero observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProblemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public DialogProblemBinding(DataBindingComponent component, View root,
      ImageView icon, TextView label) {
    super(component, root, 0);
    this.icon = icon;
    this.label = label;
  }
}
