/*
 * Shows an AlertDialog explaining that a permission is needed, and its positive button opens the
 * app's management settings screen for a result. showPermissionSettingDialog turns the permission
 * string into a localized description, fills in the dialog text and attaches the cancel listener.
 * On confirmation, openPermissionSettings asks SoulPermission for the current top activity and
 * starts the settings intent from it with the caller's requestCode. The result therefore arrives
 * in that activity's onActivityResult.
 */
package com.ellerix.snapsolve.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ellerix.snapsolve.R
import com.ellerix.uicore.ext.resString
import com.qw.soul.permission.PermissionTools
import com.qw.soul.permission.SoulPermission

object PermissionSettingDialogUtils {

    private fun openPermissionSettings(requestCode: Int, dialog: DialogInterface, which: Int) {
        val soulPermission = SoulPermission.getInstance()
        var activity: Activity? = null
        // If the topActivity lookup throws, the exception is swallowed and activity stays null for
        // the lines below.
        try {
            activity = soulPermission.topActivity
        } catch (e: Exception) {
            // no top activity available
        }
        val intent = PermissionTools.getAppManageIntent(activity)
        // requestCode is passed through so the top activity can tell this settings return apart
        // from its other results.
        activity!!.startActivityForResult(intent, requestCode)
    }

    /**
     * Matches both the single storage and camera permissions and their permission-group names, and
     * any other string gets the generic unknown description.
     */
    private fun getPermissionNameDesc(permissionName: String): String {
        val permissionNameDesc: String
        if ("android.permission-group.STORAGE" == permissionName
            || "android.permission.READ_EXTERNAL_STORAGE" == permissionName
            || "android.permission.WRITE_EXTERNAL_STORAGE" == permissionName) {
            permissionNameDesc = R.string.chat_perm_storage.resString()
        } else if ("android.permission.VIBRATE" == permissionName) {
            permissionNameDesc = R.string.chat_perm_vibrate.resString()
        } else if ("android.permission.CAMERA" == permissionName
            || "android.permission-group.CAMERA" == permissionName) {
            permissionNameDesc = R.string.chat_perm_camera.resString()
        } else {
            permissionNameDesc = R.string.chat_perm_unknown.resString()
        }
        return permissionNameDesc
    }

    fun showPermissionSettingDialog(
        context: Context,
        permission: String,
        requestCode: Int,
        listener: DialogInterface.OnCancelListener?
    ) {
        val permissionNameDesc = getPermissionNameDesc(permission)
        val builder = AlertDialog.Builder(context)
        // The message format string receives the same description for both of its arguments, and
        // the cancel listener may be null.
        builder.setTitle(R.string.chat_perm_setting_dialog_title.resString())
            .setMessage(
                String.format(
                    R.string.chat_perm_setting_dialog_content.resString(),
                    permissionNameDesc,
                    permissionNameDesc
                )
            )
            .setOnCancelListener(listener)
            .setPositiveButton(R.string.chat_perm_go_to_setting.resString()) { dialog, which ->
                openPermissionSettings(requestCode, dialog, which)
            }
            .create().show()
    }

}
