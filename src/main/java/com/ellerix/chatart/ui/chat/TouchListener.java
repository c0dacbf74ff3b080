/*
 * Touch listener shared by the bottom input view and the chat fragment. The selector decides which
 * target type the stored object is cast to.
 */
package com.ellerix.chatart.ui.chat;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final int switching;
    public final Object view;

    public TouchListener(Object obj, int i) {
        this.switching = i;
        this.view = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns the handler's result as is, so the handler decides whether the touch is
        // consumed. Selector 0 needs a ChatBottomInputView; any other value needs a ChatFragment.
        switch (this.switching) {
            case 0:
                return ChatBottomInputView.onInputTouch((ChatBottomInputView) this.view, view, motionEvent);
            default:
                return ChatFragment.onRecyclerTouch((ChatFragment) this.view, view, motionEvent);
        }
    }
}
