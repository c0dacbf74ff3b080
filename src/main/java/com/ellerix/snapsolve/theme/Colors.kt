/*
 * Holds theme colours as ARGB ints, each defaulting to a colour resource resolved by resColor when
 * an instance is created, plus two faded variants derived from the primary text colour.
 */
package com.ellerix.snapsolve.theme

import androidx.annotation.ColorInt
import com.ellerix.snapsolve.R
import com.ellerix.uicore.ext.resColor

/**
 * The derived fields keep primaryText's RGB and replace its alpha byte, e.g. 0xFF333333 becomes
 * 0x1A333333 (alpha 26/255) or 0x4D333333; copy() recomputes them, but equals ignores them.
 */
data class Colors(
    /** 主文字色 */
    @ColorInt val primaryText: Int = resColor(R.color.snapsolve_primary_text),

    /** 背景色 */
    @ColorInt val background: Int = resColor(R.color.snapsolve_background),

    @ColorInt val dialogBackground: Int = resColor(R.color.snapsolve_dialog_bg),

    @ColorInt val rectBackground: Int = resColor(R.color.snapsolve_rect_bg),

    /** 强调色 */
    @ColorInt val accent: Int = resColor(R.color.snapsolve_accent),

    @ColorInt val accentText: Int = resColor(R.color.snapsolve_accent_text),

    /** Toast 文字色 */
    @ColorInt val toastText: Int = resColor(R.color.white),

    /** Toast 背景色 */
    @ColorInt val toastBackground: Int = resColor(R.color.snapsolve_toast_bg),

    /** 错误 Toast 背景色 */
    @ColorInt val toastErrorBackground: Int = resColor(R.color.snapsolve_toast_error_bg),

    /** 加载背景色 */
    @ColorInt val loadBackground: Int = resColor(R.color.snapsolve_background)
) {
    /** 主文字 10% 透明度 */
    @ColorInt
    val primaryText1A: Int = (primaryText and 0x00FFFFFF) or (0x1A shl 24)

    /** 主文字 30% 透明度 */
    @ColorInt
    val primaryText4D: Int = (primaryText and 0x00FFFFFF) or (0x4D shl 24)
}
