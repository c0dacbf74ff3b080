/*
 * Receives activity results for DrawFragment and forwards the ActivityResult to the record handler
 * when kind is 0, or to the start-for-result handler for any other kind.
 */
package com.ellerix.chatart.ui.draw;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DrawFragmentResultCallback implements ActivityResultCallback {
    public final DrawFragment fragment;
    public final int kind;

    public DrawFragmentResultCallback(DrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The raw callback type delivers an Object, which is cast here to ActivityResult.
     */
    @Override public final void onActivityResult(Object p0) {
        switch (kind) {
            case 0:
                DrawFragment.onRecordResult(fragment, (ActivityResult) p0);
                break;
            default:
                DrawFragment.onStartForResult(fragment, (ActivityResult) p0);
                break;
        }
    }
}
