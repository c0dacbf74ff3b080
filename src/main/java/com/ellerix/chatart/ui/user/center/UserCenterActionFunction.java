/*
 * Binds a UserCenterActivity and an index into a Kotlin no-argument function that confirms either
 * logout or account cancellation.
 */
package com.ellerix.chatart.ui.user.center;

import kotlin.jvm.functions.Function0;

// 按 index 分派到对应的无参回调
public final class UserCenterActionFunction implements Function0 {
  public final int index;
  public final UserCenterActivity activity;

  public UserCenterActionFunction(UserCenterActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override public final Object invoke() {
    switch (index) {
      case 0:
        return UserCenterActivity.confirmLogout(activity);
      // Every index except 0, negatives included, confirms account cancellation.
      default:
        return UserCenterActivity.confirmCancelAccount(activity);

    }
  }
}
