// Stand-in for LoadSir (com.kingja.loadsir:loadsir), which no registry serves: the members that
// the app's status pages (com.ellerix.core/uicore statuslayout) and base screens call.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

/**
 * One status page (loading, error ...) that a LoadLayout shows over or instead of the screen's
 * own content. A subclass names its layout in onCreateView() and wires its views in onViewCreate.
 */
public abstract class Callback implements Serializable {
    protected View rootView;
    protected Context context;
    protected OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        setCallback(view, context, onReloadListener);
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        setCallback(context, onReloadListener);
        return this;
    }

    /** Keeps the context and reload listener; a subclass may override it to keep its own copy. */
    public void setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** The layout resource of this page; 0 when the page brings its own view (SuccessCallback). */
    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    /** True keeps the screen's own content visible under this page. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** The page's view, inflated and wired on first use. */
    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);

        /** Told each time a page's view is put on screen. */
        default void onLoadAttach(View view) {
        }
    }
}
