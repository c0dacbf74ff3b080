/*
 * Supplies the LoadSir error page layout and wires its retry button to whichever reload listener
 * was last given through setCallback.
 */
package com.ellerix.core.statuslayout;

import android.content.Context;
import android.view.View;

import com.ellerix.core.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    public Callback.OnReloadListener reloadListener;

    @Override
    protected final int onCreateView() {
        return R.layout.layout_network_error;
    }

    @Override
    protected final void onViewCreate(Context context, View view) {
        // The lambda reads reloadListener at click time, so it sees the latest listener;
        // setCallback must run before the first click, since the field starts null.
        view.findViewById(R.id.reTry).setOnClickListener(v -> reloadListener.onReload(v));
    }

    @Override
    public final void setCallback(Context context, Callback.OnReloadListener onReloadListener) {
        this.reloadListener = onReloadListener;
        // Store context and listener in the base callback as well
        this.context = context;
        this.onReloadListener = onReloadListener;
    }
}
