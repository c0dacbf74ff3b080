/*
 * Dialog click listener that passes the stored permission type, the dialog and the clicked button
 * index to a settings opener; kind 0 picks PermissionManagerKt and any other value picks
 * PermissionSettingDialogUtils.
 */
package com.ellerix.chatart.permission;

import android.content.DialogInterface;

import com.ellerix.snapsolve.utils.PermissionSettingDialogUtils;

/**
 * Opens the permission settings, through the handler chosen by {@code kind}.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final int permissionType;

    public PermissionDialogClickListener(int permissionType, int kind) {
        this.kind = kind;
        this.permissionType = permissionType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any kind other than 0, negative values included, reaches the default branch.
        switch (this.kind) {
            case 0:
                PermissionManagerKt.openPermissionSettings(this.permissionType, dialogInterface, which);
                return;
            default:
                PermissionSettingDialogUtils.openPermissionSettings(this.permissionType, dialogInterface, which);
                return;
        }
    }
}
