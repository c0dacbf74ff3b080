package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.chat.ChatViewModel;
import com.ellerix.chatart.ui.chat.view.ChatImageView;
import com.ellerix.chatart.ui.chat.view.ChatLinearLayout;
import com.ellerix.chatart.ui.chat.view.ChatRecyclerView;
import com.ellerix.chatart.ui.chat.view.EditLinearLayout;
import com.ellerix.chatart.voice.RecordButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for the chat fragment. It holds 25 views, one nested binding for the input
 * bottom layout, and the ChatViewModel variable, all assigned once by the constructor. Subclasses
 * supply setViewModel, and getViewModel reads back the mViewModel field.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  public final RecordButton recordButton;

  public final ImageView sendImage;

  public final ImageView micImage;

  public final ImageButton keyboardButton;

  public final ImageView emojiImage;

  public final ImageView addImage;

  /**
   * This is a binding for an included layout, not a view; the views inside that layout are reached
   * through it.
   */
  public final ChatInputBottomLayoutBinding inputBottomLayout;

  public final ChatLinearLayout chatRootLayout;

  public final ChatRecyclerView chatRecyclerView;

  public final FrameLayout receiveStateFl;

  public final ImageView clearImage;

  public final EditLinearLayout editLayout;

  public final ImageView moreImage;

  public final TextView emptyText;

  public final ComposeView composeView;

  public final LinearLayout toolbarLayout;

  public final TextView searchTitleIv;

  public final View dividerView;

  public final SmartRefreshLayout refreshLayout;

  public final ImageView backImage;

  public final ChatImageView avatarImage;

  public final LinearLayout bottomLayout;

  public final TextView counterText;

  public final RelativeLayout headerLayout;

  public final ImageView menuImage;

  public final LinearLayout footerLayout;

  /**
   * This class never assigns the field, so it stays null unless a subclass sets it.
   */
  public ChatViewModel mViewModel;

  public FragmentChatBinding(DataBindingComponent bindingComponent,
      View root, RecordButton recordButton,
      ImageView sendImage, ImageView micImage,
      ImageButton keyboardButton, ImageView emojiImage,
      ImageView addImage, ChatInputBottomLayoutBinding inputBottomLayout,
      ChatLinearLayout chatRootLayout, ChatRecyclerView chatRecyclerView,
      FrameLayout overlayFrame, ImageView clearImage,
      EditLinearLayout editLayout, ImageView moreImage,
      TextView emptyText, ComposeView composeView,
      LinearLayout toolbarLayout, TextView titleText, View dividerView,
      SmartRefreshLayout refreshLayout, ImageView backImage,
      ChatImageView avatarImage, LinearLayout bottomLayout,
      TextView counterText, RelativeLayout headerLayout,
      ImageView menuImage, LinearLayout footerLayout) {
    // The 4 sizes the table of local observable fields that ViewDataBinding tracks, whereas the
    // other bindings here pass 0.
    super(bindingComponent, root, 4);
    this.recordButton = recordButton;
    this.sendImage = sendImage;
    this.micImage = micImage;
    this.keyboardButton = keyboardButton;
    this.emojiImage = emojiImage;
    this.addImage = addImage;
    this.inputBottomLayout = inputBottomLayout;
    this.chatRootLayout = chatRootLayout;
    this.chatRecyclerView = chatRecyclerView;
    // overlayFrame is stored as receiveStateFl and titleText as searchTitleIv, so views must be
    // passed by parameter position.
    this.receiveStateFl = overlayFrame;
    this.clearImage = clearImage;
    this.editLayout = editLayout;
    this.moreImage = moreImage;
    this.emptyText = emptyText;
    this.composeView = composeView;
    this.toolbarLayout = toolbarLayout;
    this.searchTitleIv = titleText;
    this.dividerView = dividerView;
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.counterText = counterText;
    this.headerLayout = headerLayout;
    this.menuImage = menuImage;
    this.footerLayout = footerLayout;
  }

  /**
   * Declared abstract, so the concrete binding decides how the model is stored and which rebinds
   * follow.
   */
  public abstract void setViewModel(ChatViewModel viewModel);

  /**
   * Returns the field directly, which may be null before any model is set.
   */
  public ChatViewModel getViewModel() {
      return mViewModel;
  }
}
