package com.ellerix.core.statuslayout;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

/**
 * Error state page whose button forwards to the stored reload listener.
 */
public class ErrorCallback extends Callback {
    public Callback.OnReloadListener reloadListener;

    @Override
    protected final int onCreateView() {
        return 2131558693;
    }

    @Override
    protected final void onViewCreate(Context context, View view) {
        view.findViewById(2131362956).setOnClickListener(v -> reloadListener.onReload(v));
    }

    @Override
    public final void setCallback(Context context, Callback.OnReloadListener onReloadListener) {
        // Also copied into the base fields below, so the base class and this field refer to the
        // same listener.
        this.reloadListener = onReloadListener;
        // Store context and listener in the base callback as well
        this.context = context;
        this.onReloadListener = onReloadListener;
    }
}
