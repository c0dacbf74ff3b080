// Stand-in for LoadSir (com.kingja.loadsir:loadsir), which no registry serves: the members that
// the app's base screens call.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/** Switches the pages of one registered view. */
public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof LoadLayout) {
            loadLayout = (LoadLayout) parent;
            loadLayout.onReloadListener = onReloadListener;
            return;
        }
        // No builder callbacks are added here and no default page is shown on wrapping. The
        // content stays visible until showCallback is called.
        loadLayout = new LoadLayout(target.getContext(), onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            loadLayout.setupSuccessLayout(target);
            parent.addView(loadLayout, index, params);
        } else {
            loadLayout.setupSuccessLayout(target);
        }
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
