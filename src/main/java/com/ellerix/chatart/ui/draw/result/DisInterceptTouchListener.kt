/*
 * Stops the parent from intercepting touches during a gesture on a ViewGroup, then on release or
 * cancel reports the horizontal distance moved since the down event.
 */
package com.ellerix.chatart.ui.draw.result

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

class DisInterceptTouchListener(
    val downEvent: (Float) -> Unit
) : View.OnTouchListener{

    /**
     * X of the latest ACTION_DOWN; it stays 0 until one arrives.
     */
    var downDx = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if(v is ViewGroup)
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                downDx = event.x
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning true claims the gesture, so later moves and the release reach this
                // listener.
                v.onTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                v.parent.requestDisallowInterceptTouchEvent(false)
                // A down at x 120 and an up at x 40 give -80.
                val dx = event.x - downDx
                downEvent.invoke(dx)
            }
        }
        return false
    }

}
