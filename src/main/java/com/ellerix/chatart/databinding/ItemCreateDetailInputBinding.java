/*
 * Holds the views of a detail-input item, among them an EditText, a RelativeLayout, two
 * LinearLayouts and several text views, plus the CreateContentDescBean bound to them. setDesc is
 * left to a subclass, and getDesc returns its last stored value.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateContentDescBean;

public abstract class ItemCreateDetailInputBinding extends ViewDataBinding {
  public final TextView adventureTv;
  public final EditText conentEt;
  public final RelativeLayout inputLayout;
  public final TextView publishedView;
  public final TextView fantasyTv;
  public final LinearLayout inputExampleLayout;
  public final TextView buttonTextView;
  public final LinearLayout generateLayout;
  public final TextView romanceTv;
  public final ImageView iconView;
  public CreateContentDescBean mDesc;

  /**
   * Arguments are matched by position, not by name: for example the titleView argument becomes
   * adventureTv, inputView becomes conentEt, and clearView becomes romanceTv.
   */
  public ItemCreateDetailInputBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView, EditText inputView, RelativeLayout inputLayout,
      TextView publishedView, TextView placeholderView, LinearLayout bottomLayout,
      TextView buttonTextView, LinearLayout buttonLayout, TextView clearView, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.adventureTv = titleView;
    this.conentEt = inputView;
    this.inputLayout = inputLayout;
    this.publishedView = publishedView;
    this.fantasyTv = placeholderView;
    this.inputExampleLayout = bottomLayout;
    this.buttonTextView = buttonTextView;
    this.generateLayout = buttonLayout;
    this.romanceTv = clearView;
    this.iconView = iconView;
  }

  public abstract void setDesc(CreateContentDescBean desc);

  public CreateContentDescBean getDesc() {
      return mDesc;
  }
}
