/*
 * Turns the result of a SoulPermission check into UI and a single listener callback. When every
 * permission passes, the listener gets true with an empty list. When some are denied, the first
 * denied permission's state picks either a rationale dialog, with text from the caller's map, or
 * the settings dialog from PermissionManagerKt. The two constructors differ only in whether the
 * request code handed to the settings dialog comes from the caller.
 */
package com.ellerix.chatart.permission

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ellerix.chatart.R
import com.ellerix.core.ext.resString
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import java.util.HashMap

class PermissionsWithRationaleAdapterKt : CheckRequestPermissionsListener {

    /**
     * Keyed by permission name, and only the first denied permission's entry is ever looked up.
     */
    private var rationaleMessageMap: Map<String, String> = HashMap()

    /**
     * Runs from the rationale dialog's positive button; when null, that button only closes the
     * dialog.
     */
    private var retryRunnable: Runnable? = null
    private var mOnPermissionsListener: OnPermissionsListener? = null
    private var requestCode: Int = 0

    constructor(rationaleMessageMap: Map<String, String>, retryRunnable: Runnable?, permissionsListener: OnPermissionsListener?) {
        // Default request code for the settings dialog; it is not used anywhere else.
        this.requestCode = 4096
        this.retryRunnable = retryRunnable
        this.rationaleMessageMap = rationaleMessageMap
        mOnPermissionsListener = permissionsListener
    }

    constructor(requestCode: Int, rationaleMessageMap: Map<String, String>, retryRunnable: Runnable?, permissionsListener: OnPermissionsListener?) {
        this.requestCode = requestCode
        this.retryRunnable = retryRunnable
        this.rationaleMessageMap = rationaleMessageMap
        mOnPermissionsListener = permissionsListener
    }

    override fun onPermissionDenied(permissions: Array<out Permission>) {
        var activity: Activity? = null
        val permission = SoulPermission.getInstance()
        // A failure to get the top activity is swallowed and treated like a missing activity, so
        // nothing is shown and the listener is not called.
        try {
            activity = permission.topActivity
        } catch (e: Exception) {
        }
        if ( activity == null) {
            return
        }
        // An empty array would throw here; the state and name of this first element alone decide
        // the dialog and its text.
        val first = permissions[0]
        val permissionType =  first.state
        // flag bit 2 selects the rationale dialog, otherwise the settings dialog is shown
        if ((permissionType and 2) != 0) {
            val rationale = rationaleMessageMap[first.name]
            // A missing or blank message means no dialog appears and the listener never hears of
            // the denial.
            val isEmpty = rationale.isNullOrBlank()
            if ( !isEmpty) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(resString(R.string.tip))
                builder.setMessage(rationale)
                // Cancelling reports false with the whole denied list, while the positive button
                // runs the retry instead and reports nothing.
                builder.setOnCancelListener { allGranted(false, deniedPermission = permissions.toList()) }
                builder.setPositiveButton(resString(R.string.yes)) { _, _ -> retryRunnable?.run() }
                builder.create().show()
            }
        } else {
            PermissionManagerKt.showPermissionSettingDialog(activity,first.name,  requestCode) { allGranted(false, deniedPermission = permissions.toList()) }
        }
    }

    /**
     * The only place the listener is notified, so a null listener makes every outcome silent.
     */
    private fun allGranted(allGranted: Boolean, deniedPermission: List<Permission>) {
        mOnPermissionsListener?.onAllPermissionGranted(allGranted, deniedPermission)
    }

    /**
     * On success the denied list is empty.
     */
    override fun onAllPermissionOk(permissions: Array<out Permission>) {
        allGranted(allGranted = true, deniedPermission = emptyList())
    }

}

interface OnPermissionsListener {
    fun onAllPermissionGranted(allGranted: Boolean, deniedPermission: List<Permission>)
}
