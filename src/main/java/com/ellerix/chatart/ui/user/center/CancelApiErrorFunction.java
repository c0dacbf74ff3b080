/*
 * Casts its single argument to ApiException and returns the result of the cancel error handler.
 */
package com.ellerix.chatart.ui.user.center;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class CancelApiErrorFunction implements Function1 {
  @Override public final Object invoke(Object p1) {
    return UserCenterViewModel$cancel$1.onCancelError((ApiException) p1);
  }
}
