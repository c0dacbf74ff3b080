/*
 * Converts sizes between pixels, dp and sp, using the app instance's display density and scaled
 * density.
 */
package com.ellerix.chatart.ext

import com.ellerix.chatart.ChatArtApp

/**
 * Divides by density, so it turns pixels into dp. At density 2.75, 110 becomes 40; fractions are
 * cut toward zero.
 */
fun Int.dp(): Int = (this / ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()


/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun Int.px(): Int = (this * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()


/**
 * 适用文字大小
 */
fun Int.px2sp(): Int = (this / ChatArtApp.INSTANCE.resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * Adding 0.5 before toInt rounds positive results to the nearest whole number.
 */
fun Int.sp2px(): Int = (this * ChatArtApp.INSTANCE.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun Int.sp2pxF(): Float = this * ChatArtApp.INSTANCE.resources.displayMetrics.scaledDensity + 0.5f

fun Double.dp(): Double = (this / ChatArtApp.INSTANCE.resources.displayMetrics.density)
