/*
 * Permission callback that runs its success action only when every requested permission is
 * granted.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.chatart.permission.OnPermissionsListener
import com.qw.soul.permission.bean.Permission

class RequestAudioPermissionListener(
    private val success: (() -> Unit)?
) :
    OnPermissionsListener {
    override fun onAllPermissionGranted(
        allGranted: Boolean,
        deniedPermission: List<Permission>
    ) {
        if (allGranted) {
            // If success is null, or any permission is denied, nothing happens.
            success?.invoke()
        }
    }
}
