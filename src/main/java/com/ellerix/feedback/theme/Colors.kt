/*
 * Groups the feedback screens' color values, each defaulting to a resource color resolved when the
 * object is constructed. Two translucent variants of the primary text color are derived from it.
 */
package com.ellerix.feedback.theme

import androidx.annotation.ColorInt
import com.ellerix.feedback.R
import com.ellerix.uicore.ext.resColor

data class Colors(
    @ColorInt
    val primaryText: Int = resColor(R.color.text_primary),
    @ColorInt
    val background: Int = resColor(R.color.bg_main),
    @ColorInt
    val dialogBackground: Int = resColor(R.color.bg_dialog),
    @ColorInt
    val rectBackground: Int = resColor(R.color.rect_bg),
    @ColorInt
    val accent: Int = resColor(R.color.accent),
    @ColorInt
    val accentText: Int = resColor(R.color.text_accent),
    @ColorInt
    val toastText: Int = resColor(R.color.toast_info_text),
    @ColorInt
    val toastBackground: Int = resColor(R.color.toast_info_bg),
    @ColorInt
    val toastErrorBackground: Int = resColor(R.color.toast_info_bg),

    @ColorInt
    val loadBackground: Int = resColor(R.color.bg_main),
) {
    /**
     * Keeps the RGB bits and replaces the alpha with 0x1A (26 of 255, about 10%), so 0xFF333333
     * becomes 0x1A333333. The 4D variant below does the same with about 30% alpha.
     */
    @ColorInt
    val primaryText1A: Int = primaryText and 0xffffff or 0x1a000000
    @ColorInt
    val primaryText4D: Int = primaryText and 0xffffff or 0x4d000000
}
