/*
 * Turns a fling gesture into a wheel scroll: onFling passes only the vertical velocity to
 * WheelView.scrollBy and returns true, so the detector treats the fling as consumed.
 */
package com.ellerix.feedback.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellerix.feedback.widget.view.WheelView;

public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public LoopViewGestureListener(WheelView loopView) {
        this.wheelView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
