/*
 * Dispatches two-argument callbacks to DrawFragment: kind 0 passes undo/redo state as two
 * booleans, while keyword and detail selection pass a String with a boolean flag.
 */
package com.ellerix.chatart.ui.draw;

import kotlin.jvm.functions.Function2;

public final class DrawFragmentInvoker2 implements Function2 {
    public final DrawFragment fragment;
    public final int kind;

    public DrawFragmentInvoker2(DrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                // The boolean casts unbox Boolean arguments, so a null argument throws
                // NullPointerException.
                return DrawFragment.onUndoRedoStateChanged(fragment, (boolean) p0, (boolean) p1);
            case 1:
                return DrawFragment.onKeywordSelected(fragment, (String) p0, (boolean) p1);
            default:
                return DrawFragment.onDetailItemSelected(fragment, (String) p0, (boolean) p1);
        }
    }
}
