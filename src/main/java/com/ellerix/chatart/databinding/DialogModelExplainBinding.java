/*
 * Base binding that keeps four views from the caller in final public fields: a title TextView, a
 * NestedScrollView and two MaterialTextViews. A subclass must supply every view to its
 * constructor.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogModelExplainBinding extends ViewDataBinding {
  public final TextView titleView;

  public final NestedScrollView scrollView;

  public final MaterialTextView descriptionText;

  public final MaterialTextView noteText;

  public DialogModelExplainBinding(DataBindingComponent component, View root,
      TextView titleView, NestedScrollView scrollView, MaterialTextView descriptionText,
      MaterialTextView noteText) {
    // With zero observable fields, no field-change listeners are set up for this binding.
    super(component, root, 0);
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
  }
}
