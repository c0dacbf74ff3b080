/*
 * Draws a spinner of twelve rounded spokes around the center of its bounds, rotated as a whole by
 * mProgressDegree. The spoke path is cached and rebuilt only when the bounds' width or height
 * changes.
 */
package com.selrinor.chatai.widget.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.resColor

class ProgressDrawable @JvmOverloads constructor(
    mColor: Int = resColor(R.color.main)
) : Drawable() {
    var mProgressDegree = 0
    var mWidth = 0
    var mHeight = 0
    var mPath: Path = Path()
    var mPaint: Paint

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()
        val cx = width.toFloat()
        val cy = height.toFloat()
        // arrowWidth is width/22, at least 1 px, and serves as the cap radius. For width 44 it is
        // 2, which gives a 4 px thick bar spanning x 32 to 44 at half height.
        val arrowWidth = kotlin.math.max(1f, cx / 22)
        if (mWidth != width || mHeight != height) {
            mPath.reset()
            mPath.addCircle(cx - arrowWidth, cy / 2, arrowWidth, Path.Direction.CW)
            mPath.addRect(cx - 5 * arrowWidth, cy / 2 - arrowWidth, cx - arrowWidth, cy / 2 + arrowWidth, Path.Direction.CW)
            mPath.addCircle(cx - 5 * arrowWidth, cy / 2, arrowWidth, Path.Direction.CW)
            mWidth = width
            mHeight = height
        }
        canvas.save()
        canvas.rotate(mProgressDegree.toFloat(), cx / 2, cy / 2)
        for (i in 0..11) {
            // Each spoke is drawn after another 30° turn, with alpha starting at 85 and rising by
            // 17 per spoke.
            mPaint.alpha = (0xff / 15 * (i + 5))
            canvas.rotate(360f / 12, cx / 2, cy / 2)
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
        // TRANSLUCENT because the spokes are partly transparent and the rest of the bounds stays
        // empty.
        return PixelFormat.TRANSLUCENT
    }

    init {
        mPaint = Paint()
        mPaint.color = mColor
    }
}
