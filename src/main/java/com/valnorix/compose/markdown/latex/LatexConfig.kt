package com.valnorix.compose.markdown.latex

import android.graphics.Rect

/**
 * How a formula is drawn: text size in pixels, colours as ARGB, the JLatexMath alignment code and
 * the padding round the formula in pixels.
 */
data class LatexConfig(
    val textSize: Float,
    val color: Int,
    val backgroundColor: Int,
    val align: Int,
    val padding: Rect,
)
