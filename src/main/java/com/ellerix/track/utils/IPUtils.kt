/*
 * Reads the physical display's size and density and formats them as strings. Screen size is
 * converted from pixels to dp and returned as "width*height", optionally rounded down to tens, and
 * density is returned as a plain decimal with no trailing zeros.
 */
package com.ellerix.track.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import java.math.BigDecimal
import kotlin.math.roundToInt

object IPUtils {
    private val DEF_IP = "0.0.0.0"


    /**
     * Real metrics cover the full display, not only the area left after system decorations.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getRealMetrics(dm)
        return dm
    }


    /**
     * Rounds to the nearest dp: 1080 px at density 2.625 gives 411.43, so 411.
     */
    private fun px2dip(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale).roundToInt()
    }




    fun getScreenResolution(context: Context, check: Boolean = false): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        val width = size.x
        val height = size.y
        var wd = px2dip(context, width)
        var he = px2dip(context, height)
        // Truncates each side down to a multiple of ten, so 411*731 becomes 410*730.
        if (check) {
            if (wd % 10 != 0) {
                wd = (wd / 10) * 10
            }
            if (he % 10 != 0) {
                he = (he / 10) * 10
            }
        }

        return "${wd}*${he}"
    }

    fun removeZol(context: Context):String{
       return removeZol(getDisplayMetrics(context).density)
    }

     /**
      * Float.toString keeps 2.625 as "2.625" rather than its binary expansion, toPlainString
      * prints a stripped 10 as "10" instead of "1E+1", and zero is given scale 0 so it prints "0".
      */
     private fun removeZol(data: Float): String {
        var decimal = BigDecimal(data.toString())
        var stripped = if (decimal.signum() == 0) {
            BigDecimal.valueOf(0, 0);
        } else {
            decimal.stripTrailingZeros();
        }
        return stripped.toPlainString();
    }

}
