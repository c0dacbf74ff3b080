/*
 * Makes a view shown through a WindowManager both tappable and draggable. Each touch goes to a
 * GestureDetector first, and a confirmed single tap runs the onSingleTapConfirmed callback. Other
 * events use raw screen coordinates to shift the window's layout params and reapply them. lastX
 * and lastY carry the previous pointer position from one event to the next.
 */
package com.ellerix.chatart.ui.keyboard.service

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.ellerix.core.ext.logd

class ItemViewTouchListener(
    context: Context,
    private val wl: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : View.OnTouchListener {

    var onSingleTapConfirmed: (() -> Unit)? = null
    private var lastX = 0
    private var lastY = 0

    private val TAG = "ItemViewTouchListener"

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                """onSingleTapConfirmed""".logd(TAG)
                this@ItemViewTouchListener.onSingleTapConfirmed?.invoke()
                return true
            }
        })

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        // An event the detector reports as handled skips the drag code entirely.
        if (gestureDetector.onTouchEvent(motionEvent)) return true

        // 获取相对屏幕的坐标，即以屏幕左上角为原点
        val currentX = motionEvent.rawX.toInt()
        val currentY = motionEvent.rawY.toInt()
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = motionEvent.rawX.toInt()
                lastY = motionEvent.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // Offsets are measured between consecutive events. For example, lastX 100 and
                // currentX 130 move the window 30 px right, then lastX becomes 130.
                val offsetX = currentX - lastX
                val offsetY = currentY - lastY
                lastX = currentX
                lastY = currentY
                wl.x = wl.x + offsetX
                wl.y = wl.y + offsetY

                // 更新悬浮窗位置
                windowManager.updateViewLayout(view, wl)
            }

            else -> {}
        }


        // Returning false lets the view's own touch handling run as well.
        return false
    }
}
