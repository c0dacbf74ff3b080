package com.selrinor.chatai.lifecycler;

public class KeyboardStateObserver {


    /**
     * Callback contract for keyboard visibility changes; it declares no methods, so implementers
     * receive nothing yet.
     */
    public interface OnKeyboardVisibilityListener {
    }

}
