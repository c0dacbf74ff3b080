/*
 * A no-argument Kotlin function that returns UserCenterActivity.buildQuitMessage() on every call.
 */
package com.ellerix.chatart.ui.user.center;

import kotlin.jvm.functions.Function0;

public final class UserCenterResultFunction implements Function0 {
  @Override 
  public final Object invoke() {
    return UserCenterActivity.buildQuitMessage();
  }
}
