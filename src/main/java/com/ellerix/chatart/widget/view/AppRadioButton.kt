package com.ellerix.chatart.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A bottom-tab button of the main screen that can carry a small red dot at its top right corner,
 * telling the user there is something new behind the tab.
 */
class AppRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private var showSmallDot = false
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    fun setShowSmallDot(show: Boolean) {
        if (showSmallDot == show) return
        showSmallDot = show
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showSmallDot) return
        val radius = 3 * resources.displayMetrics.density
        canvas.drawCircle(width - radius * 3, radius * 3, radius, dotPaint)
    }
}
