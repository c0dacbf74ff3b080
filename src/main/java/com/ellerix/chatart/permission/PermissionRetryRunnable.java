/*
 * Runnable that passes the stored permission type and listener to one retry function of
 * PermissionManagerKt. Kinds 0 to 4 pick the storage, camera-and-storage, camera, audio and
 * all-app retries, and every other value picks the media retry. The fields are final and set only
 * in the constructor, so each instance repeats the same retry every time it runs.
 */
package com.ellerix.chatart.permission;

/**
 * Runs one of the permission retries of PermissionManagerKt, chosen by {@code kind}.
 */
public final class PermissionRetryRunnable implements Runnable {
    public final int kind;
    public final int permissionType;
    public final PermissionsWithRationaleAdapterKt.OnPermissionsListener listener;

    public PermissionRetryRunnable(int permissionType, PermissionsWithRationaleAdapterKt.OnPermissionsListener listener, int kind) {
        this.kind = kind;
        this.permissionType = permissionType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Unlisted kinds, including negatives and values above 4, fall to the media retry.
        switch (this.kind) {
            case 0:
                PermissionManagerKt.retryStoragePermission(this.permissionType, this.listener);
                return;
            case 1:
                PermissionManagerKt.retryCameraAndStoragePermission(this.permissionType, this.listener);
                return;
            case 2:
                PermissionManagerKt.retryCameraPermissions(this.permissionType, this.listener);
                return;
            case 3:
                PermissionManagerKt.retryAudioPermission(this.permissionType, this.listener);
                return;
            case 4:
                PermissionManagerKt.retryAppAllPermissions(this.permissionType, this.listener);
                return;
            default:
                PermissionManagerKt.retryMediaPermission(this.permissionType, this.listener);
                return;
        }
    }
}
