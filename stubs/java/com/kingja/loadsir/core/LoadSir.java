// Stand-in for LoadSir (com.kingja.loadsir:loadsir), which no registry serves: the members that
// the app's base screens call.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /**
     * Puts a LoadLayout in the target view's place (the target becomes its content) and returns
     * the service that switches its pages. A target already wrapped keeps its layout, which then
     * reports to the new listener.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService((View) target, onReloadListener);
    }
}
