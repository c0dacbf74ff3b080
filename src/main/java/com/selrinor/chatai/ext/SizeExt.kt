/*
 * Converts between pixels, dp and sp using the app-wide DisplayMetrics held by App.
 */
package com.selrinor.chatai.ext

import android.util.DisplayMetrics
import com.selrinor.chatai.App

/**
 * 像素转dp，Double版
 */
fun Double.dp(): Double {
    val displayMetrics: DisplayMetrics = App.displayMetrics
    return this / displayMetrics.density
}

/**
 * Truncates toward zero, so 5 px at density 2.0 gives 2, not 3.
 */
fun Int.dp(): Int = (this / App.displayMetrics.density).toInt()

/**
 * dp2px，Int版
 */
fun Int.px(): Int {
    val displayMetrics: DisplayMetrics = App.displayMetrics
    return (this * displayMetrics.density).toInt()
}

/**
 * Adding 0.5f before truncating rounds to the nearest value: 10 sp at scaledDensity 2.0 gives
 * 20.5, then 20.
 */
fun Int.sp2px(): Int = (this * App.displayMetrics.scaledDensity + 0.5f).toInt()


fun Int.px2sp(): Int = (this / App.displayMetrics.scaledDensity + 0.5f).toInt()
