/*
 * Supplies the LoadSir loading layout with no click handling, and reports true from
 * getSuccessVisible so the success content is not hidden while loading shows.
 */
package com.ellerix.core.statuslayout;

import android.content.Context;
import android.view.View;

import com.ellerix.core.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {
    @Override
    protected final int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public final boolean getSuccessVisible() {
        return true;
    }

    @Override
    protected final void onViewCreate(Context context, View view) {
    }
}
