/*
 * Lets a dialog be closed by a downward swipe on its content. The layout records the y position
 * where a touch goes down. On each move, it calls dismissDialog once the finger is more than 200
 * pixels lower than that point. It consumes every touch.
 */
package com.selrinor.chatai.ui.setting.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class DialogLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {


    private var distance = 0f
    private val maxMoveDistance = 200

    var dismissDialog:(()->Unit)? =null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event == null) {
            super.onTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    distance = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // For example, a touch that goes down at y=100 and moves to y=350 has moved
                    // 250, which is more than 200, so dismissDialog runs.
                    if (event.y - distance > maxMoveDistance) {
                        dismissDialog?.let { it() }
                    }
                }
            }
            //消耗掉touch事件；防止底部可以滑动，默认true；点击也不传递给外层
            true
        }
    }
}
