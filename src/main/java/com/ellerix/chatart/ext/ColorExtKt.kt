/*
 * Replaces the alpha byte with alpha times 255; for example 0.5 gives 127, so 0xFF0000 becomes
 * 0x7FFF0000.
 */
package com.ellerix.chatart.ext

fun Int.adjustAlpha(alpha: Float): Int {
    return this and 0xffffff or ((255 * alpha).toInt() shl 24)
}
