package com.android.easyphotos.utils.toast;

import android.content.Context;
import android.widget.Toast;


public class ToastUtils {
    public volatile static ToastUtils instance;
    /**
     * While this is null, showToast displays a system toast.
     */
    public ToastListener feedbackHandler;

    /**
     * Creates the shared instance on the first call, then returns that same instance on later
     * calls.
     */
    public static ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    public interface ToastListener {
        void onToast(String msg);
    }

    public final void showToast(Context context, String msg) {
        // With a handler set, the message goes to the feedback screen instead of a system toast
        if (feedbackHandler != null) {
            feedbackHandler.onToast(msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
