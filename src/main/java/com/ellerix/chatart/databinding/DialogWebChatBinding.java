package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the web-chat dialog's eleven views, each assigned once in the constructor.
 * The subclass inflates and maps the views, and the 0 passed up means no observable fields are
 * tracked.
 */
public abstract class DialogWebChatBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final FrameLayout chatVoiceLayout;

  public final LinearLayout clipLayout;

  public final TextView clipWarmTv;

  public final LinearLayout inputLayout;

  public final LinearLayout contentInputLayout;

  public final TextView sendText;

  public final ImageView sendIcon;

  public final TextView hintText;

  public final LinearLayout footerLayout;

  public final TextView statusText;

  public DialogWebChatBinding(DataBindingComponent bindingComponent,
      View root, ImageView closeButton,
      FrameLayout contentFrame, LinearLayout headerLayout,
      TextView titleText, LinearLayout inputLayout,
      LinearLayout chatLayout, TextView sendText, ImageView sendIcon,
      TextView hintText, LinearLayout footerLayout,
      TextView statusText) {
    super(bindingComponent, root, 0);
    this.closeButton = closeButton;
    // Several parameters land in fields with other names: contentFrame becomes chatVoiceLayout,
    // headerLayout becomes clipLayout, titleText becomes clipWarmTv and chatLayout becomes
    // contentInputLayout. Callers must therefore pass views by parameter position, not by field
    // name.
    this.chatVoiceLayout = contentFrame;
    this.clipLayout = headerLayout;
    this.clipWarmTv = titleText;
    this.inputLayout = inputLayout;
    this.contentInputLayout = chatLayout;
    this.sendText = sendText;
    this.sendIcon = sendIcon;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
  }
}
