package com.ellerix.chatart.lifecycler;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Watches the layout of an activity's content view and tells the listener when the soft keyboard
 * shows or hides. There is one observer per activity; a new listener replaces the previous one.
 */
public class KeyboardStateObserver {

    private static final WeakHashMap<Activity, KeyboardStateObserver> OBSERVERS = new WeakHashMap<>();

    private final View contentView;

    private boolean keyboardVisible;

    public OnKeyboardVisibilityListener listener;

    private KeyboardStateObserver(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboard);
    }

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        KeyboardStateObserver observer = OBSERVERS.get(activity);
        if (observer == null) {
            observer = new KeyboardStateObserver(activity);
            OBSERVERS.put(activity, observer);
        }
        return observer;
    }

    /**
     * The keyboard counts as shown when it covers more than a quarter of the window height.
     */
    private void checkKeyboard() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int height = contentView.getRootView().getHeight();
        boolean shown = height - visible.bottom > height / 4;
        if (shown == keyboardVisible) {
            return;
        }
        keyboardVisible = shown;
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.onKeyboardShow();
        } else {
            listener.onKeyboardHide();
        }
    }

    /**
     * Callback contract for keyboard visibility changes.
     */
    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

}
