/*
 * A loadsir Callback subclass whose overrides return one fixed int from e() and true from f(),
 * while b() and g() do nothing; the constructor passes three nulls upward.
 */
package com.selrinor.chatai.base.statuslayout;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {
    @Override
    public final int e() {
        return 2131493069;
    }

    @Override
    public final void b() {

    }

    @Override
    public final void g(Context context, View view) {

    }

    @Override
    public final boolean f() {
        return true;
    }

    protected LoadingCallback() {
        super(null, null, null);
    }
}
