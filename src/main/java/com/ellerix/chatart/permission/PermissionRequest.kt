/*
 * Thin wrappers that forward permission requests to PermissionManagerKt. The storage overloads can
 * fall back to a default request code, and the audio wrapper turns the full listener into a plain
 * callback that runs on success.
 */
package com.ellerix.chatart.permission

import com.qw.soul.permission.bean.Permission

/**
 * Storage permission request for screens; the listener hears whether every permission was granted.
 */
fun requestStoragePermission(
    requestCode: Int = PermissionManagerKt.PERMISSION_REQUEST_CODE,
    listener: OnPermissionsListener
) = PermissionManagerKt.requestStoragePermission(requestCode, listener)

/**
 * Passes the callback by name, so the default request code of the overload above applies.
 */
fun requestStoragePermission(callback: OnPermissionsListener) = requestStoragePermission(listener = callback)

/**
 * Only the listener is passed, so every other argument takes PermissionManagerKt's defaults.
 */
fun requestCameraPermission(listener: OnPermissionsListener) =
    PermissionManagerKt.requestCameraPermission(permissionsListener = listener)

fun requestAudioPermission(requestCode: Int, granted: () -> Unit) =
    PermissionManagerKt.requestAudioPermission(requestCode, object : OnPermissionsListener {
        override fun onAllPermissionGranted(allGranted: Boolean, deniedPermission: List<Permission>) {
            // The callback runs only when every permission was granted; a denial runs nothing and
            // is not reported to the caller.
            if (allGranted) granted()
        }
    })
