/*
 * Size conversions using the app's display density or scaled font density.
 */
package com.ellerix.core.ext

import com.ellerix.core.CoreApp

/**
 * Divides by density and truncates: at density 2.0, 100.dp() gives 50.
 */
fun Int.dp() = (this / CoreApp.app.resources.displayMetrics.density).toInt()

fun Int.px() = (this * CoreApp.app.resources.displayMetrics.density).toInt()

/**
 * The 0.5f added before toInt rounds positive results to the nearest integer.
 */
fun Int.px2sp() =
    (this / CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun Int.sp2px() =
    (this * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun Int.sp2pxF() = this * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f

fun Double.dp() = (this / CoreApp.app.resources.displayMetrics.density)
