/*
 * Text view that paints its text with a top-to-bottom linear gradient set as its paint's shader,
 * and can drop it to return to its starting color.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {

    /**
     * Set after the superclass constructor runs, so it holds the text color from XML attributes,
     * which clearGradient restores.
     */
    private var originTextColor: Int = currentTextColor

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun applyVerticalGradient(colors: IntArray = intArrayOf(
        Color.parseColor("#FFFFE08A"),
        Color.parseColor("#FFFFBA3C")
    )) {
        // Before layout the height is 0, so the call is retried after the view is laid out.
        if (height == 0) {
            post { applyVerticalGradient(colors) }
            return
        }
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        invalidate() // 让 View 重绘
    }

    fun clearGradient() {
        paint.shader = null
        setTextColor(originTextColor)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A non-null shader marks the gradient as active; it is rebuilt for the new height, using
        // the default colors.
        if (paint.shader != null) {
            applyVerticalGradient()
        }
    }
}
