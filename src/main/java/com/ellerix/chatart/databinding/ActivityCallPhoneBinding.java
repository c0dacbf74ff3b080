package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.voice.WXVoiceButton;
import com.ellerix.chatart.widget.view.MyView;

/**
 * Base binding for the call screen; the subclass holds the callStatus and callMode variables and
 * the view mapping.
 */
public abstract class ActivityCallPhoneBinding extends ViewDataBinding {
  public ActivityCallPhoneBinding(DataBindingComponent bindingComponent, View root,
      ImageView muteImage, ImageView speakerImage, TextView nameText, TextView timeText,
      TextView statusText, LinearLayout bottomLayout, ImageView cameraImage, TextView cameraText,
      TextView hangupText, ImageView hangupImage, TextView muteText, TextView speakerText,
      TextView tipText, TextView netText, TextView qualityText, MyView voiceView,
      WXVoiceButton voiceButton) {
    // The 0 means this layout observes no LiveData or observable fields; updates come only through
    // the setters.
    super(bindingComponent, root, 0);
    this.muteImage = muteImage;
    this.speakerImage = speakerImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.bottomLayout = bottomLayout;
    this.cameraImage = cameraImage;
    this.cameraText = cameraText;
    this.hangupText = hangupText;
    this.hangupImage = hangupImage;
    this.muteText = muteText;
    this.speakerText = speakerText;
    this.tipText = tipText;
    this.netText = netText;
    this.qualityText = qualityText;
    this.voiceView = voiceView;
    this.voiceButton = voiceButton;
  }

  /**
   * Read in executeBindings against numeric codes such as -1, 0, 1, 2, 3, 4 and 5 to choose which
   * views show.
   */
  public int mCallStatus;

  /**
   * Passed straight into setBackgroundShape as a color-position argument, not compared like
   * callStatus.
   */
  public int mCallMode;

  public final ImageView muteImage;

  public final ImageView speakerImage;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView statusText;

  public final LinearLayout bottomLayout;

  public final ImageView cameraImage;

  public final TextView cameraText;

  public final TextView hangupText;

  public final ImageView hangupImage;

  public final TextView muteText;

  public final TextView speakerText;

  public final TextView tipText;

  public final TextView netText;

  public final TextView qualityText;

  public final MyView voiceView;

  public final WXVoiceButton voiceButton;

  public abstract void setCallStatus(int CallStatus);

  public int getCallStatus() {
      return mCallStatus;
  }

  public abstract void setCallMode(int CallMode);

  public int getCallMode() {
      return mCallMode;
  }
}
