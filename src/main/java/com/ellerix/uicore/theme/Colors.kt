/*
 * Bundles the theme's colors as resolved color ints rather than resource IDs. Each default calls
 * resColor on a color resource when the constructor runs without that argument. Because this is a
 * data class, copy() can replace single colors while the others keep their values.
 */
package com.ellerix.uicore.theme

import androidx.annotation.ColorInt
import com.ellerix.uicore.R
import com.ellerix.uicore.ext.resColor

data class Colors(
    @ColorInt val primaryText:Int = R.color.lib_uicore_primary_text.resColor(),
    @ColorInt val toolbarBackground:Int = R.color.lib_uicore_toolbar_background.resColor(),
    @ColorInt val toastText:Int = R.color.lib_uicore_toast_text.resColor(),
    @ColorInt val toastBackground:Int = R.color.lib_uicore_toast_background.resColor(),
    @ColorInt val toastErrorBackground:Int = R.color.lib_uicore_toast_background.resColor(),
    @ColorInt val loadText:Int = R.color.lib_uicore_load_text.resColor(),
    @ColorInt val loadBackground:Int = R.color.lib_uicore_load_background.resColor()
)
