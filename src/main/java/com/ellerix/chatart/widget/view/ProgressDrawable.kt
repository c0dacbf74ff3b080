/*
 * Draws a spinner of twelve capsule shapes arranged around the bounds' centre, each copy more
 * opaque than the one before. The whole ring is rotated by mProgressDegree, so a caller can
 * animate it by changing that value and redrawing. The capsule path is cached and rebuilt only
 * when the bounds size changes.
 */
package com.ellerix.chatart.widget.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.ellerix.chatart.R
import com.ellerix.core.ext.resColor
import kotlin.math.max

class ProgressDrawable @JvmOverloads constructor(mColor:Int = resColor(R.color.v620_A67)) : Drawable() {
    var mWidth:Int = 0
    var mHeight:Int = 0
    var mProgressDegree: Int = 0
    var mPath: Path = Path()
    var mPaint: Paint = Paint().apply {
        color = mColor
    }

    override fun draw(canvas: Canvas) {
        val bound = bounds
        val width = bound.width()
        val height = bound.height()
        // The capsule radius scales with width and never drops below 1 px: a 220 px wide bound
        // gives 10.
        val diameter = max(1f, width / 22f)

        if (mWidth != width || mHeight != height) {
            // 尺寸变化时重建路径
            mPath.reset()
            mPath.addCircle(width - diameter, height / 2f, diameter, Path.Direction.CW)
            mPath.addRect(width - diameter * 5, height / 2f - diameter, width - diameter, height / 2f + diameter, Path.Direction.CW)
            mPath.addCircle(width - diameter * 5, height / 2f, diameter, Path.Direction.CW)
            mWidth = width
            mHeight = height
        }


        canvas.save()
        canvas.rotate(mProgressDegree.toFloat(), width / 2f, height / 2f)
        // Each pass rotates a further 30 degrees, so twelve copies fill the circle, and alpha
        // climbs by 17 per copy starting from 85.
        for (i in 0..11) {
            mPaint.alpha = 17 * (i + 5)
            canvas.rotate(30f, width / 2f, height / 2f)
            canvas.drawPath(mPath, mPaint)
        }
        canvas.restore()
    }
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }
}
