/*
 * Adapts a stored view and callback to View.OnClickListener; mode 0 routes clicks to this
 * package's dispatchClick, and any other mode routes them to the uicore one.
 */
package com.ellerix.core.ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 action;
    public final View view;

    public ViewClickListener(View view, Function1 function1, int i) {
        this.mode = i;
        this.view = view;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Passes on both the view captured at construction and the view actually clicked.
                ViewExtKt.dispatchClick(this.view, this.action, view);
                return;
            default:
                com.ellerix.uicore.ext.ViewExtKt.dispatchClick(this.view, this.action, view);
                return;
        }
    }
}
