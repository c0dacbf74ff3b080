/*
 * A list that follows content while it is being generated, scrolling to the bottom of the last
 * child unless the user drags downward. scrollBottom marks generation as started and, while the
 * list is idle, smooth-scrolls by the remaining distance. A downward finger move during generation
 * sets a pause flag that blocks further follow-scrolling. startGenerate and finishGenerate clear
 * that flag, and finishGenerate also resets the state so the next scrollBottom starts a new run.
 */
package com.selrinor.chatai.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.selrinor.chatai.ext.logd

class ChatRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val TAG: String = "ChatRecyclerView"
    private val GENERATE_INIT = 0
    private val GENERATE_BUILDING = 1
    private val GENERATE_STOP = 2
    private val GENERATE_FINISH = 3

    private var state: Int = GENERATE_INIT
    private var generate: Boolean = false
    private var stop: Boolean = false
    private var downY: Float = 0F

    private fun scrollProcess() {
        var offset: Int = height
        var newDistance = 0
        val child = getChildCount()
        if (child > 0) {
            val last = getChildAt(child - 1)
            val layoutParams = last.layoutParams as RecyclerView.LayoutParams
            val bottomMargin = layoutParams.bottomMargin
            // Example: a last-child bottom of 1900, a bottom margin of 20, padding of 30 and a
            // height of 1800 give an offset of 150. With scrollY at 0, the list scrolls by 150.
            // With no children, the offset is the height.
            newDistance = last.bottom + bottomMargin + paddingBottom
            offset = newDistance - height
        }
        val diff: Int = offset - scrollY
        if (diff > 0) {
            smoothScrollBy(0, diff)
        }
        logd("scrollProcess :$diff", TAG)
    }

    private fun isMoveTop(ev: MotionEvent?) {
        if (ev == null) {
            return
        }
        if (!generate) {
            return
        }
        if (state != GENERATE_BUILDING) {
            return
        }
        val newY: Float = ev.y
        // Y grows downward, so a finger moving down from where it pressed gives a negative
        // difference and pauses auto-scrolling.
        if (downY - newY < 0) {
            stop = true
            logd("↑ 往下滑，内容向上", TAG)
        } else {
            logd("↓ 往上滑", TAG)
        }
    }

    override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev!!.y
            }

            MotionEvent.ACTION_MOVE -> {
                isMoveTop(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun finishGenerate() {
        stop = false
        generate = false
        state = GENERATE_INIT
    }

    fun scrollBottom() {
        if (!generate) {
            generate = true
            state = GENERATE_BUILDING
        }
        if (state != GENERATE_BUILDING) {
            return
        }
        if (stop) {
            logd("往上滑暂停。", TAG)
            return
        }
        // Skips scrolling while a drag or fling is in progress, so the list does not fight the
        // user.
        if (scrollState == SCROLL_STATE_IDLE) {//没有滑动
            scrollProcess()
        }
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
    }

    fun startGenerate() {
        state = GENERATE_BUILDING
        stop = false
    }
}
