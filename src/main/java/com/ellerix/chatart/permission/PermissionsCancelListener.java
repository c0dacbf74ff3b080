/*
 * Dialog cancel listener that hands the adapter, the permission array and the cancelled dialog to
 * a static helper of PermissionsWithRationaleAdapterKt.
 */
package com.ellerix.chatart.permission;

import android.content.DialogInterface;

import com.qw.soul.permission.bean.Permission;

/**
 * Forwards a dialog cancel with the requested permissions to the handler chosen by {@code kind}.
 */
public final class PermissionsCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final PermissionsWithRationaleAdapterKt adapter;
    public final Permission[] permissions;

    public PermissionsCancelListener(PermissionsWithRationaleAdapterKt adapter, Permission[] permissions, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.permissions = permissions;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kind 0 uses notifyListenerDeniedOnCancel; every other value, negatives included, uses
        // notifyListenerDenied.
        switch (this.kind) {
            case 0:
                PermissionsWithRationaleAdapterKt.notifyListenerDeniedOnCancel(this.adapter, this.permissions, dialogInterface);
                return;
            default:
                PermissionsWithRationaleAdapterKt.notifyListenerDenied(this.adapter, this.permissions, dialogInterface);
                return;
        }
    }
}
