/*
 * Converts a Compose TextStyle and PaddingValues into the pixel-based LatexConfig that
 * LatexBitmapLoader consumes, resolving sp and dp through the given Density.
 */
@file:JvmName("LatexBitmapLoaderKt")

package com.valnorix.compose.markdown.latex

import android.graphics.Rect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/**
 * Left and Start map to 0, and every other alignment, including Right, End, Justify and
 * Unspecified, maps to 1.
 */
private fun TextAlign.toJLatexMathAlign(): Int {
  return when (this) {
    TextAlign.Left -> 0
    TextAlign.Start -> 0
    TextAlign.Center -> 1
    else -> 1
  }
}

fun TextStyle.toLatexConfig(
  density: Density,
  paddingValues: PaddingValues
): LatexConfig {
  return LatexConfig(
    textSize = with(density) { (this@toLatexConfig.fontSize.takeOrElse { 16.sp }).toPx() },
    color = this.color.toArgb(),
    backgroundColor = this.background.toArgb(),
    align = this.textAlign.toJLatexMathAlign(),
    padding = Rect(
      /* left = */with(density) {
        // Padding is resolved as left-to-right, so start padding always lands on the left, even in
        // RTL layouts, and toInt truncates fractional pixels.
        paddingValues.calculateLeftPadding(LayoutDirection.Ltr).toPx().toInt()
      },
      /* top = */with(density) {
        paddingValues.calculateTopPadding().toPx().toInt()
      },
      /* right = */with(density) {
        paddingValues.calculateRightPadding(LayoutDirection.Ltr).toPx().toInt()
      },
      /* bottom = */with(density) {
        paddingValues.calculateBottomPadding().toPx().toInt()
      },
    ),
  )
}
