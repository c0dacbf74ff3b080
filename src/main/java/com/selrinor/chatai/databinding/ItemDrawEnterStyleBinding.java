/*
 * Abstract data-binding holder for a card item that declares no binding variables; its constructor
 * hands the root to the ViewDataBinding base and keeps the card, its image and two text views as
 * final references.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawEnterStyleBinding extends ViewDataBinding {
  public final TextView titleView;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView subtitleView;

  public ItemDrawEnterStyleBinding(Object _bindingComponent, View _root,
      TextView titleView, CardView cardView, ImageView imageView, TextView subtitleView) {
    super(_root, 0, _bindingComponent);
    this.titleView = titleView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }
}
