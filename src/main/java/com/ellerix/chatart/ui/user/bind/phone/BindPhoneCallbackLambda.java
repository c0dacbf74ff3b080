/*
 * Pairs one BindPhoneActivity with an index to make a Kotlin no-argument function. Each invoke()
 * call routes to one of four callbacks, chosen by that index; two come from the SMS result
 * collector and two from the activity.
 */
package com.ellerix.chatart.ui.user.bind.phone;

import kotlin.jvm.functions.Function0;

// 按 index 分派到对应的无参回调
public final class BindPhoneCallbackLambda implements Function0 {
  public final int index;
  public final BindPhoneActivity activity;

  public BindPhoneCallbackLambda(BindPhoneActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return BindPhoneActivity$smsSendResultCollect$1$1.onSmsCountdownStart(activity);
      case 1:
        return BindPhoneActivity$smsSendResultCollect$1$1.onSmsCountdownFinish(activity);
      case 2:
        return BindPhoneActivity.onPhoneNumberEtLoseFocus(activity);
      // Any index other than 0, 1 or 2, negatives included, falls through to the back action.
      default:
        return BindPhoneActivity.onBackAction(activity);
    }
  }
}
