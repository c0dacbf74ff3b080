package com.android.easyphotos.utils.toast;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.components.e_2;
import com.ellerix.feedback.ui.feedback.FeedbackActivity;

public class ToastUtils {
    public volatile static ToastUtils instance;
    /**
     * While this is null, showToast displays a system toast.
     */
    public e_2 feedbackHandler;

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
    }

    public final void showToast(Context context, String msg) {
        // With a handler set, the message goes to the feedback screen instead of a system toast
        if (feedbackHandler != null) {
            FeedbackActivity.showPickError(msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
