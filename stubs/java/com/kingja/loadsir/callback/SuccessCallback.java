// Stand-in for LoadSir (com.kingja.loadsir:loadsir), which no registry serves.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The screen's own content, registered with LoadSir; showing it hides every other page. */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.INVISIBLE);
    }
}
