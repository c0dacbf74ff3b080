/*
 * A LinearLayout whose touch dispatch can be switched off. While intercept is true, every event is
 * reported as consumed without reaching this layout's own handling or its children.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class TouchEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var intercept = false
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (intercept) {
            return true
        } else {
            return super.dispatchTouchEvent(ev)
        }
    }
}
