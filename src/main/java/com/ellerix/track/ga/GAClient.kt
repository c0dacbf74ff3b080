/*
 * Reads the Play install referrer, turns its query string into JSON, forwards it to the analytics
 * receiver and records it in shared preferences. reportGA is the entry point: it checks a stored
 * flag, opens an InstallReferrerClient connection, and on success onInstallReferrerResponse
 * fetches the referrer, then calls trackInstallReferrer and saveReferrer in that order. Progress
 * and results reach the caller only through the optional callBack as a code and message.
 */
package com.ellerix.track.ga

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.android.gms.tagmanager.InstallReferrerReceiver
import com.ellerix.track.ElleRixTrack
import org.json.JSONObject

class GAClient(
    private val context: Context,
    private val enableDebug: Boolean,
    private val callBack: ((code: Int, msg: String) -> Unit)? = null
) {
    /**
     * The is_referrer flag that saveReferrer writes here is what reportGA reads to skip repeat
     * reports.
     */
    private val trackSp: SharedPreferences =
        context.getSharedPreferences("ellerix_track", Context.MODE_PRIVATE)

    private fun log(msg: String) {
        if (enableDebug) Log.e("ElleRix_Track", msg)
    }

    /**
     * A RemoteException while reading the referrer yields a FAILURE callback and returns without
     * forwarding or saving anything.
     */
    private fun onInstallReferrerResponse(referrerClient: InstallReferrerClient) {
        val response: ReferrerDetails = try {
            referrerClient.installReferrer
        } catch (e: RemoteException) {
            callBack?.invoke(
                ElleRixTrack.ResponseCode.FAILURE,
                "onInstallReferrerResponse:error:$e"
            )
            log("onInstallReferrerResponse:error:$e")
            return
        }

        val referrerUrl: String = response.installReferrer


        log("referrerUrl:${referrerUrl}")
        log("referrerUrl:${referrerUrl.url2JsonObject()} $referrerUrl")

        // The caller receives the parsed referrer as RESULT before it is forwarded and stored.
        callBack?.invoke(ElleRixTrack.ResponseCode.RESULT, referrerUrl.url2JsonObject().toString())
        //上报数据到GA
        trackInstallReferrer(referrerUrl)
        //保存数据到SP
        saveReferrer(referrerUrl)
        referrerClient.endConnection();
    }

    /**
     * Stores the parsed JSON text rather than the raw string and sets the flag that ends later
     * calls outside debug mode. The OK callback fires whether or not the posted forwarding has run
     * yet.
     */
    private fun saveReferrer(referrerUrl: String) {
        log("saveReferrer ${referrerUrl.url2JsonObject()}")
        trackSp.edit().putString("referrer", referrerUrl.url2JsonObject().toString())
            .putBoolean("is_referrer", true)
            .apply()
        callBack?.invoke(ElleRixTrack.ResponseCode.OK, "Google GA is report Successful!!")
        callBack?.invoke(
            ElleRixTrack.ResponseCode.INFO,
            "注意:::非正式环境不会缓存判断是否已经上报过了,每次都直接上报!!"
        )
    }

    private fun trackInstallReferrer(
        referrerUrl: String?,
        isNeedGTM: Boolean = true
    ) {
        // Posting to the main looper runs the receiver later on the main thread, not inside the
        // referrer callback.
        val mainHandler = Handler(context.mainLooper)
        mainHandler.post {
            //上报GA可选择是否上报GTM
            val receiver = if (isNeedGTM) {
                InstallReferrerReceiver()
            } else {
                CampaignTrackingReceiver()
            }
            // A synthetic INSTALL_REFERRER intent is fed straight into the receiver's onReceive
            // instead of being broadcast by the system.
            val intent = Intent("com.android.vending.INSTALL_REFERRER").apply {
                putExtra("referrer", referrerUrl)
            }
            receiver.onReceive(context.applicationContext, intent)
        }
    }

    /**
     * Splits on '&' and cuts each piece at its first '=', so "utm_source=google&a=b=c&x" gives
     * {"utm_source":"google","a":"b=c"}. Pieces without '=' are dropped, a repeated key keeps its
     * last value, nothing is URL-decoded, and an empty string yields an empty object.
     */
    private fun String.url2JsonObject(): JSONObject {
        val jsonMap = mutableMapOf<String, String>()
        var key: String
        var value: String
        split("&").forEach {
            if (it.contains("=")) {
                runCatching {
                    val index = it.indexOf('=')
                    key = it.substring(0, index)
                    value = it.substring(index + 1, it.length)
                    jsonMap[key] = value
                }
            }
        }

        return JSONObject(jsonMap as Map<*, *>?)
    }

    fun reportGA() {
        // Outside debug mode a stored flag ends the call with REPORTED; in debug mode the referrer
        // is fetched and reported again each time.
        if (!enableDebug && trackSp.getBoolean("is_referrer", false)) {
            log("ElleRix Track is reported!!")
            callBack?.invoke(ElleRixTrack.ResponseCode.REPORTED, "ElleRix Track is reported!!")
            return
        }

        val referrerClient = InstallReferrerClient.newBuilder(context)
            .build()
        // The connection is asynchronous, so reportGA returns before any referrer data arrives.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                log("onInstallReferrerSetupFinished:$responseCode")
                callBack?.invoke(
                    ElleRixTrack.ResponseCode.INFO,
                    "onInstallReferrerSetupFinished:$responseCode"
                )
                // A code other than these three matches no branch, so the caller sees only the
                // INFO message above.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        onInstallReferrerResponse(referrerClient)
                    }
                    // These two codes are reported to the caller as a FAILURE callback.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app.
                        callBack?.invoke(ElleRixTrack.ResponseCode.FAILURE, "FEATURE_NOT_SUPPORTED")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established.
                        callBack?.invoke(ElleRixTrack.ResponseCode.FAILURE, "SERVICE_UNAVAILABLE")
                    }
                }
            }

            // Only reports the disconnect; no reconnection is attempted here.
            override fun onInstallReferrerServiceDisconnected() {
                log("onInstallReferrerServiceDisconnected")
                callBack?.invoke(
                    ElleRixTrack.ResponseCode.INFO,
                    "onInstallReferrerServiceDisconnected"
                )
            }
        })
    }
}
