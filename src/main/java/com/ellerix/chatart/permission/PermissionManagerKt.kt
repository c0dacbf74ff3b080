/*
 * Wraps SoulPermission requests behind feature-specific entry points. Each public request method
 * picks a map from permission name to reason text and passes it to checkAndRequestPermissions or
 * checkAndRequestPermission, with a retry that re-enters the same method. Those two methods wrap
 * their arguments in an adapter object that SoulPermission calls back, so outcomes reach the
 * caller only through listeners, never through return values. When a single-permission denial can
 * no longer be explained, the adapter calls showPermissionSettingDialog, which opens the app
 * management screen through the top activity. checkPermission answers at once without asking the
 * user.
 */
package com.ellerix.chatart.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.ellerix.chatart.R
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import com.qw.soul.permission.PermissionTools
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions

object PermissionManagerKt {

    /**
     * Default request code for every request method below. When defaults are kept, it is also the
     * code passed to startActivityForResult by the settings dialog, so onActivityResult can match
     * it.
     */
    const val PERMISSION_REQUEST_CODE = 0x1000

    /**
     * Built in a getter, so the map and its reason text are created again on every access rather
     * than once when the object is initialized.
     */
    private val audioPermissionsMap: Map<String, String>
            get() = mapOf(
                Manifest.permission.RECORD_AUDIO to resString(R.string.per_record_reason)
            )

