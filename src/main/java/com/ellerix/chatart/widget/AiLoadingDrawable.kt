/*
 * Draws an animated loading placeholder. The background is either a supplied drawable or a
 * diagonal three-colour gradient with optional rounded corners. On top sit a white four-pointed
 * star in the centre and two smaller stars orbiting it. start() runs an endless two-second
 * ValueAnimator whose update listener turns the 0–1 fraction into starRotation and invalidates, so
 * each draw() places the small stars from the current angle. Bounds changes are forwarded to the
 * background drawable, and cleanup() stops the animation and drops the background.
 */
package com.ellerix.chatart.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.animation.LinearInterpolator

import com.ellerix.chatart.ChatArtApp

import kotlin.math.cos
import kotlin.math.sin

class AiLoadingDrawable : Drawable(), Animatable {

    /**
     * Kept sized to this drawable: the setter copies the current bounds and setBounds forwards
     * later changes, so assigning it before or after layout both work. When it is non-null it
     * replaces the gradient entirely.
     */
    var backgroundDrawable: Drawable? = null
        set(value) {
            field = value
            value?.setBounds(bounds)
            invalidateSelf()
        }
    private var context: Context? = null

    // 动画相关
    private var animator: ValueAnimator? = null
    /**
     * Angle in degrees, from 0 to 360, added to the fixed start angles of the two small stars;
     * only the animator listener updates it.
     */
    private var starRotation: Float = 0f

    // 绘制工具
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientColors = intArrayOf(
        0xFF97FFEC.toInt(), // 薄荷绿
        0xFF9BBAFF.toInt(), // 天空蓝
        0xFFEFADFF.toInt()  // 薰衣草紫
    )
    /**
     * Stops for gradientColors, in the same length and order; the middle colour sits 40% of the
     * way along the diagonal.
     */
    private val colorPositions = floatArrayOf(0f, 0.4f, 1f)

    // 边界和尺寸相关
    private val gradientWidthRatio = 1.8f // 渐变相对于View宽度的倍数

    // 圆角半径
    var cornerRadius = 8f
        set(value) {
            // The value is in pixels; setCornerRadiusDp converts from dp first. Zero or negative
            // selects the plain rectangle branch in draw().
            field = value
            invalidateSelf()
        }

    override fun isRunning(): Boolean {
        return animator?.isRunning ?: false
    }

    override fun start() {
        // This guard keeps a second animator from being created while one is already running.
        if (isRunning) return

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(updateListener)
            start()
        }
    }

    override fun stop() {
        if (!isRunning) return
        // The listener is detached before cancel so no further invalidation arrives, and clearing
        // the field lets the next start() build a fresh animator.
        animator?.removeUpdateListener(updateListener)
        animator?.cancel()
        animator = null
    }

    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val value = animation.animatedValue as Float
        // Maps the linear fraction to degrees: at 500 ms of the 2000 ms cycle the value is 0.25,
        // giving 90°.
        starRotation = value * 360f
        invalidateSelf()
    }

    fun cleanup() {
        stop()
        backgroundDrawable = null
        // Resetting clears shader and alpha, but the next gradient draw sets both again.
        paint.reset()
    }

    override fun draw(canvas: Canvas) {
        val viewWidth = bounds.width().toFloat()
        val viewHeight = bounds.height().toFloat()

        // Empty or unset bounds draw nothing, which also avoids building a zero-length gradient.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return
        }

        // 先尝试绘制背景图片
        if (backgroundDrawable != null) {
            backgroundDrawable?.draw(canvas)
        } else {
            // 如果没有背景图片，绘制默认的渐变背景
            val gradient = LinearGradient(
                0f, 0f,      // 起点
                viewWidth, viewHeight,  // 终点，对角线方向
                gradientColors,
                colorPositions,
                Shader.TileMode.CLAMP
            )

            // 绘制背景渐变
            paint.shader = gradient
            paint.alpha = 230  // 90% opacity

            if (cornerRadius > 0) {
                val path = Path()
                val rect = RectF(0f, 0f, viewWidth, viewHeight)
                path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
                canvas.drawPath(path, paint)
            } else {
                canvas.drawRect(0f, 0f, viewWidth, viewHeight, paint)
            }
        }

        // 绘制星星
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2

        // 计算合适的星星大小
        val minDimension = minOf(viewWidth, viewHeight)
        // Star sizes scale with the shorter side. For 280×560 bounds the main star is 10 px and
        // the small stars are 5 and 3 px, orbiting 15 and 22 px from the centre.
        val mainStarSize = minDimension / 28f
        val smallStarSize1 = mainStarSize * 0.5f
        val smallStarSize2 = mainStarSize * 0.3f

        // 创建星星专用的画笔
        val starPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            alpha = 255  // 100% 不透明度
            style = Paint.Style.FILL
        }

        // 绘制主星星
        drawStar(canvas, centerX, centerY, mainStarSize, starPaint)

        // 绘制小星星
        val radius1 = mainStarSize * 1.5f
        // Canvas y grows downward, so a rising starRotation moves both small stars clockwise while
        // they stay 90° apart.
        val angle1 = Math.toRadians(30.0 + starRotation)
        val starX1 = (centerX + radius1 * cos(angle1)).toFloat()
        val starY1 = (centerY + radius1 * sin(angle1)).toFloat()
        drawStar(canvas, starX1, starY1, smallStarSize1, starPaint)

        val radius2 = mainStarSize * 2.2f
        val angle2 = Math.toRadians(120.0 + starRotation)
        val starX2 = (centerX + radius2 * cos(angle2)).toFloat()
        val starY2 = (centerY + radius2 * sin(angle2)).toFloat()
        drawStar(canvas, starX2, starY2, smallStarSize2, starPaint)
    }

    private fun drawStar(canvas: Canvas, cx: Float, cy: Float, size: Float, paint: Paint) {
        val path = Path()
        val points = 8

        // Eight vertices at 45° steps, starting straight up at −π/2, alternate between outer
        // radius size and inner radius size/2.5 to form a four-pointed star. With size 10 the tips
        // lie 10 px and the notches 4 px from the centre.
        for (i in 0 until points) {
            val radius = if (i % 2 == 0) size else size / 2.5
            val x = cx + radius.toFloat() * cos((i * 0.25) * Math.PI - Math.PI / 2)
            val y = cy + radius.toFloat() * sin((i * 0.25) * Math.PI - Math.PI / 2)

            if (i == 0) {
                path.moveTo(x.toFloat(), y.toFloat())
            } else {
                path.lineTo(x.toFloat(), y.toFloat())
            }
        }
        path.close()

        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        // Reported as translucent because the gradient is drawn at alpha 230 and rounded corners
        // leave transparent pixels.
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        backgroundDrawable?.setBounds(left, top, right, bottom)
    }

    // 设置圆角半径(dp单位)
    fun setCornerRadiusDp(radiusDp: Float) {
        cornerRadius = dpToPx(radiusDp)
    }

    /**
     * Uses the application's display metrics, so the result follows screen density: at density
     * 2.0, 8 dp becomes 16 px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            ChatArtApp.appCxt.resources.displayMetrics
        )
    }
}
