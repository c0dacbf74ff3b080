/*
 * Abstract binding that exposes nineteen views of a record item, among them two RecyclerViews, a
 * ComposeView and an ExpandableTextView, plus a nested ItemChatLeftLayoutVipCardBinding for an
 * included layout. It declares no bound variables; the constructor only stores each argument in a
 * final field.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class ItemDrawRecordBinding extends ViewDataBinding {
  public final TextView textName;

  public final FrameLayout aiFilterLayout;

  public final RecyclerView recyclerTags;

  public final ImageView imageAvatar;

  public final ImageView imageCover;

  public final ImageView imageLabel;

  public final TextView textTime;

  public final LinearLayout imageLayout;

  public final ComposeView imgToVideoCompose;

  public final ImageView editIv;

  public final RecyclerView pictureRv;

  public final TextView textPrompt;

  public final TextView regenerateTv;

  public final TextView textStatus;

  public final TextView textCount;

  public final ImageView imageMore;

  public final ExpandableTextView textDescription;

  public final ImageView imageLock;

  public final LinearLayout textDrawLayout;

  /**
   * A binding of an included layout rather than a View; its own views are reached through it.
   */
  public final ItemChatLeftLayoutVipCardBinding vipCardLayout;

  public ItemDrawRecordBinding(DataBindingComponent component, View view,
      TextView textName, FrameLayout frameContainer, RecyclerView recyclerTags, ImageView imageAvatar,
      ImageView imageCover, ImageView imageLabel, TextView textTime, LinearLayout layoutActions,
      ComposeView composeContent, ImageView imageShare, RecyclerView recyclerImages,
      TextView textPrompt, TextView textPrice, TextView textStatus, TextView textCount,
      ImageView imageMore, ExpandableTextView textDescription, ImageView imageLock,
      LinearLayout layoutFooter, ItemChatLeftLayoutVipCardBinding includeVipCard) {
    // Zero observed local fields; onFieldChange() in the implementation returns false for every field.
    super(component, view, 0);
    this.textName = textName;
    // Several parameters are stored under other field names: frameContainer as aiFilterLayout,
    // layoutActions as imageLayout, composeContent as imgToVideoCompose, imageShare as editIv,
    // recyclerImages as pictureRv, textPrice as regenerateTv and layoutFooter as textDrawLayout,
    // so callers passing arguments by position must follow the parameter order exactly.
    this.aiFilterLayout = frameContainer;
    this.recyclerTags = recyclerTags;
    this.imageAvatar = imageAvatar;
    this.imageCover = imageCover;
    this.imageLabel = imageLabel;
    this.textTime = textTime;
    this.imageLayout = layoutActions;
    this.imgToVideoCompose = composeContent;
    this.editIv = imageShare;
    this.pictureRv = recyclerImages;
    this.textPrompt = textPrompt;
    this.regenerateTv = textPrice;
    this.textStatus = textStatus;
    this.textCount = textCount;
    this.imageMore = imageMore;
    this.textDescription = textDescription;
    this.imageLock = imageLock;
    this.textDrawLayout = layoutFooter;
    this.vipCardLayout = includeVipCard;
  }
}