    private val cameraAndStoragePermission: Map<String, String>
        get() {
            // On S_V2 and newer, only the camera is requested. Below that version, the two
            // external storage permissions are added, and both share the storage reason text.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2){
                return mapOf(
                    Manifest.permission.CAMERA to resString(R.string.reason_camera)
                )
            }
            return mapOf(
                Manifest.permission.CAMERA to resString(R.string.reason_camera),
                Manifest.permission.WRITE_EXTERNAL_STORAGE to resString(R.string.reason_storage),
                Manifest.permission.READ_EXTERNAL_STORAGE to resString(R.string.reason_storage)
            )
        }

    /**
     * Unlike the getter-based maps, this map and CameraPermission are built once, when the object
     * is first initialized, so their reason strings are resolved at that moment.
     */
    private val CameraAndStoragePermission = mapOf(
        Manifest.permission.CAMERA to resString(R.string.reason_camera),
        Manifest.permission.WRITE_EXTERNAL_STORAGE to resString(R.string.reason_storage),
        Manifest.permission.READ_EXTERNAL_STORAGE to resString(R.string.reason_storage)
    )


    /**
     * Used by the OnPermissionsListener overload of requestCameraPermission, which requests the
     * camera alone on every Android version.
     */
    private val CameraPermission = mapOf(
        Manifest.permission.CAMERA to resString(R.string.reason_camera),
    )

    /**
     * Only READ_MEDIA_IMAGES is requested here, and it reuses the storage reason text.
     */
    private val mediaPermissionsMap: Map<String, String>
        get() {
                return mapOf(
                    Manifest.permission.READ_MEDIA_IMAGES to resString(R.string.reason_storage),
                )
            }

    private val storagePermissionsMap: Map<String, String>
            get() = mapOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE to resString(R.string.reason_storage),
                Manifest.permission.READ_EXTERNAL_STORAGE to resString(R.string.reason_storage)
            )
    /**
     * The reason text for the notification permission is empty.
     */
    private val notifyPermissionsMap: Map<String, String>
        get() = mapOf(
            Manifest.permission.POST_NOTIFICATIONS to ""
        )


    @JvmStatic
    fun requestNotifyPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: OnPermissionsListener?
    ) {

        // No retry action is passed here, unlike the other request methods, so nothing can
        // re-enter this method after a denial.
        checkAndRequestPermissions(
            requestCode,
            notifyPermissionsMap, null,
            permissionsListener
        )
    }

    @JvmStatic
    fun requestStoragePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: OnPermissionsListener?
    ) {

        // The lambda becomes the Runnable retry and calls this same method with the same code and
        // listener, so each retry builds a fresh map and a fresh adapter.
        checkAndRequestPermissions(
            requestCode, storagePermissionsMap,
            { requestStoragePermission(requestCode, permissionsListener) }, permissionsListener
        )
    }

    @JvmStatic
    fun requestMediaPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: OnPermissionsListener?
    ) {

        // the retry asks for the media permission again
        checkAndRequestPermissions(
            requestCode, mediaPermissionsMap,
            { requestMediaPermission(requestCode, permissionsListener) }, permissionsListener
        )
    }

    fun requestCameraPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: OnPermissionsListener?
    ) {

        checkAndRequestPermissions(
            requestCode, CameraPermission, { requestCameraPermission(requestCode, permissionsListener) }, permissionsListener
        )
    }


    /**
     * True only when every key of cameraAndStoragePermission is granted, so on S_V2 and newer it
     * checks the camera alone.
     */
    fun checkCameraAndStoragePermission(): Boolean {
        return checkPermission(*cameraAndStoragePermission.keys.toTypedArray())
    }

    /**
     * 请求相机 and 存储权限
     */

    @JvmStatic
    fun requestCameraAndStoragePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: OnPermissionsListener?
    ) {

        // Requests the same version-dependent map that checkCameraAndStoragePermission checks.
        checkAndRequestPermissions(
            requestCode, cameraAndStoragePermission,
            { requestCameraAndStoragePermission(requestCode, permissionsListener) }, permissionsListener
        )
    }

    @JvmStatic
    fun requestAppAllPermissions(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: OnPermissionsListener?
    ) {

        // The map is built inline, with empty reason texts for the two location permissions and
        // BLUETOOTH.
        checkAndRequestPermissions(
            requestCode, mapOf(
                Manifest.permission.ACCESS_FINE_LOCATION to "",
                Manifest.permission.ACCESS_COARSE_LOCATION to "",
                Manifest.permission.BLUETOOTH to "",
            ), { requestAppAllPermissions(requestCode, permissionsListener) }, permissionsListener
        )
    }

    /**
     * 请求录音权限
     */
    @JvmStatic
    fun requestAudioPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionsListener: OnPermissionsListener?
    ) {

        checkAndRequestPermissions(
            requestCode, audioPermissionsMap,
            { requestAudioPermission(requestCode, permissionsListener) }, permissionsListener
        )
    }

    /**
     * Turns the single-permission listener into lambdas: onGrant runs on a grant. Because of the
     * null check, a null onDenied never shows deniedMessage.
     */
    private fun requestSinglePermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permission: String,
        rationaleMessage: String,
        deniedMessage: String,
        onGrant: () -> Unit,
        onDenied: (() -> Boolean)? = null
    ) {

        // The retry passes every argument back unchanged, including onDenied, so a retried request
        // keeps the same callbacks and messages.
        checkAndRequestPermission(
            requestCode,
            permission,
            rationaleMessage,
            { requestSinglePermission(requestCode, permission, rationaleMessage, deniedMessage, onGrant, onDenied) },
            object : PermissionWithRationaleAdapterKt.OnSinglePermissionListener {
                override fun onDenied() {
                    // the toast is shown only when onDenied returns false
                    if (onDenied != null && !onDenied.invoke()) {
                        deniedMessage.errorToast()
                    }
                }

                override fun onGranted(permission: Permission) {
                    onGrant.invoke()
                }
            }
        )
    }

    /**
     * Single-permission camera request. It uses the reason_camera_request text and goes through
     * PermissionWithRationaleAdapterKt, so denials can lead to the rationale or settings dialog.
     */
    @JvmStatic
    fun requestCameraPermission(
        requestCode: Int = PERMISSION_REQUEST_CODE,
        permissionListener: PermissionWithRationaleAdapterKt.OnSinglePermissionListener
    ) {

        checkAndRequestPermission(
            requestCode,
            Manifest.permission.CAMERA,
            resString(R.string.reason_camera_request),
            { requestCameraPermission(requestCode, permissionListener) }, permissionListener
        )
    }

    /**
     * @param requestCode      请求的标识
     * @param permission       权限名称
     * @param rationaleMessage 权限被拒绝后弹框提示的说明
     * @param retryRunnable    被拒绝后再次请求权限的动作
     * @param singlePermissionListener 请求的结果回调
     */
    @JvmStatic
    fun checkAndRequestPermission(
        requestCode: Int,
        permission: String,
        rationaleMessage: String,
        retryRunnable: Runnable?,
        singlePermissionListener: PermissionWithRationaleAdapterKt.OnSinglePermissionListener?
    ): Unit {
        // The adapter keeps requestCode so that a denial ending in the settings dialog can reuse
        // it for startActivityForResult.
        val permissions = PermissionWithRationaleAdapterKt(
            requestCode,
            rationaleMessage,
            retryRunnable,
            singlePermissionListener
        )
        // SoulPermission performs the check and any prompt. The result is delivered only through
        // the adapter's callbacks.
        SoulPermission.getInstance().checkAndRequestPermission(
            permission,
            permissions
        )

    }



    /**
     * @param requestCode      请求的标识
     * @param permissionsMap   权限名称与权限描述的 Map 集合
     * @param retryRunnable    被拒绝后再次请求权限的动作
     * @param permissionsListener 请求的结果回调
     */
    @JvmStatic
    fun checkAndRequestPermissions(
        requestCode: Int,
        permissionsMap: Map<String, String>,
        retryRunnable: Runnable?,
        permissionsListener: OnPermissionsListener?
    ): Unit {
        val permissions = PermissionsWithRationaleAdapterKt(
            requestCode,
            permissionsMap,
            retryRunnable,
            permissionsListener
        )
        // Only the map keys are requested. The reason texts go only to the adapter.
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(*permissionsMap.keys.toTypedArray()),
            permissions
        )

    }


    /**
     * 返回所有权限是否都已授权
     */
    @JvmStatic
    fun checkPermission(vararg permission: String): Boolean {
        // Each result's state is a bit set tested against GRANTED. Since all over an empty array
        // is true, calling with no names returns true.
        return SoulPermission.getInstance().checkPermissions(
            *permission
        ).all { (it.state and Permission.GRANTED) != 0 }
    }


    /**
     * 返回权限对应的描述文字
     */
    private fun getPermissionNameDesc(permissionName: String): String {
        // Single permissions and permission group names share texts. A name not listed, such as
        // POST_NOTIFICATIONS, falls through to the generic reason.
        return when (permissionName) {
            Manifest.permission.RECORD_AUDIO -> resString(R.string.reason_permission_rights_audio)
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission_group.STORAGE -> resString(
                R.string.reason_permission_rights_storage
            )

            Manifest.permission.CAMERA, Manifest.permission_group.CAMERA -> resString(R.string.reason_permission_rights_camera)
            else -> resString(R.string.reason_permission_other)
        }
    }

    @JvmStatic
    fun showPermissionSettingDialog(context: Context, permission: String, requestCode: Int, listener: DialogInterface.OnCancelListener?) {
        val permissionNameDesc = getPermissionNameDesc(permission)
        // The same description fills both format arguments of the message. Cancelling the dialog
        // runs the caller's listener.
        AlertDialog.Builder(context).setTitle(resString(R.string.reason_offline_permission_title))
            .setMessage(String.format(resString(R.string.reason_permission_request_msg), permissionNameDesc, permissionNameDesc))
            .setOnCancelListener(listener)
            .setPositiveButton(resString(R.string.reason_open_offline_permission)) { _, _ ->

                val soulPermission = SoulPermission.getInstance()
                // Reading topActivity inside try turns any exception into null.
                val activity: Activity? = try {
                    soulPermission.topActivity
                } catch (e: Exception) {
                    null
                }
                // Opens the app management screen from the top activity with the given
                // requestCode, so the result returns to that activity's onActivityResult.
                activity!!.startActivityForResult(PermissionTools.getAppManageIntent(activity), requestCode)
            }
            .create().show()
    }

}
