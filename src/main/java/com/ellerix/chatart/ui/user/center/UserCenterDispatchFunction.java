/*
 * A Kotlin one-argument function whose stored index selects one of four handlers. On each call,
 * both the target and the argument are cast to the types that handler needs.
 */
package com.ellerix.chatart.ui.user.center;

import android.widget.TextView;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

// 按 index 分派；target 在 0-2 时为 UserCenterActivity，其余为 UserCenterViewModel
public final class UserCenterDispatchFunction implements Function1 {
  public final int index;
  public final Object target;

  public UserCenterDispatchFunction(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override 
  public final Object invoke(Object p1) {
    switch (index) {
      case 0:
        return UserCenterActivity.onTextResult((UserCenterActivity) target, (String) p1);
      case 1:
        return UserCenterActivity.onLogoutClick((UserCenterActivity) target, (TextView) p1);
      case 2:
        return UserCenterActivity.onCancelAccountClick((UserCenterActivity) target, (TextView) p1);
      // Any index outside 0 to 2 casts the target to UserCenterViewModel, so pairing such an index
      // with an activity target throws ClassCastException.
      default:
        return UserCenterViewModel$logout$1.onLogoutError((UserCenterViewModel) target, (ApiException) p1);
    }
  }
}
