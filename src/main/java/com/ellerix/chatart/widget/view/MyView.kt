/*
 * Draws four filled rounded bars, centred horizontally, whose heights come from waveformList.
 * onMeasure stores the view size and derives maxHeight and drawStartLeft. setWaveform turns a byte
 * buffer into four bar heights and requests a redraw. onDraw lays the bars out from those shared
 * fields, so the bars are only placed correctly after a measure pass.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ellerix.chatart.ChatArtApp
import com.ellerix.core.ext.resColor
import kotlin.math.abs
import kotlin.math.min

class MyView : View {
    constructor(context: Context?)
        : super(context)

    constructor(context: Context?, attrs: AttributeSet?)
        : super(context, attrs)


    private var height = 0f // 画布的高度
    private var width = 0f // 画布的宽度 。绘制第一个矩形需要宽度
    private var random = 0 // 5分之一画布高度
    private var maxHeight = 0.0 // 最大高度


    /**
     * Bar width is 63 dp converted to pixels with the app's display density. setWaveform also uses
     * it as the minimum bar height.
     */
    private var rectWidth = (63 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()// 柱体初始宽度
    private var spacing = 20.0f // 柱体间距
    private var radius =
        (38 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt().toFloat() // 圆角尺寸
    private var drawStartLeft = 0f // 绘制的第一个矩形左坐标
    private var rectCount = 4 // 矩形总数
    /**
     * Until setWaveform runs, every bar is as tall as it is wide.
     */
    private var waveformList = mutableListOf<Int>(
        (63 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt(),
        (63 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt(),
        (63 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt(),
        (63 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt(),
    ) // 波形图像固定4条高度

    /**
     * Only change_Status writes this and only get_Status reads it. Drawing ignores it.
     */
    private var status = true

    private val waveMaxValue = 200.0f



    private val tag = "MyView"

    private var columnChartPaint = Paint().apply {
        color = resColor(com.ellerix.chatart.R.color.v620_A375)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    fun change_Status(status: Boolean) {
        this.status = status
    }

    fun get_Status(): Boolean {
        return status
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 1..rectCount){
            // Centres each bar vertically inside maxHeight: with maxHeight 190 and a bar of 100,
            // top is 45 and bottom is 190 - 45 = 145.
            val top = (maxHeight - waveformList[i-1].toFloat()) / 2 // i-1 是 0-3 数组下标 从0开始

            val left = drawStartLeft + (rectWidth + spacing) * (i-1) // 取第一个矩形的左坐标再 + 作为整体控件相对于父布局的X轴坐标
            canvas.drawRoundRect(
                RectF(
                    left,
                    top.toFloat(),
                    left + rectWidth,
                    (maxHeight - top).toFloat()
                ),
                radius,
                radius,
                columnChartPaint
            );
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec).toFloat() // 设置高度
        width = MeasureSpec.getSize(widthMeasureSpec).toFloat() // 设置宽度

        random = (height / 5).toInt()
        maxHeight = height * 0.95

        // For width 400, rectWidth 63 and spacing 20: (400 - 252 - 60) / 2 = 44, leaving equal
        // margins on both sides of the bar group.
        drawStartLeft = (width - rectWidth * rectCount - spacing * (rectCount -1)) / 2 // 自身实际宽 - 矩形总宽(矩形数量乘以宽度) - 矩形间距*(矩形数量-1) 除以2
    }


    // 根据波形数组绘制图像
    fun setWaveform(waveBytes: ByteArray) {
        // Four fixed index windows feed the four bars, and values not strictly between -90 and 120
        // are dropped. The last window runs from index 900 to the end, so the buffer needs at
        // least 901 bytes.
        val sliceWave1 = waveBytes.sliceArray(100..200).filter { it < 120 && it > -90 }
        val sliceWave2 = waveBytes.sliceArray(400..600).filter { it < 120 && it > -90 }
        val sliceWave3 = waveBytes.sliceArray(700..800).filter { it < 120 && it > -90 }
        val sliceWave4 = waveBytes.sliceArray(900..waveBytes.size-1).filter { it < 120 && it > -90 }

        min(maxHeight, abs(sliceWave1.average()))
        abs(sliceWave1.average().toInt())

        // Each height is |average truncated to Int| / 200 * maxHeight + rectWidth, capped at
        // maxHeight. For example, an average of 50 with maxHeight 190 and rectWidth 63 gives 47.5
        // + 63 = 110. An empty window averages to NaN, which toInt turns into 0, so that bar stays
        // rectWidth tall.
        waveformList = mutableListOf<Int>(min(maxHeight, abs(sliceWave1.average().toInt()) / waveMaxValue * maxHeight + rectWidth).toInt(),min(maxHeight, abs(sliceWave2.average().toInt()) / waveMaxValue * maxHeight + rectWidth).toInt(),min(maxHeight, abs(sliceWave3.average().toInt()) / waveMaxValue * maxHeight + rectWidth).toInt(),min(maxHeight, abs(sliceWave4.average().toInt()) / waveMaxValue * maxHeight + rectWidth).toInt())
        this.invalidate()
    }


}
