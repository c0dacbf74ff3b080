/*
 * Declares the view references and the ChatRecord slot for a chat message row. The generated
 * subclass fills the views from the inflated hierarchy and implements setRecord to store the
 * record and schedule a rebind. The constructor registers zero observed fields with
 * ViewDataBinding, so changes made inside a ChatRecord are not tracked; only a new setRecord call
 * refreshes the views.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.ChatRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemChatRightLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ImageView avatarView;

  public final ImageView statusIcon;

  public final LinearLayout contentLayout;

  public final TextView timeText;

  public final LinearLayout messageLayout;

  public final RoundedImageView avatarImage;

  public final LinearLayout bubbleLayout;

  /**
   * Last value given to setRecord; it may be null, in which case the bound texts are cleared.
   */
  public ChatRecord mRecord;

  public ItemChatRightLayoutBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout rootLayout, ImageView avatarView, ImageView statusIcon,
      LinearLayout contentLayout, TextView timeText, LinearLayout messageLayout,
      RoundedImageView avatarImage, LinearLayout bubbleLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.messageLayout = messageLayout;
    this.avatarImage = avatarImage;
    this.bubbleLayout = bubbleLayout;
  }

  public abstract void setRecord(ChatRecord record);

  public ChatRecord getRecord() {
      return mRecord;
  }
}
