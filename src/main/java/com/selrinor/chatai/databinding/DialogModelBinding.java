/*
 * Holds five views of a model dialog (three TextViews and two LinearLayouts) as final fields
 * assigned once in the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogModelBinding extends ViewDataBinding {
  public final TextView description;

  public final TextView subtitle;

  public final LinearLayout optionsLayout;

  public final TextView title;

  public final LinearLayout footerLayout;

  /**
   * The parameters arrive in the order description, subtitle, optionsLayout, title, footerLayout.
   * A subclass must pass its views in exactly this order, because views of the same type would
   * swap without any error.
   */
  public DialogModelBinding(Object _bindingComponent, View _root,
      TextView description, TextView subtitle, LinearLayout optionsLayout,
      TextView title, LinearLayout footerLayout) {
    super(_root, 0, _bindingComponent);
    this.description = description;
    this.subtitle = subtitle;
    this.optionsLayout = optionsLayout;
    this.title = title;
    this.footerLayout = footerLayout;
  }
}
