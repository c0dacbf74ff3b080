/*
 * A ViewBinding with no views and no state: its no-argument constructor does nothing and getRoot
 * returns null.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemCarouselVideoBinding implements ViewBinding {

  public ItemCarouselVideoBinding() {
  }
  @Override
  public View getRoot() {
    return null;
  }

}
