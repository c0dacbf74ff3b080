/*
 * Starts an Alipay payment from an order string and maps the SDK's resultStatus to 1 for success
 * and -1 for anything else. The result is both returned and passed to the shared payResult
 * callback; checkEnvironment only tests whether any activity handles the alipays scheme.
 */
package com.ellerix.chatart.pay.alipay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alipay.sdk.app.PayTask
import com.ellerix.core.ext.loge

object AliPay {
    var payResult: ((payStatus: Int) -> Unit)? = null
    fun checkEnvironment(content: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(content.packageManager)
        if (componentName != null) {
            return true
        }
        return false
    }

    fun play(activity: Activity, payInfo: String): Int {
        val payTask = PayTask(activity)
        // 调用支付接口，获取支付结果
        val result: Map<String, String>? = payTask.payV2(payInfo, true)
        // A missing map or key gives 0, which falls to the -1 branch; a non-numeric status would
        // throw NumberFormatException.
        val resultStatus = result?.get("resultStatus")?.toInt() ?: 0
        loge("play code $resultStatus")
        loge("play code $payInfo")
        when (resultStatus) {
            // 支付成功
            9000 -> {
                payResult?.invoke(1)
                return 1
            }
            // 用户取消
            6001 -> {
                payResult?.invoke(-1)
            }
            else -> {
                payResult?.invoke(-1)
            }
        }
        return -1
    }

}
