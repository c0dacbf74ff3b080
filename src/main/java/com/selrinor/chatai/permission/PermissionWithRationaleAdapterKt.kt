/*
 * Handles the outcome of a single SoulPermission check-and-request and turns a denial into a
 * dialog. When the permission's status has bit 2 set, a rationale dialog offers a retry through
 * retryRunnable. Otherwise PermissionManagerKt.showPermissionSettingDialog sends the user toward
 * settings. The wrapped listener hears onDenied only when one of these dialogs is cancelled, while
 * a grant passes straight through to onGranted.
 */
package com.selrinor.chatai.permission

import com.selrinor.chatai.R
import com.selrinor.chatai.ext.resString
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener

/**
 * 单个权限请求的回调：被拒绝时显示说明并可重试，或引导到设置页
 */
class PermissionWithRationaleAdapterKt(
    private var requestCode: Int,
    private var rationaleMessage: String?,
    private var retryRunnable: Runnable?,
    singlePermissionListener: OnSinglePermissionListener?
) : CheckRequestPermissionListener {

    private var mSinglePermissionListener: OnSinglePermissionListener? = singlePermissionListener

    /**
     * Falls back to PermissionManagerKt's default request code.
     */
    constructor(
        rationaleMessage: String?,
        retryRunnable: Runnable?,
        singlePermissionListener: OnSinglePermissionListener?
    ) : this(
        PermissionManagerKt.PERMISSION_REQUEST_CODE,
        rationaleMessage,
        retryRunnable,
        singlePermissionListener
    )

    override fun onPermissionDenied(permission: Permission) {
        val topActivity = SoulPermission.getInstance().topActivity
        // Without a top activity no dialog can be shown, so the method returns and the listener is
        // not told about the denial.
        topActivity ?: return
        // 状态位 2 表示可以再次说明后重试
        if ((permission.a and 2) != 0) {
            // A null or empty rationale shows no dialog and gives the listener no callback.
            if (!rationaleMessage.isNullOrEmpty()) {
                AlertDialog.Builder(topActivity)
                    .setTitle(resString(R.string.permission_request))
                    .setMessage(rationaleMessage)
                    .setOnCancelListener {
                        mSinglePermissionListener?.onDenied()
                    }
                    .setPositiveButton(resString(R.string.permission_retry)) { _, _ ->
                        retryRunnable?.run()
                    }
                    .show()
            }
        } else {
            PermissionManagerKt.showPermissionSettingDialog(
                topActivity,
                permission.permissionName,
                requestCode
            ) {
                mSinglePermissionListener?.onDenied()
            }
        }
    }

    override fun onPermissionOk(permission: Permission) {
        mSinglePermissionListener?.onGranted(permission)
    }

    /**
     * 单个权限请求结果的回调
     */
    interface OnSinglePermissionListener {
        fun onGranted(permission: Permission)
        fun onDenied()
    }

}

/**
 * A file-private alias that gives this file the AppCompat AlertDialog under its short name without
 * an import.
 */
private typealias AlertDialog = androidx.appcompat.app.AlertDialog
