/*
 * Collects device and install details for tracking: screen sizes from the real display, source
 * values kept in the default shared preferences, an identity body, and source info fetched through
 * a track builder. Each screen helper queries the WindowManager directly and uses the real display
 * size, which includes system bars. Resolution is reported in dp. Preference reads return an empty
 * string when a key is missing.
 */
package com.selrinor.chatai.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.preference.PreferenceManager
import com.selrinor.chatai.App
import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.global.Constant
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.global.Global
import com.ellerix.track.ElleRixTrack
import com.ellerix.track.bean.SourceInfoBean
import java.math.BigDecimal
import kotlin.math.roundToInt

object TrackUtils {
    /**
     * 将px转换为与之相等的dp
     */
    private fun px2dip(context: Context, pxValue: Int): Int {
        // DisplayMetrics类中属性density
        val scale = context.resources.displayMetrics.density
        // The value is rounded to the nearest whole number: 1080 px at density 2.75 is 392.7,
        // giving 393 dp.
        return (pxValue / scale).roundToInt()
    }

    fun getDisplayMetrics(context: Context) : DisplayMetrics{
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        val display = wm.defaultDisplay
        display.getRealMetrics(dm)
        return dm
    }
    fun getPreferencesSourceCustom(): String {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appCxt)
        // A missing key returns the default empty string.
        val string = sharedPreferences.getString("SourceCustom", "")
        return string ?: ""
    }
    fun getPreferencesSourcePid(): String {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appCxt)
        val string = sharedPreferences.getString("SourcePid", "")
        return string ?: ""
    }

    /**
     * 获取屏幕高度（像素）  只能在sdk 版本 >=17 才能使用
     */
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getRealSize(size)

        val height = size.y
        return height

    }

    /**
     * 获取分辨率
     */
    fun getScreenResolution(context: Context, check: Boolean = false): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getRealSize(point)
        val realSizeWidth = point.x
        val realSizeHeight = point.y
        var width = px2dip(context, realSizeWidth)
        var height = px2dip(context, realSizeHeight)

        // With check set, each dimension is rounded down to a multiple of ten, so 393*873 becomes
        // 390*870.
        if (check){
            if (width % 10 != 0) {
                width = width / 10 * 10;
            }
            if (height % 10 != 0) {
                height = height / 10 * 10;
            }
        }

        return "$width*$height"
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getRealSize(size)
        val width = size.x
        return width
    }


    // 获取事件信息
    fun getSourceInfo(
        language: String,
        email: String = Global.getTouristEmail(),
        passoword: String = "PLACEHOLDER_PASSWORD"
    ): IdentityBody {
        // The password argument fills both of the last two fields.
        val sourceInfo = IdentityBody("android", language, email, passoword, passoword)

        loge("ElleRixTrack.create ${sourceInfo}")

        return sourceInfo
    }

    //获取事件管理 track
    suspend fun getTrackInfo(): SourceInfoBean? {
        // Builds nothing and returns null unless the source constant is exactly "google_play".
        if (Constant.SOURCE_URL != "google_play") {
            return null
        }
        val builder = ElleRixTrack.create(App.appCxt)
            .setHost(EnvConstant.TRACK_URL)
            .setProduct("PLACEHOLDER_PRODUCT_ID")
            .setPriority(ElleRixTrack.Priority.GOOGLE_PLAY)
            .setTimeOut(3500)
            .enableDebug(EnvConstant.isDebug())

        // Suspends while the builder fetches source info. The result, possibly null, is logged and
        // returned unchanged.
        val bean = builder.getSourceInfo()
        logd("getTrackInfo ${bean}")
        return bean
    }

    fun removeZol(data: Float): String {
        // Going through data.toString() keeps the float's short decimal form, and
        // stripTrailingZeros then drops trailing zeros, so 2.50f gives "2.5". toPlainString turns
        // 1.0E10f into "10000000000" instead of exponent notation.
        val bigDecimal: BigDecimal = BigDecimal(data.toString())
        return bigDecimal.stripTrailingZeros().toPlainString()
    }
}
