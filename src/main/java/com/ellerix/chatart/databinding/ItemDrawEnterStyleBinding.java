/*
 * Declares the binding base for a draw style item, holding its card, DrawEnterImageView and title
 * view as final fields assigned once in the constructor; with no variables and 0 local fields,
 * callers fill these views themselves.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.draw.enter.DrawEnterImageView;

public abstract class ItemDrawEnterStyleBinding extends ViewDataBinding {
  public final CardView cardView;

  public final DrawEnterImageView imageView;

  public final TextView titleView;

  public ItemDrawEnterStyleBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, DrawEnterImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
