/*
 * Declares the binding base for a key detail item with a close icon, a container and a text view.
 * It holds the selected flag and the KeyDetailState that the subclass binds, and the getters
 * return those stored values.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.draw.adapter.KeyDetailState;

public abstract class ItemDrawKeyDetailBinding extends ViewDataBinding {
  public final ImageView closeIv;

  public final LinearLayout container;

  public final TextView textView;

  public Boolean mIsSelected;

  public KeyDetailState mKeyDetailState;

  /**
   * Here the root comes first and the component last, and the iconView argument is stored as
   * closeIv.
   */
  public ItemDrawKeyDetailBinding(View _root, ImageView iconView, LinearLayout container,
      TextView textView, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.closeIv = iconView;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setIsSelected(Boolean selected);

  public Boolean getIsSelected() {
      return mIsSelected;
  }

  public abstract void setKeyDetailState(KeyDetailState keyDetailState);

  public KeyDetailState getKeyDetailState() {
      return mKeyDetailState;
  }
}
