/*
 * Declares the create-detail screen's binding: fifteen views from the layout plus a
 * CreateDetailViewModel variable. The setter for that variable is left to a subclass, which also
 * gets two reserved observable slots.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.ui.create.detail.ChatNestedScrollView;
import com.ellerix.chatart.ui.create.detail.CreateDetailViewModel;
import com.ellerix.chatart.widget.view.TouchEventLayout;

public abstract class ActivityCreateDetailBinding extends ViewDataBinding {
  /**
   * Parameters fill fields by position, not by name. backImage becomes collectImage, inputLayout
   * becomes createDetailResultLayout, sendText becomes createDetailResultTv, and moreText becomes
   * guideTv.
   */
  public ActivityCreateDetailBinding(DataBindingComponent bindingComponent, View root,
      TextView titleText, ImageView backImage, ComposeView composeView,
      LinearLayout headerLayout, ImageView shareImage, RecyclerView messageList,
      LinearLayout inputLayout, TextView sendText, ChatNestedScrollView scrollView,
      TextView moreText, ImageView moreImage, View divider, LinearLayout bottomLayout,
      TextView hintText, TouchEventLayout touchLayout) {
    // The 2 is the local observable field count, so a subclass can track up to two observables, in
    // slots 0 and 1.
    super(bindingComponent, root, 2);
    this.titleText = titleText;
    this.collectImage = backImage;
    this.composeView = composeView;
    this.headerLayout = headerLayout;
    this.shareImage = shareImage;
    this.messageList = messageList;
    this.createDetailResultLayout = inputLayout;
    this.createDetailResultTv = sendText;
    this.scrollView = scrollView;
    this.guideTv = moreText;
    this.moreImage = moreImage;
    this.divider = divider;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
    this.touchLayout = touchLayout;
  }

  /**
   * Holds the last view model set; it is null until setViewModel is called, and getViewModel
   * returns it without locking.
   */
  public CreateDetailViewModel mViewModel;

  public final TextView titleText;

  public final ImageView collectImage;

  public final ComposeView composeView;

  public final LinearLayout headerLayout;

  public final ImageView shareImage;

  public final RecyclerView messageList;

  public final LinearLayout createDetailResultLayout;

  public final TextView createDetailResultTv;

  public final ChatNestedScrollView scrollView;

  public final TextView guideTv;

  public final ImageView moreImage;

  public final View divider;

  public final LinearLayout bottomLayout;

  public final TextView hintText;

  public final TouchEventLayout touchLayout;

  /**
   * Abstract so that the generated subclass can store the value and mark its bindings dirty.
   */
  public abstract void setViewModel(CreateDetailViewModel ViewModel);

  public CreateDetailViewModel getViewModel() {
      return mViewModel;
  }
}
