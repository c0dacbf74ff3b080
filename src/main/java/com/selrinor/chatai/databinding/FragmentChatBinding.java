/*
 * Abstract binding base that holds 32 final view references from its subclass constructor, plus a
 * ChatViewModel field filled through the abstract setViewModel. The constructor passes the root
 * and the binding component to ViewDataBinding and then copies each view argument into the field
 * of the same name. Nothing here reads the views or the model, so any behaviour built on them
 * lives in a concrete subclass.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.ui.chat.ChatViewModel;
import com.selrinor.chatai.ui.chat.view.ChatImageView;
import com.selrinor.chatai.ui.chat.view.ChatLinearLayout;
import com.selrinor.chatai.ui.chat.view.ChatRecyclerView;
import com.selrinor.chatai.voice.RecordButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {

  /**
   * Not assigned in this class; setViewModel on a concrete subclass is the declared way to supply
   * it.
   */
  public ChatViewModel mViewModel;
  public final RecordButton recordButton;
  public final ImageButton backButton;
  public final TextView nameText;
  public final TextView subtitleText;
  public final ImageView avatarView;
  public final ImageButton menuButton;
  public final LinearLayout inputBar;
  public final ChatLinearLayout chatLayout;
  public final ChatImageView chatImageView;
  public final ImageView photoView;
  public final LinearLayout toolPanel;
  public final TextView hintText;
  public final ChatRecyclerView messageList;
  public final TextView timeText;
  public final ImageView stateIcon;
  public final FrameLayout frameContainer;
  public final ImageButton sendButton;
  public final ImageView voiceIcon;
  public final TextView counterText;
  public final EditText inputField;
  public final TextView moreText;
  public final ImageView moreIcon;
  public final LinearLayout bottomBar;
  public final TextView emptyText;
  public final RecyclerView historyList;
  public final SmartRefreshLayout refreshLayout;
  public final ImageButton addButton;
  public final ImageView micIcon;
  public final ImageView emojiIcon;
  public final RelativeLayout recordPanel;
  public final RoundedImageView avatarImage;
  public final RelativeLayout bottomPanel;

  /**
   * The parameters arrive in the same order as the fields are declared. A subclass must pass the
   * views in exactly this order, because many neighbours share a type, such as the TextViews,
   * ImageViews and ImageButtons, and a swap would still compile.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root
      , RecordButton recordButton
      , ImageButton backButton
      , TextView nameText
      , TextView subtitleText
      , ImageView avatarView
      , ImageButton menuButton
      , LinearLayout inputBar
      , ChatLinearLayout chatLayout
      , ChatImageView chatImageView
      , ImageView photoView
      , LinearLayout toolPanel
      , TextView hintText
      , ChatRecyclerView messageList
      , TextView timeText
      , ImageView stateIcon
      , FrameLayout frameContainer
      , ImageButton sendButton
      , ImageView voiceIcon
      , TextView counterText
      , EditText inputField
      , TextView moreText
      , ImageView moreIcon
      , LinearLayout bottomBar
      , TextView emptyText
      , RecyclerView historyList
      , SmartRefreshLayout refreshLayout
      , ImageButton addButton
      , ImageView micIcon
      , ImageView emojiIcon
      , RelativeLayout recordPanel
      , RoundedImageView avatarImage
      , RelativeLayout bottomPanel
      ) {
    // The dialog bases pass 0 in this position, while this one passes 4.
    super(_root, 4, _bindingComponent);
    this.recordButton = recordButton;
    this.backButton = backButton;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.avatarView = avatarView;
    this.menuButton = menuButton;
    this.inputBar = inputBar;
    this.chatLayout = chatLayout;
    this.chatImageView = chatImageView;
    this.photoView = photoView;
    this.toolPanel = toolPanel;
    this.hintText = hintText;
    this.messageList = messageList;
    this.timeText = timeText;
    this.stateIcon = stateIcon;
    this.frameContainer = frameContainer;
    this.sendButton = sendButton;
    this.voiceIcon = voiceIcon;
    this.counterText = counterText;
    this.inputField = inputField;
    this.moreText = moreText;
    this.moreIcon = moreIcon;
    this.bottomBar = bottomBar;
    this.emptyText = emptyText;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.addButton = addButton;
    this.micIcon = micIcon;
    this.emojiIcon = emojiIcon;
    this.recordPanel = recordPanel;
    this.avatarImage = avatarImage;
    this.bottomPanel = bottomPanel;
  }

  /**
   * Declared without a body, so how the model is stored and what follows a change is decided by
   * the concrete binding.
   */
  public abstract void setViewModel(ChatViewModel viewModel);
}
