/*
 * Draws a byte waveform as short horizontal segments 10 px apart, each raised from the view's
 * vertical centre by its byte value. updateWaveform replaces the data and requests a redraw, and
 * each onDraw schedules the next one about 50 ms later.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

class AudioVisualizerView(context: Context?) : View(context) {
    private val paint: Paint = Paint()
    private var waveformData: ByteArray? = null

    init {
        paint.color = Color.BLUE
        paint.style = Paint.Style.FILL
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        waveformData?.let {
            // The last byte is never drawn, and byte 0 draws nothing; byte i spans x from 10(i−1)
            // to 10i, e.g. height 200 and byte 20 give y 80.
            for (i in 0 until it.size - 1) {
                val startX = i * 10
                val startY = height / 2 - it[i] * 1f
                if (i > 0) {
                    canvas.drawLine(startX - 10f, startY, startX.toFloat(), startY, paint)
                }
            }
        }
        postInvalidateDelayed(50) // 调整这里的帧率
    }

    fun updateWaveform(waveform: ByteArray?) {
        waveformData = waveform
        invalidate()
    }
}
