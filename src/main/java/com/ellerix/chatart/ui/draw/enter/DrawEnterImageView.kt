/*
 * Image view that sets its height from its width alone, ignoring the offered height, so every
 * instance keeps a width-to-height ratio of 3:4.
 */
package com.ellerix.chatart.ui.draw.enter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 设置长度宽度比为 3:4
 */
class DrawEnterImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division truncates, so a width of 301 px gives a height of 401 px.
        val height = width * 4 / 3
        setMeasuredDimension(width, height)
    }
}
