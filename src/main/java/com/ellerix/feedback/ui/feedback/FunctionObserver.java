/*
 * Adapts a Kotlin Function1 to an androidx Observer: each change hands the callback and the new
 * value to FeedbackActivity.invokeListener for kind 0, or to dispatchCallback for any other kind.
 */
package com.ellerix.feedback.ui.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 callback;
    public final int kind;

    @Override
    public final void onChanged(Object p1) {
        switch (kind) {
            case 0:
                FeedbackActivity.invokeListener(callback, p1);
                return;
            default:
                FeedbackActivity.dispatchCallback(callback, p1);
        }
    }

    public FunctionObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
