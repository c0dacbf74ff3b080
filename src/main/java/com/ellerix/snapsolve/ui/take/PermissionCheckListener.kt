/*
 * Runs the given callback once every requested permission is granted. Otherwise it opens a
 * permission settings dialog for the first denied permission.
 */
package com.ellerix.snapsolve.ui.take

import android.content.Context
import com.ellerix.snapsolve.utils.PermissionSettingDialogUtils
import com.ellerix.uicore.permission.PermissionsWithRationaleAdapterKt

class PermissionCheckListener(
    private val allPermissionGranted: () -> (Unit),
    private val context: Context
) : PermissionsWithRationaleAdapterKt.OnPermissionsListener {
    override fun onAllPermissionGranted(allGranted: Boolean, deniedPermission: MutableList<String>?) {
        if (allGranted) {
            allPermissionGranted()
        } else {
            // A refusal that lists no denied permission has nothing to put in the dialog, so it is
            // silently dropped.
            if (deniedPermission == null || deniedPermission.isEmpty()) {
                return
            }
            PermissionSettingDialogUtils.showPermissionSettingDialog(
                context,
                deniedPermission.first(),
                4096,
                null,
            )
        }
    }

}
