/*
 * The Toast.mTN and mHandler fields are looked up reflectively once when the class loads; hook
 * then reads a toast's mTN object and swaps its handler for a SafelyHandler that wraps the old
 * one.
 */
package com.ellerix.core.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

// Replaces the toast's internal handler with one that swallows exceptions while dispatching.
public final class HookToast {
    public static Field handlerField;
    public static Field toastTnField;

    public static class SafelyHandler extends Handler {
        public final Handler delegate;

        /**
         * The no-argument Handler constructor binds this wrapper to the calling thread's Looper;
         * on a thread without one, construction throws and hook leaves the toast unchanged.
         */
        public SafelyHandler(Handler handler) {
            this.delegate = handler;
        }

        @Override // android.os.Handler
        public final void dispatchMessage(Message message) {
            try {
                // The base dispatch runs a posted callback or falls through to handleMessage,
                // which forwards to the original handler, so the catch covers both paths.
                super.dispatchMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            this.delegate.handleMessage(message);
        }
    }

    static {
        try {
            Field declaredField = Toast.class.getDeclaredField("mTN");
            toastTnField = declaredField;
            declaredField.setAccessible(true);
            Field declaredField2 = declaredField.getType().getDeclaredField("mHandler");
            handlerField = declaredField2;
            declaredField2.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hook(Toast toast) {
        try {
            Object tn = toastTnField.get(toast);
            Field field = handlerField;
            field.set(tn, new SafelyHandler((Handler) field.get(tn)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
