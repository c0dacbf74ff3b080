/*
 * Bridges SoulPermission's multi-permission callback to OnPermissionsListener, folding both
 * outcomes into one onAllPermissionGranted call. That call carries a flag and, on denial, the
 * names of the denied permissions.
 */
package com.ellerix.uicore.permission

import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

class PermissionsWithRationaleAdapterKt(
    private var requestCode:Int,
    private var rationaleMessageMap:Map<String,String>,
    private var retryRunnable:Runnable?,
    permissionsListener:OnPermissionsListener?
) :CheckRequestPermissionsListener {
    private val isGranted = HashMap<String,Boolean>()
    private var mOnPermissionsListener: OnPermissionsListener? = permissionsListener
    constructor(rationaleMessageMap:Map<String,String>,retryRunnable:Runnable?,permissionsListener:OnPermissionsListener?):this(PermissionManagerKt.PERMISSION_REQUEST_CODE,rationaleMessageMap,retryRunnable,permissionsListener)
    /**
     * Success reports (true, null) and denial reports (false, list), so the list is non-null only
     * when the flag is false.
     */
    private fun allGranted(allGranted: Boolean,deniedPermission:MutableList<String>?){
        mOnPermissionsListener?.onAllPermissionGranted(allGranted,deniedPermission)
    }
    override fun onAllPermissionOk(permissions: Array<out Permission>) {
        allGranted(true,null)
    }

    override fun onPermissionDenied(permissions: Array<out Permission>) {
        // If the top-activity lookup throws or yields null, the method returns early and the
        // listener hears nothing about the denial.
        val activity = try {
            SoulPermission.getInstance().topActivity
        }catch (e:Exception){
            null
        }
        activity?:return
        val permission = permissions[0]
        val deniedPermission = mutableListOf<String>()
        // Collects the name of every denied permission, in the order SoulPermission supplied them.
        permissions.forEach{
            deniedPermission.add(it.name)
        }
        allGranted(false,deniedPermission)
    }
    interface OnPermissionsListener{
        fun onAllPermissionGranted(allGranted:Boolean,deniedPermission:MutableList<String>?)
    }
}
