/*
 * Provides private helpers for a view that is dismissed by swiping up. One installs a touch
 * listener that hides the view after an upward swipe. The other shows the view and sets its top
 * margin to the status bar height.
 */
package com.ellerix.chatart.ui.video.create

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView

private val TAG = "AiVideoTaskInfoView"

// 获取状态栏高度
private fun getStatusBarHeight(context: Context): Int = ImmersionBar.getStatusBarHeight(context)

// 处理上滑关闭逻辑
private fun View.setupSwipeToHide() {
    var downY = 0f
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
                true
            }

            MotionEvent.ACTION_UP -> {
                val moveY = event.rawY - downY
                // rawY grows downward, so the view hides only when the finger lifts more than 150
                // px above where it went down. For example, down at 800 and up at 620 gives -180,
                // which hides the view.
                if (moveY < -150) {
                    v.hideView()
                }
                true
            }

            MotionEvent.ACTION_MOVE -> true
            else -> false
        }
    }
}

// 显示视图并设置边距
private fun View.showViewWithActionBarMargin(context: Context) {
    this.showView()
    val topMargin = getStatusBarHeight(context)
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = topMargin
        // Setting layoutParams again requests a new layout, so the changed margin takes effect.
        layoutParams = it
    }
}
