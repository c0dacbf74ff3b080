/*
 * Declares eight typed view fields for a result screen, including a confirm button, icon, title,
 * message and amount texts and two LinearLayouts, and passes 0 observed fields to the parent. The
 * implementation class decides which looked-up slot fills each field.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityDrawPayResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView resultAmount;

  @NonNull
  public final LinearLayout footerContainer;

  public ActivityDrawPayResultBinding(Object _bindingComponent, View _root,
      TextView titleText, MaterialButton confirmButton, LinearLayout resultContainer,
      ImageView resultIcon, TextView resultTitle, TextView resultMessage, TextView resultAmount,
      LinearLayout footerContainer) {
    // The 0 means the parent tracks no observable local fields for this layout.
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.resultContainer = resultContainer;
    this.resultIcon = resultIcon;
    this.resultTitle = resultTitle;
    this.resultMessage = resultMessage;
    this.resultAmount = resultAmount;
    this.footerContainer = footerContainer;
  }
}
