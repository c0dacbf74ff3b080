/*
 * A LinearLayout that takes over every touch it receives and calls dismissDialog when a finger
 * moves down more than 200 pixels from where it first pressed.
 */
package com.ellerix.chatart.ui.setting.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class DialogLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    LinearLayout(context, attrs) {

    /**
     * Measured in raw pixels, as MotionEvent y values are, not in dp.
     */
    private val maxMoveDistance = 200

    private var distance = 0F

    var dismissDialog: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event == null) {

            return super.onTouchEvent(event)
        }

        when (event.action) {

            MotionEvent.ACTION_DOWN -> distance = event.y
            MotionEvent.ACTION_MOVE -> {

                // For example, a press at y=100 followed by a move to y=301 gives 201, which fires
                // the callback. It fires again on each later move that stays past the limit.
                if (event.y - distance > maxMoveDistance) {

                    dismissDialog?.invoke()
                }
            }
        }
        // Returning true keeps the gesture here, so later move events keep arriving after the
        // first press.
        return true
    }
}
