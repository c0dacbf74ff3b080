/*
 * Declares an abstract binding for a chat-record row. It fixes eleven view references at
 * construction and keeps the current ChatRecord in the mutable mChatRecord field. The subclass's
 * setChatRecord writes that field and its d() reads it.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.ChatRecord;

import smb.z.share.LinearLayoutShape;

public abstract class ItemChatLaftLayoutBinding extends ViewDataBinding {
  /**
   * Public and not final. It may be null, in which case the subclass's d() passes a null time on
   * to its text view.
   */
  public ChatRecord mChatRecord;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayoutShape bubbleLayout;

  public final TextView nameText;

  public final ImageView avatarImage;

  public final TextView dateText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public ItemChatLaftLayoutBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, LinearLayoutShape bubbleLayout, TextView nameText,
      ImageView avatarImage, TextView dateText, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive) {
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bubbleLayout = bubbleLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
  }

  /**
   * The subclass also sets a dirty bit here, so assigning mChatRecord directly does not by itself
   * trigger the next update.
   */
  public abstract void setChatRecord(ChatRecord chatRecord);
}
