package com.ellerix.uicore.base.statuslayout;

import android.content.Context;
import android.view.View;

import com.ellerix.uicore.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Status layout shown on network error; retry clicks go to the listener passed into setCallback.
 */
public class ErrorCallback extends Callback {
    public OnReloadListener reloadListener;

    @Override
    protected final int onCreateView() {
        return R.layout.uicore_layout_network_error;
    }

    @Override
    protected final void onViewCreate(Context context, View view) {
        // Throws a NullPointerException if the inflated layout lacks this view id.
        View retryButton = view.findViewById(R.id.reTry);
        retryButton.setOnClickListener(v -> {
            // The listener may not be set yet when the view is built, so clicks before setCallback are
            // ignored.
            if (reloadListener != null) {
                reloadListener.onReload(v);
            }
        });
    }

    @Override
    public final boolean getSuccessVisible() {
        return true;
    }

    @Override
    public final void setCallback(Context context, Callback.OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
        // Fills both the base class fields and the local copy, so both paths reach the same
        // listener.
        this.context = context;
        this.onReloadListener = reloadListener;
    }
}
