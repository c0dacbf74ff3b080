/*
 * Draws one dot per banner page and repaints when the page changes. Size follows the page count:
 * onMeasure computes it from the dots, and onDraw spaces them to fill exactly that width. The view
 * hides itself when there is only one page or none.
 */
package com.ellerix.chatart.ui.draw.enter.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import com.to.aboomy.pager2banner.Indicator

/**
 * The art tab's banner indicator: one dot per banner page at the bottom centre, the current page's
 * dot in the selector colour.
 */
class ZIndicatorView(context: Context) : View(context), Indicator {
    private val density = context.resources.displayMetrics.density
    /**
     * Radius 3dp and gap 6dp, converted to pixels once with the screen density.
     */
    private val radius = 3 * density
    private val spacing = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorColor = Color.GRAY
    private var selectorColor = Color.WHITE
    private var count = 0
    private var current = 0

    fun setIndicatorColor(color: Int): ZIndicatorView {
        indicatorColor = color
        // Only a redraw is needed, because a colour change does not alter the size.
        invalidate()
        return this
    }

    fun setIndicatorSelectorColor(color: Int): ZIndicatorView {
        selectorColor = color
        invalidate()
        return this
    }

    override fun initIndicatorCount(pagerCount: Int) {
        count = pagerCount
        // One page or none hides the indicator with GONE, so no single dot is shown.
        visibility = if (pagerCount > 1) VISIBLE else GONE
        // The width depends on count, so a new count needs a new measure pass, not just a redraw.
        requestLayout()
    }

    override fun getView(): View = this

    override fun getParams(): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = (8 * density).toInt()
        }

    /**
     * Scroll progress is ignored: the highlight jumps to the new dot on selection instead of
     * sliding.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The position is not range-checked; a value outside 0 until count leaves every dot in the
        // indicator colour.
        current = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. With count 3 and density 2, the radius is 6 and the gap
        // is 12, giving a width of 3 * 12 + 2 * 12 = 60 and a height of 12.
        val width = if (count == 0) 0 else (count * 2 * radius + (count - 1) * spacing).toInt()
        setMeasuredDimension(width, (2 * radius).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == current) selectorColor else indicatorColor
            // Centres lie at radius + i * (2 * radius + spacing). In the example above that is 6,
            // 30 and 54, so the last dot ends at 60, exactly the measured width.
            canvas.drawCircle(radius + i * (2 * radius + spacing), radius, radius, paint)
        }
    }
}
