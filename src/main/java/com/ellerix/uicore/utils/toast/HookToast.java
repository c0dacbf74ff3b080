/*
 * Looks up, once by reflection, Toast's private mTN field and that object's mHandler field, so
 * SafelyHandler can take the handler's place and swallow exceptions raised while dispatching its
 * messages.
 */
package com.ellerix.uicore.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class HookToast {
  public static Field toastTnField;
  public static Field tnHandlerField;

  static {
    try {
      toastTnField = Toast.class.getDeclaredField("mTN");
      toastTnField.setAccessible(true);
      // If either lookup fails, the exception is printed and the later fields stay null.
      tnHandlerField = toastTnField.getType().getDeclaredField("mHandler");
      tnHandlerField.setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public static class SafelyHandler extends Handler {
    public final Handler delegate;

    public SafelyHandler(Handler handler) {
      delegate = handler;
    }

    @Override
    public final void dispatchMessage(Message msg) {
      try {
        // For messages without a callback, Handler routes dispatch to handleMessage below, which
        // forwards to the wrapped handler.
        super.dispatchMessage(msg);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public final void handleMessage(Message msg) {
      delegate.handleMessage(msg);
    }
  }
}
