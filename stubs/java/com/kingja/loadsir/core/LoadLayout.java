// Stand-in for LoadSir (com.kingja.loadsir:loadsir), which no registry serves.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the screen's content and the status pages; one page shows at a time. A page class is
 * made on first use from its no-argument constructor.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    Callback.OnReloadListener onReloadListener;
    private SuccessCallback successCallback;
    private Class<? extends Callback> current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View content) {
        successCallback = new SuccessCallback(content, getContext(), onReloadListener);
        callbacks.put(SuccessCallback.class, successCallback);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    /**
     * This runs on the calling thread. LoadSir instead posts the switch to the main thread when it
     * is called from another thread.
     */
    public void showCallback(Class<? extends Callback> clazz) {
        Callback callback = callbacks.get(clazz);
        // A page class that was never added is made here from its no-argument constructor.
        // LoadSir's own LoadLayout throws IllegalArgumentException for a callback that was never
        // registered.
        if (callback == null) {
            try {
                java.lang.reflect.Constructor<? extends Callback> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                callback = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("The Callback (" + clazz.getName() + ") can't be made", e);
            }
            callback.setCallback(null, getContext(), onReloadListener);
            callbacks.put(clazz, callback);
        }
        for (Callback other : callbacks.values()) {
            if (other != callback && other != successCallback) {
                removeView(other.getRootView());
            }
        }
        current = clazz;
        if (callback == successCallback) {
            successCallback.show();
        } else {
            View view = callback.getRootView();
            if (callback.getSuccessVisible()) {
                successCallback.show();
            } else {
                successCallback.hide();
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (onReloadListener != null) {
                onReloadListener.onLoadAttach(view);
            }
        }
    }
}
