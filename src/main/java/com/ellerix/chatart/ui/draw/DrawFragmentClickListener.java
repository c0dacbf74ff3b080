/*
 * Adapts a View click into a call on DrawFragment, with kind choosing which static handler runs.
 */
package com.ellerix.chatart.ui.draw;

import android.view.View;

public final class DrawFragmentClickListener implements View.OnClickListener {
    public final DrawFragment fragment;
    public final int kind;

    public DrawFragmentClickListener(DrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                DrawFragment.onTextUndoClick(fragment, view);
                break;
            // Kind 0 goes to the text undo handler; every other value, not just 1, falls through
            // to redo.
            default:
                DrawFragment.onRedoClick(fragment, view);
                break;
        }
    }
}
