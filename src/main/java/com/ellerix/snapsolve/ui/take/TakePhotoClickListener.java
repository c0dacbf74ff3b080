/*
 * Each click calls one of three static TakePhotoActivity handlers, passing the activity given at
 * construction and the clicked view; the action code is fixed once the listener is built.
 */
package com.ellerix.snapsolve.ui.take;

import android.view.View;

// Forwards clicks to the TakePhotoActivity handler selected by the action index.
public final class TakePhotoClickListener implements View.OnClickListener {
    public final int action;
    public final TakePhotoActivity activity;

    public TakePhotoClickListener(TakePhotoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs the take handler and 1 the save handler; any other value, including
        // negatives, falls through to the album handler.
        switch (action) {
            case 0:
                TakePhotoActivity.onTakeClick(activity, view);
                return;
            case 1:
                TakePhotoActivity.onSaveClick(activity, view);
                return;
            default:
                TakePhotoActivity.onAlbumClick(activity, view);
                return;
        }
    }
}
