/*
 * Contract each provider implements; PushInstance calls init first and forwards each later call
 * here, so implementations may assume init has already run.
 */
package com.ellerix.push

import android.content.Context

interface PushInterface {
    fun init(
        context: Context,
        appKey: String,
        messageSecret: String,
        channel: String,
        isDebug: Boolean
    )

    fun isNotificationEnabled(): Boolean
    fun register(context: Context)
    fun openNotificationSettings()
    fun setTag(tag: String)
    fun setMessageHandle()
    fun setNotificationClickHandle()
    fun fcmRegister(context: Context)

}
