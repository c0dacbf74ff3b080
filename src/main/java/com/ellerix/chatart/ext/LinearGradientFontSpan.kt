/*
 * A text span that draws its characters with a gradient shader. getSize measures the text width
 * into mSize, and draw then uses that width for the horizontal mode. The layout must call getSize
 * before draw. Mode 0 ignores the given colours and uses a fixed red-to-green vertical gradient
 * over the font height.
 */
package com.ellerix.chatart.ext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.Shader
import android.text.style.ReplacementSpan

class LinearGradientFontSpan(
    val mode: Int,
    val startColor: Int,
    val endColor: Int,
) : ReplacementSpan() {

    /**
     * Text width in pixels from the latest getSize call; it is 0 until getSize has run.
     */
    private var mSize = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The vertical gradient spans the font height, from descent minus ascent down to 0.
        paint.shader = if (mode == 0) {
            LinearGradient(
                0F,
                0F,
                0F,
                paint.descent() - paint.ascent(),
                Color.RED,
                Color.GREEN,
                Shader.TileMode.REPEAT
            )
        } else {
            // The horizontal gradient runs from x = mSize, where startColor sits, back to x = 0,
            // where endColor sits.
            LinearGradient(
                mSize.toFloat(),
                0F,
                0F,
                0F,
                intArrayOf(startColor, endColor),
                floatArrayOf(0f, 1.0f),
                Shader.TileMode.REPEAT
            )
        }
        // The shader stays set on the paint that was passed in after this draw.
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: FontMetricsInt?
    ): Int {
        // For example, a width of 41.6 px rounds to 42.
        mSize = Math.round(paint.measureText(text, start, end))
        val fmPaint = paint.fontMetricsInt
        // Copying the paint's metrics keeps the line height the same as unstyled text.
        if (fm != null) {
            fm.top = fmPaint.top
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent
            fm.bottom = fmPaint.bottom
        }
        return mSize
    }
}
