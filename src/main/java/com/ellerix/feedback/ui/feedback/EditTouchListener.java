/*
 * Shares one OnTouchListener between two screens. Kind 0 casts target to FeedbackActivity for its
 * edit touch handler, and any other kind casts it to a ScaleGestureDetector for
 * TakePhotoActivity's zoom handler. The handler's return value decides whether the touch is
 * consumed.
 */
package com.ellerix.feedback.ui.feedback;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ellerix.snapsolve.ui.take.TakePhotoActivity;

public final class EditTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    @Override
    public final boolean onTouch(View p1, MotionEvent p2) {
        switch (kind) {
            case 0:
                return FeedbackActivity.onEditTouch(((FeedbackActivity) target), p1, p2);
            default:
                return TakePhotoActivity.onZoomTouch(((ScaleGestureDetector) target), p1, p2);
        }
    }

    public EditTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
