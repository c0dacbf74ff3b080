/*
 * Sends device details to a host's get_info endpoint and records in SharedPreferences whether a
 * report succeeded. request and getSourcePid each build the same GET URL from a product key, the
 * display density, the screen size in dp and the whole-hour time zone offset, then send it with
 * OkHttp. On a response code of 200 both set the "is_report" flag. reportTrack reads that flag
 * and, outside debug mode, skips sending once it is set. It turns any failure into a FAILURE
 * callback, so an unset flag lets a later call try again. getSourcePid returns the p_source value
 * from the parsed response, or "" on any failure.
 */
package com.ellerix.track.track

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import com.alibaba.fastjson.JSON
import com.ellerix.track.ElleRixTrack
import com.ellerix.track.bean.TrackDataBean
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.TimeZone
import kotlin.math.roundToInt

private const val TAG = "ElleRix_Track"

class TrackClient(
    private val context: Context,
    private val enableDebug: Boolean = false,
    private val callBack: ((Int, String) -> Unit)? = null
) {
    /**
     * The interceptor is given enableDebug, so the debug switch is shared by the HTTP logging and
     * the local log helper.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(MyLogInterceptor(enableDebug))
        .build()
    /**
     * In the shown code this private preferences file only holds the "is_report" boolean, written
     * by request and getSourcePid and read by reportTrack.
     */
    private val trackSp: SharedPreferences = context.getSharedPreferences("ellerix_track", Context.MODE_PRIVATE)

    /**
     * Writes request and response text to Logcat at error level under TAG, each followed by a rule
     * line, and reports the enable flag through showLogAble.
     */
    inner class MyLogInterceptor(private val enable: Boolean) : LogInterceptor() {
        override fun log(message: String?) {
            Log.e(TAG, "http request:\n${message}")
            Log.e(TAG, "_____________________________________________")
        }

        override fun messageLog(message: String?) {
            Log.e(TAG, "http response:\n${message}")
            Log.e(TAG, "_____________________________________________")
        }

        override fun showLogAble(): Boolean = enable
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getRealMetrics reports the full display, so the density sent as pixel_ratio comes from
        // the physical screen.
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics
    }

    private fun getScreenResolution(context: Context, round: Boolean = false): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenResolution = Point()
        windowManager.defaultDisplay.getRealSize(screenResolution)
        val widthPx = screenResolution.x
        val heightPx = screenResolution.y
        val width = px2dip(context, widthPx)
        val height = px2dip(context, heightPx)
        return if (round) {
            // With round set, each side is floored to a multiple of ten: 393 becomes 390 and 850
            // stays 850.
            val roundedWidth = if (width % 10 != 0) {
                (width / 10) * 10
            } else {
                width
            }
            val roundedHeight = if (height % 10 != 0) {
                (height / 10) * 10
            } else {
                height
            }

            "$roundedWidth*$roundedHeight"
        } else {
            "$width*$height"
        }
    }

    private fun log(message: String) {
        if (!enableDebug) return
        Log.e(TAG, message)
    }

    private fun px2dip(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Converts pixels to dp and rounds to the nearest whole number: 1080 px at density 2.75 is
        // 392.7, which gives 393.
        return (pxValue / scale).roundToInt()
    }

    /**
     * Prints the float without trailing zeros: 2.75f gives "2.75", 3.0f gives "3", and a zero
     * value gives "0" because it is rebuilt at scale 0.
     */
    private fun removeZol(f: Float) = BigDecimal(f.toString()).run {
        if (signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            this.stripTrailingZeros()
        }
    }.toPlainString()

    private suspend fun request(hostUrl: String, productKey: String) {

        val host = if (hostUrl.endsWith("/")) hostUrl.trimEnd('/') else hostUrl
        val urll =
            "$host/app/v2/get_info" +
                    "?pid=$productKey" +
                    "&pixel_ratio=${removeZol(getDisplayMetrics(context).density)}" +
                    "&screen_resolution=${getScreenResolution(context)}" +
                    "&timezone_offset=${TimeZone.getDefault().rawOffset / 3600000}"
        val build: Request = Request.Builder()
            .header("content-type", "application/json;charset=utf-8")
            .url(urll)
            .build()
        log("上报完整请求:${urll}")
        callBack?.invoke(ElleRixTrack.ResponseCode.INFO, "上报完整请求:${urll}")
        val newCall = okHttpClient.newCall(build)
        try {
            // execute() is synchronous, so it blocks whichever thread the calling coroutine runs
            // on.
            val rsp = newCall.execute()

            val string = rsp.body?.string() ?: ""
            if (string.isNotEmpty()) log("string:${rsp}")
            // An empty body makes JSONObject throw. The catch below logs that error and rethrows
            // it, so reportTrack reports FAILURE and leaves the flag unset.
            val jsonObj = JSONObject(string)
            // A missing "code" reads as 0, so it takes the failure branch with the "msg" text, or
            // "" if that is absent.
            val code = jsonObj.optInt("code")
            log("$rsp")
            callBack?.invoke(ElleRixTrack.ResponseCode.INFO, "$rsp")
            if (code != 200) {
                throw IOException(jsonObj.optString("msg"))
            } else {
                // apply() writes the flag asynchronously, but later reads in this process already
                // see the new value.
                trackSp.edit().putBoolean("is_report", true).apply()
                log("ElleRix Track is report Successful!!")
                callBack?.invoke(ElleRixTrack.ResponseCode.OK, "ElleRix Track is report Successful!!")
                if (enableDebug) {
                    log("注意:::非正式环境不会缓存判断是否已经上报过了,每次都直接上报!!")
                    callBack?.invoke(
                        ElleRixTrack.ResponseCode.INFO,
                        "注意:::非正式环境不会缓存判断是否已经上报过了,每次都直接上报!!"
                    )
                }
            }
        } catch (e: Exception) {
            e.message?.let { log(it) }
            // Rethrowing is what lets reportTrack tell success from failure. Without it, a failed
            // report would look like a success.
            throw e
        }
    }

    suspend fun getSourcePid(hostUrl: String, productKey: String): String? {

        val host = if (hostUrl.endsWith("/")) hostUrl.trimEnd('/') else hostUrl
        val urll =
            "$host/app/v2/get_info" +
                    "?pid=$productKey" +
                    "&pixel_ratio=${removeZol(getDisplayMetrics(context).density)}" +
                    "&screen_resolution=${getScreenResolution(context)}" +
                    "&timezone_offset=${TimeZone.getDefault().rawOffset / 3600000}"
        val build: Request = Request.Builder()
            .header("content-type", "application/json;charset=utf-8")
            .url(urll)
            .build()
        log("上报完整请求:${urll}")
        val newCall = okHttpClient.newCall(build)
        try {
            val rsp = newCall.execute()

            val string = rsp.body?.string() ?: ""
            // A parse failure, or a null code, data or info, throws here or below. The catch turns
            // any of these into the final "" return.
            val parseObject = JSON.parseObject(string, TrackDataBean::class.java)
            if (string.isNotEmpty()) log("string:${rsp}")
            log("$rsp")
            if (parseObject.code != 200) {
                return ""
            } else {
                trackSp.edit().putBoolean("is_report", true).apply()
                return parseObject.data.info.p_source
            }
        } catch (e: Exception) {
            e.message?.let { log(it) }
        }
        return ""
    }

    /**
     * Entry point for reporting: it either returns REPORTED without a network call or runs
     * request. It catches Throwable, so no error from request reaches the caller.
     */
    internal suspend fun reportTrack(host: String, productKey: String) {
        // Outside debug mode a successful report is only sent once
        if (!enableDebug && trackSp.getBoolean("is_report", false)) {
            log("ElleRix Track is reported!!")
            callBack?.invoke(ElleRixTrack.ResponseCode.REPORTED, "ElleRix Track is reported!!")
        } else {
            try {
                request(host, productKey)
            } catch (e: Throwable) {
                log("ElleRix Track is report Error,message:[${e.message}] ;\n It Will report again next start up!!")
                callBack?.invoke(
                    ElleRixTrack.ResponseCode.FAILURE,
                    "ElleRix Track is report Error,message:[${e.message}] ;\n It Will report again next start up!!"
                )
            }
        }
    }
}
