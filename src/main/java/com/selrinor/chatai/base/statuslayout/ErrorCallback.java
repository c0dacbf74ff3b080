/*
 * A loadsir Callback subclass: e() returns a fixed int, g() attaches an ActivityClickListener
 * built from this callback and 0 to the reTry view, and h() keeps the reload listener it is
 * handed.
 */
package com.selrinor.chatai.base.statuslayout;

import android.content.Context;
import android.view.View;

import com.selrinor.chatai.R;
import com.kingja.loadsir.callback.Callback;

import listener.ActivityClickListener;

public class ErrorCallback extends Callback {

    public OnReloadListener reloadListener;

    @Override
    public final int e() {
        return 2131493070;
    }

    @Override
    public final void g(Context context, View view) {
        view.findViewById(R.id.reTry).setOnClickListener(new ActivityClickListener(this, 0));
    }

    @Override
    public final void h(Context context, OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
        // The context and listener also go into the inherited fields b and c, not only into
        // reloadListener.
        b = context;
        c = reloadListener;
    }

    protected ErrorCallback() {
        super(null, null, null);
    }
}
