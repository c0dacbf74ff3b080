/*
 * An image view that calls performClick as soon as a finger goes down and logs the event. Every
 * event, including that press, is then passed on to the standard image view touch handling.
 */
package com.selrinor.chatai.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.selrinor.chatai.ext.logd

class ChatImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            logd("onTouchEvent  ${event.action}", "ChatImageView")
            performClick()
        }
        return super.onTouchEvent(event)
    }
}
