/*
 * Supplies device and install details for identity and source tracking: screen sizes read from the
 * real display size, dp conversion, stored source strings from the default SharedPreferences, an
 * IdentityBody builder, and a float formatter that drops trailing zeros. The object keeps no state
 * of its own, so each call reads the display or preferences again. getTrackInfo is the only
 * suspend member, and it reaches ElleRixTrack only for a "google_play" build.
 */
package com.ellerix.chatart.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.preference.PreferenceManager
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.track.ElleRixTrack
import com.ellerix.track.bean.SourceInfoBean
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.roundToInt

object TrackUtils {

    /**
     * Divides by density and rounds to the nearest integer, so 1080 px at density 2.75 gives
     * 392.73, which becomes 393.
     */
    private fun px2dip(context: Context, pxValue: Int): Int {
        val density = context.resources.displayMetrics.density
        return (pxValue/density).roundToInt()
    }
    /**
     * getRealMetrics fills the metrics with the full display size, including areas covered by
     * system bars.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val outMetrics = DisplayMetrics()

        windowManager.defaultDisplay.getRealMetrics(outMetrics)

        return outMetrics
    }

    /**
     * This and the next two readers return an empty string when the key is absent, so callers
     * never receive null.
     */
    fun getPreferencesSourceCustom(): String {
        return PreferenceManager.getDefaultSharedPreferences(ChatArtApp.app.applicationContext).getString("SourceCustom", "") ?: ""
    }

    fun getPreferencesSourcePid(): String {
        return PreferenceManager.getDefaultSharedPreferences(ChatArtApp.app.applicationContext).getString("SourcePid", "") ?: ""
    }

    fun getPreferencesTouristsCode(): String {
        return PreferenceManager.getDefaultSharedPreferences(ChatArtApp.app.applicationContext).getString("tourists_code", "") ?: ""
    }


    /**
     * This is a real size in pixels, so it includes the system bar areas.
     */
    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outSize = Point()
        windowManager.defaultDisplay.getRealSize(outSize)
        return outSize.y
    }

    /**
     * Returns "width*height" in dp, e.g. 1080 px wide at density 2.75 gives 1080/2.75 = 392.7,
     * rounded to 393, and with check set to 390.
     */
    fun getScreenResolution(context: Context, check: Boolean = false): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outSize = Point()
        windowManager.defaultDisplay.getRealSize(outSize)
        val width = outSize.x
        val height = outSize.y

        var resultWidth = px2dip(context, width)
        var resultHeight = px2dip(context, height)

        // Round both dimensions down to a multiple of 10
        if (check) {
            if (resultWidth % 10 != 0) {
                // Integer division truncates, so a height of 872 becomes 87 and then 870. Values
                // that are already multiples of ten are left as they are.
                resultWidth = (resultWidth / 10) * 10
            }
            if (resultHeight % 10 != 0) {
                resultHeight = (resultHeight / 10) * 10
            }
        }
        return "$resultWidth*$resultHeight"
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outSize = Point()
        windowManager.defaultDisplay.getRealSize(outSize)
        return outSize.x
    }

    /**
     * The password argument fills both of the last two IdentityBody fields, and the body is logged
     * before it is returned.
     */
    fun getSourceInfo(language: String, email: String = Global.touristEmail, passoword: String = "YOUR_PASSWORD"): IdentityBody {
        val sourceInfoBean = IdentityBody(
            "android",
            language,
            email,
            passoword,
            passoword
        )

        loge("ElleRixTrack.create $sourceInfoBean")
        return sourceInfoBean
    }


    /**
     * Returns null without contacting the tracker unless the build source is "google_play".
     * Otherwise it passes through whatever getSourceInfo yields, which may itself be null. The
     * timeout of 3500 is passed as given.
     */
    suspend fun getTrackInfo() : SourceInfoBean? {
        if (Constant.SOURCE_URL != "google_play") {
            return null
        }
        val elleRixTrack = ElleRixTrack.create(ChatArtApp.app.applicationContext)
            .setHost(EnvConstant.TRACK_URL)
            .setProduct("YOUR_PRODUCT_ID")
            .setPriority(ElleRixTrack.Priority.ELLERIX)
            .setTimeOut(3500)
            .enableDebug(ChatArtApp.isDebug)

        val bean = elleRixTrack.getSourceInfo()
        logd("getTrackInfo $bean")
        return bean
    }

    fun removeZol(data: Float): String {
        // Building from the float's string form keeps its short decimal text instead of its exact
        // binary value. NaN or infinite input makes this constructor throw NumberFormatException.
        val bigDecimal = BigDecimal(data.toString())
        // For example, 100.0f gives "100.0", which is stripped to 1E+2 and printed as "100", and
        // 1.50f gives "1.5".
        return cutZol(bigDecimal).toPlainString()
    }

    private fun cutZol(data: BigDecimal): BigDecimal {
        // Any zero, including -0.0f, is mapped explicitly to an unscaled zero, so it always prints
        // as "0".
        return if (data.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            data.stripTrailingZeros()
        }
    }
}
