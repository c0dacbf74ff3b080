/*
 * Checks and requests Android runtime permissions through the SoulPermission singleton and turns
 * its callbacks into this module's listener interfaces. Each request helper builds either a
 * permission-to-message map or a single message, plus a Runnable that reruns the same request. It
 * hands them to checkAndRequestPermission or checkAndRequestPermissions, which wrap everything in
 * a new adapter on each call. Only the map's keys are requested; its values travel into the
 * adapter. checkPermission reads the current state without prompting.
 */
package com.ellerix.uicore.permission

import android.Manifest
import com.ellerix.uicore.R
import com.ellerix.uicore.ext.errorToast
import com.ellerix.uicore.ext.resString
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions

object PermissionManagerKt {
    /**
     * Default request code, also supplied by the secondary constructors of both adapter classes.
     */
    const val PERMISSION_REQUEST_CODE = 0x1000

    @JvmStatic
    fun requestStoragePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        // the retry callback runs the same request again
        checkAndRequestPermissions(requestCode,
            getStoragePermissionsMap(),
            Runnable { requestStoragePermission(requestCode, permissionsListener) }
            ,permissionsListener)
    }

    /**
     * Both storage permissions map to the same message, resolved again through resString on every
     * call. mapOf keeps insertion order, so WRITE is requested before READ.
     */
    private fun getStoragePermissionsMap(): Map<String, String> {
        return mapOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE to resString(R.string.lib_uicore_storage_permission_error),
            Manifest.permission.READ_EXTERNAL_STORAGE to resString(R.string.lib_uicore_storage_permission_error)
        )
    }

    private fun requestSinglePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permission: String,
        rationaleMessage: String,
        deniedMessage: String,
        onGrant: () -> Unit,
        onDenied: (()->Boolean)? = null
    ) {
        // The retry Runnable calls this function again with identical arguments, so a retry
        // repeats the whole check-and-request cycle with the same callbacks.
        checkAndRequestPermission(requestCode, permission, rationaleMessage,
            Runnable { requestSinglePermission(requestCode, permission, rationaleMessage, deniedMessage, onGrant, onDenied) }
        , object : PermissionWithRationaleAdapterKt.OnSinglePermissionListener {
                override fun onGranted(permission: Permission) {
                    onGrant()
                }

                override fun onDenied() {
                    // A toast appears only when an onDenied callback is given and returns false.
                    // With no callback the safe call yields null, null == false is false, and
                    // nothing is shown. Returning true also suppresses the toast.
                    if (onDenied?.invoke() == false) {
                        deniedMessage.errorToast()

                    }
                }
            })
    }

    @JvmStatic
    fun checkAndRequestPermission(
        requestCode: Int,
        permission: String,
        rationaleMessage: String,
        retryRunnable: Runnable?,
        singlePermissionListener: PermissionWithRationaleAdapterKt.OnSinglePermissionListener?
    ) {
        SoulPermission.getInstance().checkAndRequestPermission(permission, PermissionWithRationaleAdapterKt(requestCode, rationaleMessage, retryRunnable, singlePermissionListener))
    }

    @JvmStatic
    fun checkAndRequestPermissions(
        requestCode: Int,
        permissionsMap: Map<String, String>,
        retryRunnable: Runnable?,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        // Only the keys are spread into Permissions.build; the whole map, messages included, goes
        // to the adapter.
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(
                *permissionsMap.keys.toTypedArray()
            ),
            PermissionsWithRationaleAdapterKt(requestCode, permissionsMap, retryRunnable, permissionsListener)
        )
    }

    @JvmStatic
    fun checkPermission(vararg permission: String): Boolean {
        // Counts a permission as granted when bit 1 of its state is set; all() returns true for
        // an empty argument list.
        return SoulPermission.getInstance().checkPermissions(*permission).all { (it.state and 1) != 0 }
    }
}
