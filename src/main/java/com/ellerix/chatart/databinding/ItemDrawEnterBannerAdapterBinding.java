/*
 * Declares the binding base for a banner adapter item, exposing its image view, tip text view and
 * TextViewShape as final fields set once in the constructor; it has no variables and 0 local
 * fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.TextViewShape;

public abstract class ItemDrawEnterBannerAdapterBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView bannerTipTv;

  public final TextViewShape textShapeView;

  public ItemDrawEnterBannerAdapterBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView textView, TextViewShape textShapeView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    // The constructor's textView argument is stored as bannerTipTv.
    this.bannerTipTv = textView;
    this.textShapeView = textShapeView;
  }
}
