/*
 * Declares the views of a collected-chat card and the ChatCollect it shows. The generated subclass
 * assigns the views from the inflated layout and implements setCollect to store the value and
 * schedule a rebind. executeBindings does not touch most of these views, such as the cover, the
 * seek bar and the image list, so only calling code changes them through these fields. The
 * constructor registers zero observed fields, so edits inside a ChatCollect reach the views only
 * through another setCollect call.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ellerix.chatart.entity.old.ChatCollect;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCollectChatLayoutBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView avatarImage;

  public final ImageView moreImage;

  public final RoundedImageView coverImage;

  public final ImageView playImage;

  public final LinearLayout actionLayout;

  public final TextView countText;

  public final SeekBar progressBar;

  public final LinearLayout footerLayout;

  public final ExpandableTextView descriptionText;

  public final ImageView expandIcon;

  public final LinearLayout tagLayout;

  public final RecyclerView imageList;

  public final TextView commentText;

  /**
   * Last value passed to setCollect. A null value leaves the time text empty and gives all three
   * toggled views a visibility of 0.
   */
  public ChatCollect mCollect;

  public ItemCollectChatLayoutBinding(DataBindingComponent bindingComponent, View root,
      TextView titleText, ImageView avatarImage, ImageView moreImage, RoundedImageView coverImage,
      ImageView playImage, LinearLayout actionLayout, TextView countText, SeekBar progressBar,
      LinearLayout footerLayout, ExpandableTextView descriptionText, ImageView expandIcon,
      LinearLayout tagLayout, RecyclerView imageList, TextView commentText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.moreImage = moreImage;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.actionLayout = actionLayout;
    this.countText = countText;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.descriptionText = descriptionText;
    this.expandIcon = expandIcon;
    this.tagLayout = tagLayout;
    this.imageList = imageList;
    this.commentText = commentText;
  }

  public abstract void setCollect(ChatCollect collect);

  public ChatCollect getCollect() {
      return mCollect;
  }
}
