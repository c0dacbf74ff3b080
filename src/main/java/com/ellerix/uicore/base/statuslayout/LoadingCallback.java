package com.ellerix.uicore.base.statuslayout;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

/**
 * Status layout shown while loading; it binds nothing to its view.
 */
public class LoadingCallback extends Callback {
    // loading layout
    @Override
    public final int d() {
        return 2131558801;
    }

    @Override
    public final void f(Context context, View view) {

    }

    @Override
    public final boolean e() {
        return true;
    }

}
