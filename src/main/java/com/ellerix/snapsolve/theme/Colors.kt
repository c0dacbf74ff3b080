package com.ellerix.snapsolve.theme

import androidx.annotation.ColorInt
import com.ellerix.uicore.ext.resColor

/**
 * Default colors are resolved from resources when an instance is built; the alpha variants below
 * are derived from primaryText, so overriding it changes them too.
 */
data class Colors(
    /** 主文字色 */
    @ColorInt val primaryText: Int = resColor(2131100659),

    /** 背景色 */
    @ColorInt val background: Int = resColor(2131100653),

    @ColorInt val dialogBackground: Int = resColor(2131100655),

    @ColorInt val rectBackground: Int = resColor(2131100660),

    /** 强调色 */
    @ColorInt val accent: Int = resColor(2131100652),

    @ColorInt val accentText: Int = resColor(2131100658),

    /** Toast 文字色 */
    @ColorInt val toastText: Int = resColor(2131100699),

    /** Toast 背景色 */
    @ColorInt val toastBackground: Int = resColor(2131100662),

    /** 错误 Toast 背景色 */
    @ColorInt val toastErrorBackground: Int = resColor(2131100656),

    /** 加载背景色 */
    @ColorInt val loadBackground: Int = resColor(2131100653)
) {
    /** 主文字 10% 透明度 */
    @ColorInt
    val primaryText1A: Int = (primaryText and 0x00FFFFFF) or (0x1A shl 24)

    /** 主文字 30% 透明度 */
    @ColorInt
    val primaryText4D: Int = (primaryText and 0x00FFFFFF) or (0x4D shl 24)
}
