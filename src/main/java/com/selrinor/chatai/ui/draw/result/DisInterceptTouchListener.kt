/*
 * Keeps the parent from intercepting touches on a ViewGroup from press until release or cancel,
 * then passes the callback the horizontal distance moved since the press.
 */
package com.selrinor.chatai.ui.draw.result

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

class DisInterceptTouchListener(val downEvent:(Float) -> Unit) : View.OnTouchListener{

    /**
     * Press x; a press at 100 and a release at 40 reports -60.
     */
    var downDx:Float = 0f
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v !is ViewGroup ) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downDx = event.x
                (v as ViewGroup).parent.requestDisallowInterceptTouchEvent(true)
                v.onTouchEvent(event) // 主动把按下事件交给自身处理
                // Returning true claims the gesture, so later events reach this listener.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                (v as ViewGroup).parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                (v as ViewGroup).parent.requestDisallowInterceptTouchEvent(false)
                downEvent(event.x - downDx)
            }
        }
        return false
    }
}
