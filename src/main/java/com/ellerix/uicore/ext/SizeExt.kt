/*
 * Converts between pixels and density-scaled units using the application context's display
 * metrics.
 */
package com.ellerix.uicore.ext

import com.ellerix.uicore.UiCoreApp

fun Int.dp(): Int {
    return (this / UiCoreApp.appCxt.resources.displayMetrics.density).toInt()
}

fun Int.px(): Int {
    return (this * UiCoreApp.appCxt.resources.displayMetrics.density).toInt()
}

/**
 * Adding 0.5 before toInt rounds positive results: with scaledDensity 2.0, 25.px2sp() gives 12.5 +
 * 0.5 = 13.
 */
fun Int.px2sp(): Int {
    return (this / UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Int.sp2px(): Int {
    return (this * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Double.dp(): Double {
    return this / UiCoreApp.appCxt.resources.displayMetrics.density
}
