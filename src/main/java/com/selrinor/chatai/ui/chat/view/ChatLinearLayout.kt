/*
 * A container that takes focus away from its text field when the user presses outside the input
 * area. It searches its view tree depth-first for the first EditText and the first
 * EditLinearLayout. Then, on each press while that field has focus, it compares the raw screen
 * point with the input area's on-screen bounds. If the point lies outside, the layout moves focus
 * to itself.
 */
package com.selrinor.chatai.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.selrinor.chatai.ext.logd

class ChatLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var editText: EditText? = null
    private var chatEditLayout: LinearLayout? = null
    private val TAG: String = "ChatLinearLayout"
    /**
     * The first EditLinearLayout found is stored and its own children are not searched; other view
     * groups are descended into.
     */
    private fun findChildView(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child: View = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                if (chatEditLayout == null && child is EditLinearLayout) {
                    chatEditLayout = child
                } else {
                    findChildView(child)
                }
            } else {
                if (editText == null && child is EditText) {
                    editText = child
                }
            }
        }
    }

    private fun initLayout() {
        findChildView(this)
    }

    /**
     * Bounds are inclusive on all sides. For a view at screen position (0, 1500) measuring 1080 by
     * 200, y from 1500 to 1700 counts as inside.
     */
    private fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right: Int = left + view.measuredWidth
        val bottom: Int = top + view.measuredHeight
        if (y in top..bottom && x >= left && x <= right) {
            logd("isTouchPointInView true ", TAG)
            return true
        }
        logd("isTouchPointInView false ", TAG)
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }
        // The search runs again on each event until an EditText is found.
        if (editText == null) {
            initLayout()
        }
        if (editText != null && (editText as EditText).hasFocus()) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val x: Int = ev.rawX.toInt()
                val y: Int = ev.rawY.toInt()
                // A null input area counts as outside, so any press clears focus. The event is
                // still dispatched to children either way.
                if (!isTouchPointInView(chatEditLayout, x, y)) {
                    (editText as EditText).clearFocus()
                    this@ChatLinearLayout.requestFocus()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
