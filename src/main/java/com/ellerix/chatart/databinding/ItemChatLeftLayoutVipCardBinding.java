/*
 * View binding for the vip card: bind casts the root to a CardView, looks up each required child
 * by id in order, and either builds the binding from the views it found or throws naming the first
 * id it could not find. rootView and showVipSkuCardViewLayout refer to the same card, and getRoot
 * returns it.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLeftLayoutVipCardBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView showVipSkuCardViewLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView imageView;

  public final TextView priceText;

  public ItemChatLeftLayoutVipCardBinding(CardView rootView,
      TextView titleText, TextView subtitleText, ImageView imageView,
      TextView priceText) {
    this.rootView = rootView;
    // The root itself is the card, so both fields point at one view.
    this.showVipSkuCardViewLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.priceText = priceText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView, or the cast throws ClassCastException before any lookup is made.
   */
  public static ItemChatLeftLayoutVipCardBinding bind(View rootView) {
    CardView cardView = (CardView) rootView;
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was searched
    // for, so the message below names the first missing child.
    missingId: {
      id = 2131363090;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363091;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363092;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363382;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363383;
      LinearLayout priceTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceTextLayout == null) {
        break missingId;
      }

      return new ItemChatLeftLayoutVipCardBinding(cardView, titleText,
          subtitleText, imageView, priceText);
    }
    // The readable resource name is looked up only on the failure path and used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
