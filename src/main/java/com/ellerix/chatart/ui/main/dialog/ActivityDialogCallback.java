/*
 * Turns view clicks into calls on static ActivityDialog handlers. Each instance captures a dialog
 * and an id. invoke casts the clicked view to ImageView for id 0 (close) or RelativeLayout for any
 * other id (layout), then forwards it with the dialog.
 */
package com.ellerix.chatart.ui.main.dialog;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;

// Click callback shared by ActivityDialog; id selects the handler.
public final class ActivityDialogCallback implements Function1 {
    public final int id;
    public final ActivityDialog dialog;

    public ActivityDialogCallback(ActivityDialog activityDialog, int i) {
        this.id = i;
        this.dialog = activityDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ActivityDialog.onCloseClick$lambda$1(this.dialog, (ImageView) obj);
            default:
                return ActivityDialog.onLayoutClick$lambda$0(this.dialog, (RelativeLayout) obj);
        }
    }
}
