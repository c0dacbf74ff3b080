/*
 * Starts the Facebook SDK with app-event logging and reads a deferred app link once at startup.
 * The link lookup is asynchronous, so Global.enableShowWeek may change after facebookInit returns,
 * and code reading it earlier sees its previous value.
 */
package com.ellerix.chatart.utils.facebook

import android.app.Application
import android.net.Uri
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.applinks.AppLinkData
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.logi

object FacebookHelper {

    const val TYPE_PURCHASE_PAGE = 1

    fun facebookInit(app: Application) {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        Log.i("PicMuseApp", "app start...")
        // The callback gets null when there is no deferred link, and then nothing changes.
        AppLinkData.fetchDeferredAppLinkData(app) { data ->
            Log.i("FB_DEEP", "Deferred: $data")
            if (data != null) {
                val targetUri = data.targetUri
                Log.i("FB_DEEP", "Deferred: targetUri $targetUri")
                if (targetUri != null) {
                    try {
                        val uri = Uri.parse(targetUri.toString())
                        // A missing type becomes 0 and a non-numeric one throws
                        // NumberFormatException, caught below, so only a numeric type of 1 reaches
                        // the purchase-page branch.
                        val type = uri.getQueryParameter("type")?.toInt() ?: 0
                        if (type == TYPE_PURCHASE_PAGE) {
                            val showWeek = uri.getQueryParameter("showWeek")
                            Log.i("FB_DEEP", "type=$type, showWeek=$showWeek")
                            if (showWeek == "1") {
                                Global.enableShowWeek = true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "facebookInit: 解析参数异常 ${e.message}".logi("FB_DEEP")
                    }
                }
            }
        }
    }

}
