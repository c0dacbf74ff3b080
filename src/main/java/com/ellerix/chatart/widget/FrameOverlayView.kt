package com.ellerix.chatart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * The crop frame drawn over the image editor's picture: outside the frame is dimmed, the frame
 * has a white border. Dragging near a corner moves that corner, dragging inside moves the frame.
 */
class FrameOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val frame = Rect()
    private val touchSlop = 24 * resources.displayMetrics.density
    private val minSize = (48 * resources.displayMetrics.density).toInt()
    private val maskPaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var corner = NONE
    private var lastX = 0f
    private var lastY = 0f

    fun setRect(left: Int, top: Int, right: Int, bottom: Int) {
        frame.set(left, top, right, bottom)
        invalidate()
    }

    fun getFrameRect(): Rect = Rect(frame)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, frame.top.toFloat(), maskPaint)
        canvas.drawRect(0f, frame.bottom.toFloat(), w, h, maskPaint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), maskPaint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), w, frame.bottom.toFloat(), maskPaint)
        canvas.drawRect(frame, borderPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                corner = cornerAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
                return corner != NONE
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - lastX).toInt()
                val dy = (event.y - lastY).toInt()
                lastX = event.x
                lastY = event.y
                move(dx, dy)
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> corner = NONE
        }
        return true
    }

    private fun cornerAt(x: Float, y: Float): Int {
        val nearLeft = abs(x - frame.left) < touchSlop
        val nearRight = abs(x - frame.right) < touchSlop
        val nearTop = abs(y - frame.top) < touchSlop
        val nearBottom = abs(y - frame.bottom) < touchSlop
        return when {
            nearLeft && nearTop -> TOP_LEFT
            nearRight && nearTop -> TOP_RIGHT
            nearLeft && nearBottom -> BOTTOM_LEFT
            nearRight && nearBottom -> BOTTOM_RIGHT
            frame.contains(x.toInt(), y.toInt()) -> INSIDE
            else -> NONE
        }
    }

    private fun move(dx: Int, dy: Int) {
        when (corner) {
            TOP_LEFT -> frame.set(
                (frame.left + dx).coerceIn(0, frame.right - minSize), (frame.top + dy).coerceIn(0, frame.bottom - minSize),
                frame.right, frame.bottom
            )
            TOP_RIGHT -> frame.set(
                frame.left, (frame.top + dy).coerceIn(0, frame.bottom - minSize),
                (frame.right + dx).coerceIn(frame.left + minSize, width), frame.bottom
            )
            BOTTOM_LEFT -> frame.set(
                (frame.left + dx).coerceIn(0, frame.right - minSize), frame.top,
                frame.right, (frame.bottom + dy).coerceIn(frame.top + minSize, height)
            )
            BOTTOM_RIGHT -> frame.set(
                frame.left, frame.top,
                (frame.right + dx).coerceIn(frame.left + minSize, width), (frame.bottom + dy).coerceIn(frame.top + minSize, height)
            )
            INSIDE -> frame.offset(
                dx.coerceIn(-frame.left, width - frame.right), dy.coerceIn(-frame.top, height - frame.bottom)
            )
        }
    }

    private companion object {
        const val NONE = 0
        const val TOP_LEFT = 1
        const val TOP_RIGHT = 2
        const val BOTTOM_LEFT = 3
        const val BOTTOM_RIGHT = 4
        const val INSIDE = 5
    }
}
