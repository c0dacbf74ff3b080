package com.ellerix.uicore.permission

/**
 * Permission requests that report to a granted/refused callback: the map's keys are requested
 * through [PermissionManagerKt.checkAndRequestPermissions], its values are the reasons shown.
 */
object AopPermissionUtils {
    interface OnPermissionCallback {
        fun hasPermission(grantedList: List<String>, isAll: Boolean)

        /** quick: the refusal came straight from the request, not from a later check. */
        fun noPermission(deniedList: List<String>, quick: Boolean)
    }
}

fun checkAndRequestPermissions(
    requestCode: Int,
    permissionsMap: Map<String, String>,
    retry: () -> Unit,
    callback: AopPermissionUtils.OnPermissionCallback
) = PermissionManagerKt.checkAndRequestPermissions(requestCode, permissionsMap, Runnable(retry),
    object : PermissionsWithRationaleAdapterKt.OnPermissionsListener {
        override fun onAllPermissionGranted(allGranted: Boolean, deniedPermission: MutableList<String>?) {
            if (allGranted) {
                callback.hasPermission(permissionsMap.keys.toList(), true)
            } else {
                callback.noPermission(deniedPermission.orEmpty(), true)
            }
        }
    })
