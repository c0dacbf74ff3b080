/*
 * Status layout for the loading state: it inflates the loading layout, does no setup on the
 * created view, and reports getSuccessVisible as true.
 */
package com.ellerix.uicore.base.statuslayout;

import android.content.Context;
import android.view.View;

import com.ellerix.uicore.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {
    @Override
    protected final int onCreateView() {
        return R.layout.uicore_layout_loading;
    }

    @Override
    protected final void onViewCreate(Context context, View view) {

    }

    @Override
    public final boolean getSuccessVisible() {
        return true;
    }

}
