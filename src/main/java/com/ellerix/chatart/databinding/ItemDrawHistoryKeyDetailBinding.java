/*
 * Declares the binding base for a history key item with a container and a key text view. It keeps
 * a selected flag and key text for the subclass to bind; only the key text has a setter and getter
 * here.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawHistoryKeyDetailBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView keyView;

  public Boolean mSelected;

  public String mKeyText;

  public ItemDrawHistoryKeyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, TextView keyView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.keyView = keyView;
  }

  public abstract void setKeyText(String keyText);

  public String getKeyText() {
      return mKeyText;
  }
}
