package com.ellerix.core.statuslayout;

import android.content.Context;
import android.view.View;

import androidx.navigation.b;

import com.kingja.loadsir.callback.Callback;

/**
 * Error state page whose button forwards to the stored reload listener.
 */
public class ErrorCallback extends Callback {
    public Callback.OnReloadListener reloadListener;

    @Override
    public final int d() {
        return 2131558693;
    }

    @Override
    public final void f(Context context, View view) {
        view.findViewById(2131362956).setOnClickListener(new b(this, 12));
    }

    @Override
    public final void g(Context context, Callback.OnReloadListener onReloadListener) {
        // Also copied into the base fields below, so the base class and this field refer to the
        // same listener.
        this.reloadListener = onReloadListener;
        // Store context and listener in the base callback as well
        b = context;
        c = onReloadListener;
    }
}
