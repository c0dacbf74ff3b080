/*
 * Custom view that draws three rounded bars, centred horizontally, whose tops come from averaged
 * byte values passed to setWaveform. onMeasure must run before setWaveform and onDraw, since it
 * sets the height, maxHeight and left offset they both use.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.ellerix.chatart.R
import com.ellerix.core.ext.resColor

import kotlin.math.abs
import kotlin.math.min

class My1View : View {
    //矩形宽度
    private var rectWidth = 22f
    //间隔宽度
    private var spacing = 20f
    //圆角半径
    private var radius = 11f
    //柱形个数
    private var rectCount = 3
    //传入的波形的值
    private var waveformList: MutableList<Int> = mutableListOf(115, 115, 115) //每个矩形的实际高度
    //开始位置Left
    private var drawStartLeft = 0f
    //控件高度
    private var height = 0f
    //控件宽度
    private var width = 0f
    //随机高度
    private var random = 0
    /**
     * Set by change_Status and returned by get_Status; onDraw does not read it.
     */
    private var status = true
    private var maxHeight = 0.0
    private val tag = "My1View"
    //画笔
    private var columnChartPaint: Paint = Paint().apply {
        color = resColor(R.color.c_0380FE)
        style = Paint.Style.FILL
        isAntiAlias = true //抗锯齿
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)

    fun change_Status(b: Boolean) { // 开启 暂停公共方法
        status = b
    }

    fun get_Status(): Boolean { // 获得状态
        return status
    }

    /**
     * Bar i starts at drawStartLeft + (i - 1) * 42 and runs from waveformList[i - 1] down to 90%
     * of the height, so waveformList must hold at least rectCount entries.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //先绘制矩形顶部圆角
        for (i in 1..rectCount) {
            //使用圆角矩形
            round(
                drawStartLeft + (i - 1) * (rectWidth + spacing),
                waveformList[i - 1].toFloat(), canvas, columnChartPaint, 0.9
            )
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        //高  商 随机数
        random = (height / 5).toInt()
        //最大值
        maxHeight = (height * 0.95) //控件宽 - （矩形宽度*柱状个数）- （间距*（个数-1）） / 2等分 = 柱状图开始左位置
        // With width 200: (200 - 66 - 40) / 2 = 47, so the three bars span x 47 to 153.
        drawStartLeft = (width - rectWidth * rectCount - spacing * (rectCount - 1)) / 2
    }

    /**
     * 实现圆角矩形
     */
    private fun round(left: Float, top: Float, bitmap: Canvas, mPaint: Paint, scale: Double) { //外层的矩形（也就是大体轮廓）
        val mArc1 = RectF(
            left, top,
            left + rectWidth,
            (height * scale).toFloat()
        )
        // radius is half of rectWidth, so the corners are fully rounded.
        bitmap.drawRoundRect(mArc1, radius, radius, mPaint)
    }

    fun setWaveform(waveBytes: ByteArray) {
        //计算波形数据的平均值作为每个矩形的高度
        //利用bytearray的平均数算法来计算最外层的平均数,去除音频两端的静音,取中间的.

        val list1 = waveBytes.slice(100..200)
        // Three windows are read: bytes 100 to 200, 400 to 600, and 900 to the end; the array
        // needs at least 601 bytes, or slice throws.
        var list1Aver = mutableListOf<Byte>()
        list1.forEach {
            // Only values strictly between -90 and 120 count toward each average.
            if (it < 120 && it > -90) {
                list1Aver.add(it)
            }
        }
        val list2 = waveBytes.slice(400..600)
        var list2Aver = mutableListOf<Byte>()
        list2.forEach {
            if (it < 120 && it > -90) {
                list2Aver.add(it)
            }
        }
        val list3 = waveBytes.slice(900 .. waveBytes.size-1)
        var list3Aver = mutableListOf<Byte>()

        list3.forEach {
            if (it < 120 && it > -90) {
                list3Aver.add(it)
            }
        }

        // Each bar top is (maxHeight - truncated min(maxHeight, |average|)) * 128 / height: with
        // height 200, maxHeight is 190, and an average of -30 gives (190 - 30) * 128 / 200 =
        // 102.4, truncated to 102, so larger magnitudes raise the top and lengthen the bar.
        waveformList =
            intArrayOf(
                (maxHeight - min(maxHeight, abs(list1Aver.average())).toInt())
                        .times(128)
                        .div(height)
                        .toInt(),
                ((maxHeight - min(
                    maxHeight, abs(
                        list2Aver.average()
                    )
                ).toInt()).times(128))
                    .div(height)
                    .toInt(),

                ((maxHeight - min(maxHeight, abs(list3Aver.average()))
                    .toInt())
                    .times(128))
                    .div(height)
                    .toInt()
            ).toMutableList()
        invalidate()
    }


}
