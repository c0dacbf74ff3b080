package com.ellerix.chatart.lifecycler;

import android.view.ViewTreeObserver;

/**
 * Global layout listener for keyboard state; each layout pass lets the observer check the visible
 * height again.
 */
class KeyboardStateObserverLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final KeyboardStateObserver observer;

    KeyboardStateObserverLayoutListener(KeyboardStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        observer.onLayout();
    }

}
