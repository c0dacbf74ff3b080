/*
 * Holds the Umeng keys between the two SDK setup phases. preInit stores them and runs the SDK
 * pre-initialization; init later passes them to full initialization and registers the device. The
 * order matters, since init reads the fields that preInit writes.
 */
package com.ellerix.push.umeng

import android.content.Context

import com.ellerix.push.utlis.log
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

/**
 * 初始化配置
 */
object PushHelper {
    private var uMengAppKey = ""
    private var uMengMessageSecret = ""
    private var uMengChannel = ""

    fun init(context: Context) {
        UMConfigure.init(
            context, uMengAppKey, uMengChannel,
            UMConfigure.DEVICE_TYPE_PHONE, uMengMessageSecret
        )
        val mPushAgent = PushAgent.getInstance(context)
        // The callback only logs the device token or the error; nothing is stored or returned to
        // the caller.
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                //注册成功会返回 deviceToken
                log("push onSuccess $deviceToken")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                log("push onFailure $errCode $errDesc")
            }
        })
    }

    fun preInit(context: Context, appKey: String, messageSecret: String, channel: String) {
        uMengAppKey = appKey
        uMengMessageSecret = messageSecret
        uMengChannel = channel
        UMConfigure.preInit(context, appKey, channel)
    }
}
