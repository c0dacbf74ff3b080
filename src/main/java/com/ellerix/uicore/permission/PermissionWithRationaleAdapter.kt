/*
 * Bridges SoulPermission's single-permission callback to OnSinglePermissionListener. A grant
 * passes the Permission through to onGranted, while a denial calls onDenied with no arguments and
 * drops the Permission. The secondary constructor fills in
 * PermissionManagerKt.PERMISSION_REQUEST_CODE.
 */
package com.ellerix.uicore.permission

import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener

class PermissionWithRationaleAdapterKt(
    private var requestCode: Int,
    private var rationaleMessage:String?,
    private var retryRunnable: Runnable?,
    singlePermissionListener:OnSinglePermissionListener?
    ) : CheckRequestPermissionListener {
        /**
         * May be null, in which case both callbacks do nothing.
         */
        private var mSinglePermissionListener: OnSinglePermissionListener? = singlePermissionListener
        constructor(rationaleMessage:String?,retryRunnable:Runnable?,singlePermissionListener:OnSinglePermissionListener?) :this(PermissionManagerKt.PERMISSION_REQUEST_CODE,rationaleMessage,retryRunnable,singlePermissionListener)
        override fun onPermissionDenied(permission: Permission) {
            mSinglePermissionListener?.onDenied()
        }

        override fun onPermissionOk(permission: Permission) {
            mSinglePermissionListener?.onGranted(permission)
        }

        interface OnSinglePermissionListener{
            fun onDenied()
            fun onGranted(permission: Permission)
        }


    }
