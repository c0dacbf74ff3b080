/*
 * Draws a spinner of twelve capsule-shaped bars, set 30 degrees apart around the center, each one
 * more opaque than the one before. mProgressDegree turns the whole ring. Draw reads
 * mProgressDegree but nothing here calls invalidateSelf, so changing it does not redraw by itself.
 */
package com.ellerix.uicore.widget.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.ellerix.uicore.R
import com.ellerix.uicore.ext.resColor

class ProgressDrawable(@ColorInt mColor:Int =resColor(R.color.cFF2ba0)) : Drawable() {
    var mProgressDegree = 0

    var mPaint: Paint
  
    var mWidth = 0
    var mHeight = 0

    var mPath: Path
    init {
        mPath = Path()
        mPaint = Paint()
        mPaint.color = mColor
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()
        // The capsule's half-height is width/22, with a minimum of 1px. For example, width 220
        // gives radius 10, so a bar runs from x 160 to 220 at mid-height.
        val radius = 1F.coerceAtLeast(width / 22F)
        // The path is rebuilt only when the size changes; mWidth and mHeight hold the last size
        // used.
        if (mWidth != width || mHeight != height) {
            mPath.reset()
            mPath.addCircle(
                width - radius, height / 2F, radius,
                Path.Direction.CW
            )
            mPath.addRect(
                width - radius * 5, height / 2F - radius,
                width - radius, height / 2F + radius, Path.Direction.CW
            )
            mPath.addCircle(
                width - radius * 5, height / 2F, radius,
                Path.Direction.CW
            )
            mWidth = width
            mHeight = height
        }
        canvas.save()

        canvas.rotate(mProgressDegree.toFloat(), width / 2F, height / 2F)
        for (i in 0..11) {
            // Alpha starts at 85 for the first bar and rises by 17 for each bar after it.
            mPaint.alpha = 17 * (i + 5)
            // Rotations add up inside save/restore, so bar i sits at mProgressDegree + 30*(i+1)
            // degrees.
            canvas.rotate(30F, width / 2F, height / 2F)
            canvas.drawPath(mPath, mPaint)
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
