/*
 * Holds seven views of its layout as final fields that the constructor sets once. These include a
 * FrameLayout root and two shaped views from smb.z.share. The 0 passed to ViewDataBinding declares
 * no observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.LinearLayoutShape;
import smb.z.share.TextViewShape;

public abstract class FragmentChatLinkViewBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final TextView titleText;

  public final TextViewShape titleShape;

  public final LinearLayoutShape contentShape;

  public final ImageView iconImage;

  public final ImageView avatarImage;

  public final TextView subtitleText;

  /**
   * Takes the component and root first, then the views in the same order as the fields.
   */
  public FragmentChatLinkViewBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout,
      TextView titleText, TextViewShape titleShape, LinearLayoutShape contentShape,
      ImageView iconImage, ImageView avatarImage, TextView subtitleText) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.titleShape = titleShape;
    this.contentShape = contentShape;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }

}
