/*
 * Reports screen data: the full display metrics, and a "width*height" string in dp computed from
 * the real pixel size and density. That string can optionally be rounded down to tens. The file
 * also prints floats without trailing zeros.
 */
package com.ellerix.uicore.utils

import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.roundToInt

object TrackUtils {

    // 像素转dp数值
    private fun px2dip(context: Context, pxValue: Int): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Rounds to the nearest value: 1080 px at density 2.625 is 411.43, which gives 411.
        return (pxValue / scale).roundToInt()
    }


    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val wm = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // Real metrics cover the whole display, including the area taken by system bars.
        wm.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }

    fun getScreenResolution(context: Context,isEasy:Boolean = false): String {
        val wm = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getRealSize(size)
        val width = size.x
        val height = size.y

        var widthDp = px2dip(context, width)
        var heightDp = px2dip(context, height)

        if(isEasy){
            // Rounds toward zero, so 411 becomes 410 and 400 stays as it is.
            if(widthDp % 10 != 0){
                widthDp = widthDp / 10 * 10
            }
            if(heightDp % 10 != 0){
                heightDp = heightDp / 10 * 10
            }
        }

        return "$widthDp" + "*" + "$heightDp"
    }

     fun removeZol(data: Float): String {
        val value = BigDecimal(data.toString())
        // toString keeps the float's short decimal form. Zero is handled on its own so it prints
        // "0". toPlainString turns 100 into "100" instead of "1E+2".
        val noZeros = if (value.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else value.stripTrailingZeros()
        return noZeros.toPlainString()
    }

}
