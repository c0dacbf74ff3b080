/*
 * Requests Android runtime permissions in named groups through SoulPermission and checks whether
 * permissions are already granted. Each request method builds a map from permission name to
 * description text. It passes that map, its listener and a retry Runnable to
 * checkAndRequestPermissions or checkAndRequestPermission. Those two methods wrap the listener in
 * a rationale adapter. When PermissionWithRationaleAdapterKt sees a permission that cannot be
 * asked for again, it calls showPermissionSettingDialog. That dialog starts an activity for result
 * under the same request code, so the caller can check again after the user returns.
 */
package com.selrinor.chatai.permission

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.resString
import com.qw.soul.permission.PermissionTools
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import kotlin.jvm.JvmStatic

object PermissionManagerKt {

    /**
     * 权限请求的默认请求码
     */
    const val PERMISSION_REQUEST_CODE = 0x1000

    @JvmStatic
    fun requestAppAllPermissions(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        // All three permissions carry an empty description string. The camera, storage and audio
        // requests give each permission a text from resources instead.
        val permissionsMap = mapOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION
                    to "",
            android.Manifest.permission.ACCESS_COARSE_LOCATION
                    to "",
            android.Manifest.permission.BLUETOOTH to ""
        )
        // The retry Runnable calls this same method with the same arguments. A retry therefore
        // runs a fresh check-and-request with a new adapter instead of reusing the current one.
        // The other request methods use the same pattern.
        checkAndRequestPermissions(
            requestCode,
            permissionsMap,
            Runnable { requestAppAllPermissions(requestCode, permissionsListener) },
            permissionsListener
        )
    }

    @JvmStatic
    fun requestAudioPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        checkAndRequestPermissions(
            requestCode,
            getAudioPermissionsMap(),
            Runnable { requestAudioPermission(requestCode, permissionsListener) },
            permissionsListener
        )
    }

    @JvmStatic
    fun requestCameraAndStoragePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        // Both storage permissions share one description string. The map keys give the order of
        // the permission array that is built from them.
        checkAndRequestPermissions(
            requestCode,
            mapOf(
                android.Manifest.permission.CAMERA to resString(R.string.permission_desc_camera),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        to resString(R.string.permission_desc_storage),
                android.Manifest.permission.READ_EXTERNAL_STORAGE
                        to resString(R.string.permission_desc_storage)
            ),
            Runnable { requestCameraAndStoragePermission(requestCode, permissionsListener) },
            permissionsListener
        )
    }

    @JvmStatic
    fun requestCameraPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionListener: PermissionWithRationaleAdapterKt.OnSinglePermissionListener
    ) {
        // Uses the single-permission path, so the listener receives one granted Permission or a
        // plain onDenied call instead of a group result.
        checkAndRequestPermission(
            requestCode,
            android.Manifest.permission.CAMERA,
            resString(R.string.permission_rationale_camera),
            Runnable { requestCameraPermission(requestCode, permissionListener) },
            permissionListener
        )
    }

    @JvmStatic
    fun requestLocationPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        includeBackGround: Boolean = false,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        checkAndRequestPermissions(
            requestCode,
            getLocationPermissionsMap(includeBackGround),
            Runnable {
                requestLocationPermission(requestCode, includeBackGround, permissionsListener)
            },
            permissionsListener
        )
    }

    @JvmStatic
    fun requestNotifyPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        // Unlike its siblings, this passes no retry Runnable, so nothing is available to re-run
        // this request from a denial.
        checkAndRequestPermissions(requestCode, getNotifyPermissionsMap(), null, permissionsListener)
    }

    @JvmStatic
    fun requestStoragePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        checkAndRequestPermissions(
            requestCode,
            getStoragePermissionsMap(),
            Runnable { requestStoragePermission(requestCode, permissionsListener) },
            permissionsListener
        )
    }

    /**
     * Adapts plain lambdas to OnSinglePermissionListener. The retry Runnable rebuilds the same
     * call, so a retry keeps the same messages and callbacks.
     */
    private fun requestSinglePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permission: String,
        rationaleMessage: String,
        deniedMessage: String,
        onGrant: () -> Unit,
        onDenied: (() -> Boolean)? = null
    ) {
        checkAndRequestPermission(
            requestCode,
            permission,
            rationaleMessage,
            Runnable {
                requestSinglePermission(
                    requestCode,
                    permission,
                    rationaleMessage,
                    deniedMessage,
                    onGrant,
                    onDenied
                )
            },
            object : PermissionWithRationaleAdapterKt.OnSinglePermissionListener {
                override fun onGranted(permission: Permission) {
                    onGrant()
                }

                override fun onDenied() {
                    // A toast appears only when an onDenied callback is supplied and returns
                    // false. Returning true suppresses the toast, and with no callback the denial
                    // shows nothing.
                    if (onDenied != null && !onDenied.invoke()) {
                        errorToast(deniedMessage)
                    }
                }
            }
        )
    }

    /**
     * The return type is a mutable LinkedHashMap, so getGoPermissionsMap can add entries into it
     * and iteration keeps insertion order.
     */
    fun getLocationPermissionsMap(includeBackGround: Boolean): MutableMap<String, String> {
        return LinkedHashMap()
    }

    private fun getNotifyPermissionsMap(): Map<String, String> {
        return mapOf(android.Manifest.permission.POST_NOTIFICATIONS to "")
    }

    private fun getAudioPermissionsMap(): Map<String, String> {
        return mapOf(
            android.Manifest.permission.RECORD_AUDIO
                    to resString(R.string.permission_desc_audio)
        )
    }

    /**
     * Turns a permission or permission-group name into display text for the settings dialog. For
     * example, READ_EXTERNAL_STORAGE and the STORAGE group both give permission_name_storage, and
     * any unlisted name falls back to the generic permission_desc.
     */
    private fun getPermissionNameDesc(permissionName: String): String {
        val desId =
            when (permissionName) {
                android.Manifest.permission.CAMERA, "android.permission-group.CAMERA" -> R.string.permission_name_camera

                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission-group.STORAGE",
                android.Manifest.permission.READ_EXTERNAL_STORAGE -> R.string.permission_name_storage

                android.Manifest.permission.RECORD_AUDIO
                -> R.string.permission_name_audio

                else -> R.string.permission_desc
            }
        return resString(desId)
    }

    private fun getStoragePermissionsMap(): Map<String, String> {
        return mapOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    to resString(R.string.permission_desc_storage),
            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    to resString(R.string.permission_desc_storage)
        )
    }

    @JvmStatic
    fun checkAndRequestPermissions(
        requestCode: Int,
        permissionsMap: Map<String, String>,
        retryRunnable: Runnable?,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        // Only the keys are requested, in the map's iteration order. The whole map, descriptions
        // included, goes to the adapter.
        val permissions = permissionsMap.keys.toTypedArray()
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(*permissions),
            PermissionsWithRationaleAdapterKt(
                requestCode,
                permissionsMap,
                retryRunnable,
                permissionsListener
            )
        )
    }

    /**
     * If the result of checkPermissions is empty, all() returns true, so this method reports
     * granted.
     */
    @JvmStatic
    fun checkPermission(vararg permission: String): Boolean {
        // 状态位 1 表示已授权
        return SoulPermission.getInstance()
            .checkPermissions(*permission)
            .all { (it.a and 1) != 0 }
    }

    @JvmStatic
    fun showPermissionSettingDialog(
        context: Context,
        permission: String,
        requestCode: Int,
        listener: DialogInterface.OnCancelListener?
    ) {
        // The same name text fills both placeholders of the template. For example, CAMERA puts the
        // permission_name_camera text in both places.
        val nameDesc = getPermissionNameDesc(permission)
        // The cancel listener runs only when the dialog is cancelled, not when the settings button
        // is pressed. A caller is therefore told about the denial only on cancel.
        AlertDialog.Builder(context)
            .setTitle(resString(R.string.permission_request))
            .setMessage(String.format(resString(R.string.permission_desc_template), nameDesc, nameDesc))
            .setOnCancelListener(listener)
            .setPositiveButton(resString(R.string.permission_request_get_settings)) { _, _ ->
                val activity = SoulPermission.getInstance().topActivity
                PermissionTools.b(activity)
                // The activity is started for result with the caller's requestCode, so the return
                // from this screen can be matched in onActivityResult.
                activity.startActivityForResult(
                    PermissionTools.a(activity),
                    requestCode
                )
            }
            .show()
    }

    @JvmStatic
    fun checkAndRequestPermission(
        requestCode: Int,
        permission: String,
        rationaleMessage: String,
        retryRunnable: Runnable?,
        singlePermissionListener: PermissionWithRationaleAdapterKt.OnSinglePermissionListener?
    ) {
        // Same wrapping as the multi-permission path, but with one rationale message instead of a
        // description map.
        SoulPermission.getInstance().checkAndRequestPermission(
            permission,
            PermissionWithRationaleAdapterKt(
                requestCode,
                rationaleMessage,
                retryRunnable,
                singlePermissionListener
            )
        )
    }

    fun checkLocationPermissions(includeBackGround: Boolean = false): Boolean {
        val permissions = getLocationPermissionsMap(includeBackGround).keys.toTypedArray()
        return checkPermission(*permissions)
    }

    fun getGoPermissionsMap(): Map<String, String> {
        // Starts from the location map with background included and puts the storage entries into
        // that same mutable instance. Storage keys therefore come after the location keys.
        val permissionsMap = getLocationPermissionsMap(true)
        permissionsMap.putAll(getStoragePermissionsMap())
        return permissionsMap
    }

    fun requestGoPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: PermissionsWithRationaleAdapterKt.OnPermissionsListener?
    ) {
        checkAndRequestPermissions(
            requestCode,
            getGoPermissionsMap(),
            Runnable { requestGoPermission(requestCode, permissionsListener) },
            permissionsListener
        )
    }

}
