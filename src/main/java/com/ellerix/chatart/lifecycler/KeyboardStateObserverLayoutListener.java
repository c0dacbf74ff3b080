package com.selrinor.chatai.lifecycler;

import android.view.ViewTreeObserver;

/**
 * Global layout listener for keyboard state; its callback currently does nothing on each layout
 * pass.
 */
class KeyboardStateObserverLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {



    @Override
    public final void onGlobalLayout() {
    }

}
