/*
 * Runnable that replays a single permission request with its dialog title, message, confirm text
 * and confirm and cancel callbacks. Kind 0 calls this package's
 * PermissionManagerKt.retrySinglePermission, and any other kind calls
 * invokeRequestSinglePermission in the uicore PermissionManagerKt.
 */
package com.ellerix.chatart.permission;

import kotlin.jvm.functions.Function0;

/**
 * Requests a single permission again, through the handler chosen by {@code kind}.
 */
public final class PermissionRetryRunnable2 implements Runnable {
    public final int kind;
    public final int permissionType;
    public final String title;
    public final String message;
    public final String confirmText;
    /**
     * Untyped Kotlin callbacks, passed on unchanged to whichever handler runs.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public PermissionRetryRunnable2(int permissionType, String title, String message, String confirmText, Function0 onConfirm, Function0 onCancel, int kind) {
        this.kind = kind;
        this.permissionType = permissionType;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final void run() {
        // Both branches get the same six arguments in the same order, so only the target function
        // differs.
        switch (this.kind) {
            case 0:
                PermissionManagerKt.retrySinglePermission(this.permissionType, this.title, this.message, this.confirmText, this.onConfirm, this.onCancel);
                return;
            default:
                com.ellerix.uicore.permission.PermissionManagerKt.invokeRequestSinglePermission(this.permissionType, this.title, this.message, this.confirmText, this.onConfirm, this.onCancel);
                return;
        }
    }
}
