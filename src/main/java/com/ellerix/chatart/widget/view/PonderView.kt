/*
 * Draws a waveform as a polyline: each byte becomes a point 10 px right of the previous one,
 * raised above the vertical centre by the sample value. updateWaveform swaps the data and triggers
 * a redraw.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

class PonderView(context: Context?) : View(context) {
    private var waveformData: ByteArray? = null
    private val paint = Paint().apply {
        color = android.graphics.Color.BLUE // 默认颜色
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制波形图
        waveformData?.let { data ->

            for (i in 0 until data.size-1) {
                val x = i*10
                val y = height / 2 - data[i]
                // Index 0 only supplies the start point for the first segment.
                if (i > 0) {
                    canvas.drawLine(
                        (x-10).toFloat(),
                        (height / 2 - data[i - 1]).toFloat(),
                        x.toFloat(),
                        y.toFloat(),
                        paint
                    )
                }
            }
        }
    }

    fun updateWaveform(waveform: ByteArray?) {
        this.waveformData = waveform
        invalidate() // 重新绘制视图
    }
}
