/*
 * Adapts one BindPhoneActivity to a Kotlin one-argument function. The stored index picks which
 * handler gets the argument, and the argument is cast to the type that handler expects.
 */
package com.ellerix.chatart.ui.user.bind.phone;

import android.widget.ImageView;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

// 按 index 分派到对应的单参数回调
public final class BindPhoneClickLambda implements Function1 {
  public final int index;
  public final BindPhoneActivity activity;

  public BindPhoneClickLambda(BindPhoneActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    // The index and the argument type must match: index 1 casts to ImageView, so passing it a
    // TextView throws ClassCastException. Indexes outside 0 to 3 go to the secondary text handler.
    switch (index) {
      case 0:
        return BindPhoneActivity$smsSendResultCollect$1$1.onSmsCountdownTick(activity, (Integer) p1);
      case 1:
        return BindPhoneActivity.onImageClick(activity, (ImageView) p1);
      case 2:
        return BindPhoneActivity.onPrimaryTextClick(activity, (TextView) p1);
      case 3:
        return BindPhoneActivity.onUiStateChanged(activity, (UiState) p1);
      default:
        return BindPhoneActivity.onSecondaryTextClick(activity, (TextView) p1);
    }
  }
}
