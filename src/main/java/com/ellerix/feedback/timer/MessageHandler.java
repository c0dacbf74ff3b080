/*
 * Moves timer-task requests onto the handler's thread. The tasks send empty messages whose what
 * code picks the action: 1000 redraws the wheel, 2000 starts a smooth scroll with FLING, and 3000
 * reports the selected item; any other code does nothing.
 */
package com.ellerix.feedback.timer;

import android.os.Handler;
import android.os.Message;

import com.ellerix.feedback.widget.view.WheelView;

public final class MessageHandler extends Handler {
    public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;

    public final WheelView wheelView;

    public MessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_SMOOTH_SCROLL:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case WHAT_INVALIDATE_LOOP_VIEW:
                wheelView.invalidate();
                break;

            case WHAT_ITEM_SELECTED:
                wheelView.onItemSelected();
                break;
        }
    }
}
