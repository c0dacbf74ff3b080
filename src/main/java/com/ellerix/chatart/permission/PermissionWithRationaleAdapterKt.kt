/*
 * Receives SoulPermission's result for one permission and turns it into OnSinglePermissionListener
 * calls, first showing a dialog when the permission is denied. A denial without the rationale flag
 * goes to PermissionManagerKt.showPermissionSettingDialog. With the flag set, it shows
 * rationaleMessage with an OK button that runs retryRunnable. Cancelling either dialog reports
 * onDenied.
 */
package com.ellerix.chatart.permission

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ellerix.chatart.R
import com.ellerix.core.ext.resString
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener

/**
 * 单个权限请求的适配器：被拒绝时弹框提示用户，授权时回调 [OnSinglePermissionListener].
 */
class PermissionWithRationaleAdapterKt @JvmOverloads constructor(
    private var requestCode: Int = PermissionManagerKt.PERMISSION_REQUEST_CODE,
    private var rationaleMessage: String?,
    private var retryRunnable: Runnable?,
    private var mSinglePermissionListener: OnSinglePermissionListener?
) :
    CheckRequestPermissionListener {

    override fun onPermissionDenied(permission: Permission) {
        val soulPermission = SoulPermission.getInstance()
        // Both dialogs need an activity, so if none can be read, no dialog opens and no listener
        // callback is made.
        val activity: Activity? = try {
            soulPermission.topActivity
        } catch (e: Exception) {
            null
        }

        if (activity != null) {

            // The rationale bit is tested on state. When it is clear, the settings dialog opens
            // and reuses this adapter's requestCode.
            if((permission.state and Permission.SHOULD_RATIONALE) == 0){
                PermissionManagerKt.showPermissionSettingDialog(
                    activity,permission.name,requestCode,
                    { mSinglePermissionListener?.onDenied() }
                )
            }else{
                // A null or empty message returns here without showing a dialog or calling
                // onDenied.
                if (rationaleMessage.isNullOrEmpty()) {
                    return
                }
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(resString(R.string.reason_offline_permission_title))
                    .setMessage(rationaleMessage)
                    .setOnCancelListener { mSinglePermissionListener?.onDenied() }
                    .setPositiveButton(
                        resString(R.string.reason_button_ok)) { _, _ -> retryRunnable?.run()
                    }
                    .create()
                    .show()

            }
        }
    }

    /**
     * A grant needs no activity and is forwarded at once.
     */
    override fun onPermissionOk(permission: Permission) {
        mSinglePermissionListener?.onGranted(permission)
    }


    interface OnSinglePermissionListener {


        /**
         * 被授权回调
         *
         * @param permission 单个授权类
         */
        fun onGranted(permission: Permission)

        /**
         * 拒绝授权回调
         */
        fun onDenied()
    }
}
