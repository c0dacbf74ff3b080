/*
 * Abstract binding that holds ten views of a chat item as final fields, set once by a subclass,
 * with no observed local fields. The views are three ImageViews, two FrameLayouts, a LinearLayout,
 * a VideoView, a RecyclerView and two TextViews. The constructor's parameter order differs from
 * the field declaration order.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemChatAnimateLayoutBinding extends ViewDataBinding {

  public final FrameLayout chatNanoBananaVideoView;
  public final ImageView avatarImage;
  public final ImageView coverImage;
  public final FrameLayout chatAnimateLayout;
  public final LinearLayout messageContainer;
  public final TextView nameText;
  public final ImageView chatNanoBananaVideoImage;
  public final RecyclerView actionList;
  public final VideoView videoView;
  public final TextView timeText;

  public ItemChatAnimateLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView coverImage,
                                      ImageView avatarImage, FrameLayout mediaContainer,
                                      ImageView playIcon, FrameLayout actionContainer,
                                      VideoView videoView, LinearLayout messageContainer,
                                      TextView nameText, RecyclerView actionList,
                                      TextView timeText) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    // Three arguments land in fields with other names: mediaContainer becomes chatAnimateLayout,
    // playIcon goes to the ImageView field declared after nameText, and actionContainer goes to
    // the FrameLayout field declared first. Callers must therefore follow the parameter list, not
    // the field names.
    this.chatAnimateLayout = mediaContainer;
    this.chatNanoBananaVideoImage = playIcon;
    this.chatNanoBananaVideoView = actionContainer;
    this.videoView = videoView;
    this.messageContainer = messageContainer;
    this.nameText = nameText;
    this.actionList = actionList;
    this.timeText = timeText;
  }

}
