/*
 * Implements the push contract on the Umeng SDK. init stores the keys through PushHelper, keeps
 * the PushAgent and the application context, and sets the shared isInit flag. register then
 * finishes SDK setup, and the remaining calls act on the stored agent or context, so all of them
 * require init first.
 */
package com.ellerix.push.umeng

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

import com.ellerix.push.PushInterface
import com.ellerix.push.utlis.log
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.message.inapp.InAppMessageManager

import org.android.agoo.fcm.FCMRegister

class UmengPush : PushInterface{
    /**
     * Both fields are set only in init; using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pushAgent: PushAgent
    private lateinit var context: Context

    // PushAgent of the served push SDK (6.0.1) has no notification-permission members: ask the system
    override fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun register(context: Context) {
        val mContext = context.applicationContext
        // In the main process, full initialization runs on a new thread and register returns
        // before it finishes; in other processes it runs on the calling thread.
        if (UMUtils.isMainProgress(mContext)) {
            ///异步初始化 当主进程调用
            Thread { PushHelper.init(context.applicationContext) }.start()
        } else {
            ///同步初始化
            PushHelper.init(mContext)
        }
        InAppMessageManager.getInstance(context).setInAppMsgDebugMode(false)
    }

    override fun openNotificationSettings() {
        // The stored context is the application context, not an Activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun setTag(tag: String) {
        // Adds the tag asynchronously; success or failure is only logged, never reported to the
        // caller.
        pushAgent.tagManager.addTags({ isSuccess, result ->
            log("setTag $isSuccess $result")
        }, tag)
    }

    override fun init(
        context: Context,
        appKey: String,
        messageSecret: String,
        channel: String,
        isDebug: Boolean
    ) {
        // Set before the SDK calls; the click handler checks it before the default app launch.
        isInit = true
        UMConfigure.setLogEnabled(isDebug)
        PushHelper.preInit(context, appKey, messageSecret, channel)
        pushAgent = PushAgent.getInstance(context)
        // The application context is kept, so later calls do not depend on the lifetime of the
        // context passed in.
        this.context = context.applicationContext
    }

    override fun setMessageHandle() {
        log("setMessageHandle")
        val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {
            override fun dealWithNotificationMessage(context: Context, uMessage: UMessage) {
                // The superclass call keeps the SDK's default notification handling; the override
                // only adds a log of the extras.
                super.dealWithNotificationMessage(context, uMessage)
                log("setMessageHandle " + uMessage.extra + " " + context.packageName)
            }
        }
        pushAgent.setMessageHandler(messageHandler)
    }

    override fun setNotificationClickHandle() {
        log("setNotificationClickHandle ")
        pushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            // the default launch only runs once this push has been initialized
            override fun launchApp(context: Context?, uMessage: UMessage?) {
                // isInit is set by init, so before init the default launch is skipped and only the
                // log runs.
                if (isInit) {
                    super.launchApp(context, uMessage);
                }
                log("launchApp ")
            }

            override fun openUrl(context: Context?, uMessage: UMessage?) {
                super.openUrl(context, uMessage)
                log("openUrl ")
            }
        }
    }

    override fun fcmRegister(context: Context) {
        FCMRegister.register(context)
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every UmengPush instance and stays true once
         * any instance has run init.
         */
        internal var isInit = false
    }
}
