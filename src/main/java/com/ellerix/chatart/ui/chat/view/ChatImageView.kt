package com.ellerix.chatart.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.ellerix.core.ext.logd

class ChatImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Fires a click on ACTION_DOWN and consumes that press, so the base class does not
        // deliver a second click on release.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            logd("onTouchEvent  ${event?.action}", "ChatImageView")
            performClick()
            return true
        }
        return super.onTouchEvent(event)
    }
}
