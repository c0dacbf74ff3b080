/*
 * Declares the call screen's binding: seventeen views from the layout plus two int variables, call
 * status and call mode. The generated subclass implements the setters for those variables, and
 * they schedule rebinds.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.voice.WXVoiceButton;
import com.ellerix.chatart.widget.view.MyView;

public abstract class ActivityCallPhoneBinding extends ViewDataBinding {
  /**
   * Parameters fill fields by position, not by name: muteImage goes to microphoneIv, speakerImage
   * to closeIv, and so on down the list. Callers must pass views in exactly this order.
   */
  public ActivityCallPhoneBinding(DataBindingComponent bindingComponent, View root,
      ImageView muteImage, ImageView speakerImage, TextView nameText, TextView timeText,
      TextView statusText, LinearLayout bottomLayout, ImageView cameraImage, TextView cameraText,
      TextView hangupText, ImageView hangupImage, TextView muteText, TextView speakerText,
      TextView tipText, TextView netText, TextView qualityText, MyView voiceView,
      WXVoiceButton voiceButton) {
    // Zero observable slots: the two variables are plain ints pushed in through setters, not
    // observed fields.
    super(bindingComponent, root, 0);
    this.microphoneIv = muteImage;
    this.closeIv = speakerImage;
    this.callStatusTv = nameText;
    this.connectFailTv = timeText;
    this.connectTv = statusText;
    this.microphoneLayout = bottomLayout;
    this.ponderRing = cameraImage;
    this.playStatusTv = cameraText;
    this.ponderTv = hangupText;
    this.recordIv = hangupImage;
    this.responseTv = muteText;
    this.uploadRecordTv = speakerText;
    this.hotAssistTv = tipText;
    this.startRecordTv = netText;
    this.stopTv = qualityText;
    this.soundBounce = voiceView;
    this.soundFiled = voiceButton;
  }

  /**
   * Backing field for the call status; the getter returns it as last set, and each binding pass
   * reads it from here.
   */
  public int mCallStatus;

  public int mCallMode;

  public final ImageView microphoneIv;

  public final ImageView closeIv;

  public final TextView callStatusTv;

  public final TextView connectFailTv;

  public final TextView connectTv;

  public final LinearLayout microphoneLayout;

  public final ImageView ponderRing;

  public final TextView playStatusTv;

  public final TextView ponderTv;

  public final ImageView recordIv;

  public final TextView responseTv;

  public final TextView uploadRecordTv;

  public final TextView hotAssistTv;

  public final TextView startRecordTv;

  public final TextView stopTv;

  public final MyView soundBounce;

  public final WXVoiceButton soundFiled;

  /**
   * ActivityCallPhoneBindingImpl stores the value, sets a dirty bit and requests a rebind; this
   * class only keeps the storage.
   */
  public abstract void setCallStatus(int CallStatus);

  public int getCallStatus() {
      return mCallStatus;
  }

  public abstract void setCallMode(int CallMode);

  public int getCallMode() {
      return mCallMode;
  }
}
