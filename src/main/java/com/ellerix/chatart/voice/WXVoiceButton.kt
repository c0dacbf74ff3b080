package com.ellerix.chatart.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/**
 * The hold-to-talk button of the voice call screen; it records the same way as [RecordButton].
 * On the call screen it also shows the microphone level: [addVoiceSize] takes the latest level
 * (0 to 200, from any thread) and one bar per entry of [ratios] is drawn, each as tall as its ratio
 * of the view's height scaled by the level; stopped, the bars lie flat.
 */
class WXVoiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecordButton(context, attrs) {

    var ratios: FloatArray = floatArrayOf(0.5f)
        set(value) {
            field = value
            postInvalidate()
        }

    var lineColor: Int = Color.BLACK
        set(value) {
            field = value
            paint.color = value
            postInvalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeCap = Paint.Cap.ROUND
    }

    @Volatile
    private var level = 0

    @Volatile
    private var stopped = false

    @Volatile
    private var quit = false

    fun addVoiceSize(size: Int) {
        if (quit || stopped) return
        level = size.coerceIn(0, MAX_LEVEL)
        postInvalidate()
    }

    fun setIsStop(stop: Boolean) {
        stopped = stop
        if (stop) level = 0
        postInvalidate()
    }

    fun clearData() {
        level = 0
        postInvalidate()
    }

    fun quit() {
        quit = true
        level = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = ratios.size
        if (count == 0 || width == 0) return
        val step = width / (count + 1f)
        paint.strokeWidth = step / 3
        val centerY = height / 2f
        val scale = 0.15f + 0.85f * level / MAX_LEVEL
        for (i in 0 until count) {
            val half = if (stopped) paint.strokeWidth / 2 else height * ratios[i] * scale / 2
            val x = step * (i + 1)
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
        }
    }

    private companion object {
        const val MAX_LEVEL = 200
    }
}
