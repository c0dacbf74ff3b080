/*
 * Base binding for a row with two int variables, selected and position, plus five view fields
 * fixed in the constructor. Subclasses implement the setters and decide how a new value marks the
 * binding dirty, while the getters just return the stored fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.LinearLayoutShape;

public abstract class DialogModelItemBinding extends ViewDataBinding {
  /**
   * Written by setSelected(); executeBindings() reads it as a color argument.
   */
  public int mSelected;

  /**
   * Written by the subclass's setPosition(), and 0 until the first call.
   */
  public int mPosition;

  public final TextView titleView;

  public final LinearLayoutShape container;

  public final ImageView modelIv;

  public final TextView recommendTv;

  public final TextView label;

  public DialogModelItemBinding(DataBindingComponent component, View root,
      TextView titleView, LinearLayoutShape container, ImageView label, TextView subtitle,
      TextView icon) {
    super(component, root, 0);
    this.titleView = titleView;
    this.container = container;
    // Parameters are stored under other names: label goes to modelIv and icon goes to label.
    this.modelIv = label;
    this.recommendTv = subtitle;
    this.label = icon;
  }

  public abstract void setSelected(int selected);

  public int getSelected() {
      return mSelected;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
      return mPosition;
  }
}
