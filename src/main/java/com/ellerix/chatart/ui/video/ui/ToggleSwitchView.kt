/*
 * Draws an on/off switch whose checked state flips on each tap and tells one optional listener.
 * The state changes at once, but the thumb's position (progress) is animated separately from it,
 * so the track colour switches immediately while the thumb is still sliding. Each animation frame
 * goes through applyAnimationUpdate, which stores the frame's value and redraws.
 */
package com.ellerix.chatart.ui.video.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A small on/off switch: a rounded track with a round thumb that slides across when tapped.
 */
class ToggleSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: ToggleSwitchView, isChecked: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private var listener: OnCheckedChangeListener? = null
    private var animator: ValueAnimator? = null

    /** Thumb position, 0 at the off end and 1 at the on end. */
    private var progress = 0f

    /**
     * Only setChecked changes this, so every change goes through the animation and the listener.
     */
    var isChecked = false
        private set

    init {
        setOnClickListener { setChecked(!isChecked) }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Moves the thumb to [checked] and tells the listener, whether the user or the code set it. */
    fun setChecked(checked: Boolean) {
        // Setting the current state again returns here, so the listener hears only real changes.
        if (checked == isChecked) return
        isChecked = checked
        // Cancelling first lets a quick second tap reverse from wherever the thumb is, because the
        // new animation starts at the current progress.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, if (checked) 1f else 0f).apply {
            duration = 200
            addUpdateListener { applyAnimationUpdate(this@ToggleSwitchView, it) }
            start()
        }
        // The listener is called as soon as the animation starts, not when it ends.
        listener?.onCheckedChanged(this, checked)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // The preferred size is 40 by 22 dp, for example 120 by 66 px at density 3, unless the
        // parent's measure spec overrides it.
        setMeasuredDimension(
            resolveSize((40 * density).toInt(), widthMeasureSpec),
            resolveSize((22 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isChecked) Color.parseColor("#50DCAB") else Color.parseColor("#5A5A5A")
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // The thumb's radius is 0.4 of the height, leaving a margin inside the track; with h = 66
        // it is 26.4.
        val radius = h / 2 - h / 10
        // The thumb centre runs from h/2 to width - h/2; with width 120 and h 66 it moves from 33
        // at progress 0 to 87 at progress 1.
        val cx = h / 2 + (width - h) * progress
        canvas.drawCircle(cx, h / 2, radius, paint)
    }

    companion object {
        @JvmStatic
        fun applyAnimationUpdate(view: ToggleSwitchView, animator: ValueAnimator) {
            view.progress = animator.animatedValue as Float
            view.invalidate()
        }
    }
}
