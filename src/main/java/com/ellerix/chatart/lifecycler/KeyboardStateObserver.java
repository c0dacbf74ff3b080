/*
 * Tracks soft keyboard visibility per activity by measuring the window's visible display frame on
 * each global layout pass. A static weak map holds one observer per activity;
 * getKeyboardStateObserver creates it lazily and registers lifecycle callbacks that drop the entry
 * when that activity is destroyed. The constructor attaches a layout listener whose callback runs
 * onLayout, which notifies the listener only when the visible height has changed.
 */
package com.ellerix.chatart.lifecycler;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

/**
 * Watches an activity's content for the soft keyboard showing or hiding: the keyboard counts as
 * shown while the visible part of the window is more than a quarter shorter than the window.
 */
public class KeyboardStateObserver {

    /**
     * Weak keys let a destroyed activity be collected, and the destroy callback also removes its
     * entry explicitly.
     */
    private static final WeakHashMap<Activity, KeyboardStateObserver> observers = new WeakHashMap<>();

    private final View content;
    /**
     * Starts at zero, so the first layout pass counts as a change unless the visible height is
     * also zero.
     */
    private int visibleHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    /**
     * One observer per activity, so setting its listener replaces the one set before.
     */
    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        KeyboardStateObserver observer = observers.get(activity);
        if (observer == null) {
            observer = new KeyboardStateObserver(activity);
            observers.put(activity, observer);
            // Only runs when the observer is first created, so each activity gets a single
            // lifecycle callback.
            removeOnDestroy(activity);
        }
        return observer;
    }

    private static void removeOnDestroy(final Activity activity) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Callbacks arrive for every activity in the application; only the matching one
                // removes its entry and unregisters.
                if (destroyed == activity) {
                    observers.remove(destroyed);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    /**
     * Same lookup as getKeyboardStateObserver.
     */
    public static KeyboardStateObserver getInstance(Activity activity) {
        return getKeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        // Falls back to the content frame itself when it has no child yet.
        content = frame.getChildAt(0) != null ? frame.getChildAt(0) : frame;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardStateObserverLayoutListener(this));
    }

    public OnKeyboardVisibilityListener getListener() {
        return listener;
    }

    public void setListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    void onLayout() {
        Rect rect = new Rect();
        content.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // Repeated layout passes with the same height return here, so the listener is not called
        // again for them.
        if (visibleHeight == visibleHeightPrevious) {
            return;
        }
        // Stored before the listener check, so a change seen with no listener set is not reported
        // later unless the height changes again.
        visibleHeightPrevious = visibleHeight;
        int windowHeight = content.getRootView().getHeight();
        if (listener == null || windowHeight == 0) {
            return;
        }
        // With a 2000 px window, 1200 visible leaves 800 > 500, so shown; 1700 visible leaves 300,
        // so hidden.
        if (windowHeight - visibleHeight > windowHeight / 4) {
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
