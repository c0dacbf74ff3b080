/*
 * Dialog cancel listener shared by two unrelated targets: kinds 0 and 1 treat the target as a
 * PermissionWithRationaleAdapterKt and call its cancel or denied helper, and any other kind treats
 * it as a WebDialog and calls WebDialog.b.
 */
package com.ellerix.chatart.permission;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;

/**
 * Forwards a dialog cancel to the handler chosen by {@code kind}.
 */
public final class RationaleDialogListener implements DialogInterface.OnCancelListener {
    public final int kind;
    /**
     * Stored untyped and cast only in onCancel, so a target that doesn't match its kind throws
     * ClassCastException when the dialog is cancelled.
     */
    public final Object target;

    public RationaleDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                PermissionWithRationaleAdapterKt.notifyListenerDeniedOnCancel((PermissionWithRationaleAdapterKt) this.target, dialogInterface);
                return;
            case 1:
                PermissionWithRationaleAdapterKt.notifyListenerDenied((PermissionWithRationaleAdapterKt) this.target, dialogInterface);
                return;
            default:
                WebDialog.b((WebDialog) this.target, dialogInterface);
                return;
        }
    }
}
