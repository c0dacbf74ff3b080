/*
 * Single entry point that forwards push calls to one provider implementation, chosen when init
 * runs. init must come first: it builds the PushInterface behind every other call and stores the
 * debug flag. Any call before init fails on the uninitialized lateinit field. Setters return the
 * same object so calls can be chained.
 */
package com.ellerix.push

import android.content.Context

import com.ellerix.push.umeng.UmengPush
import com.ellerix.push.utlis.log

object PushInstance {
    private lateinit var pushObject: PushInterface
    internal var isDebug: Boolean = false
    fun init(
        push: Push,
        context: Context,
        appKey: String,
        messageSecret: String,
        channel: String,
        isDebug: Boolean = false
    ): PushInstance {
        this.isDebug = isDebug
        when (push) {
            Push.Umeng -> {
                pushObject = UmengPush()
                pushObject.init(context, appKey, messageSecret, channel, isDebug)
            }
        }
        return this
    }

    fun setTag(tag: String): PushInstance{
        log("setTag tag $tag")
        pushObject.setTag(tag)
        return this
    }

    fun isNotificationEnabled(): Boolean {
        return pushObject.isNotificationEnabled()
    }

    fun openNotificationSettings() {
        pushObject.openNotificationSettings()
    }

    /**
     * Logs notification permission, registers, optionally registers with FCM, then installs the
     * click handler; every step needs init to have run.
     */
    fun register(context: Context, isSupportFcm: Boolean = false): PushInstance {
        log("isNotificationEnabled ${isNotificationEnabled()}")
        pushObject.register(context)
        if (isSupportFcm) {
            pushObject.fcmRegister(context)
        }
        setNotificationClickHandle()
        return this
    }

    private fun setMessageHandle() {
        pushObject.setMessageHandle()
    }

    private fun setNotificationClickHandle() {
        pushObject.setNotificationClickHandle()
    }
}
