/*
 * Detects the soft keyboard opening and closing from the bottom edge passed to onLayout, and
 * reports each change through a listener. It also drops focus from an inner EditText when a
 * touch-down lands outside the EditLinearLayout. The EditText and that layout are looked up lazily
 * by a recursive child search on touch dispatch. The listener should be set before the first
 * layout pass, or the init state is missed.
 */
package com.ellerix.chatart.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.ellerix.core.ext.logd

class ChatLinearLayout
@kotlin.jvm.JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val TAG = "ChatLinearLayout"

    companion object {

        /**
         * The three negative values are the only states handed to onKeyBoardStateChange.
         */
        val KEYBOARD_STATE_SHOW = -3

        val KEYBOARD_STATE_HIDE = -2

        val KEYBOARD_STATE_INIT = -1
    }

    private var mHasInit = false
    private var mHasKeybord = false
    private var mHeight = 0

    private var editText: EditText? = null

    private var chatEditLayout: LinearLayout? = null

    private var mListener: onKeyboaddsChangeListener? = null


    interface onKeyboaddsChangeListener {
        fun onKeyBoardStateChange(state: Int)
    }

    /**
     * find子view
     */
    private fun findChildView(viewGroup: ViewGroup) {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is ViewGroup) {
                if (chatEditLayout == null && childAt is EditLinearLayout) {
                    chatEditLayout = childAt
                } else {
                    findChildView(childAt)
                }
            } else if (editText == null && childAt is EditText) {
                editText = childAt
            }
        }
    }

    /**
     * 初始化子view
     */
    private fun initLayout() {
        findChildView(this@ChatLinearLayout)
    }

    /**
     * 判断点击事件down是否在view范围内
     */
    private fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        if (y >= top && y <= bottom && x >= left && x <= right) {
            logd("isTouchPointInView true ",TAG )
            return true
        }
        logd("isTouchPointInView false ",TAG )
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev == null) {
            return super.dispatchTouchEvent(ev)
        }
        if (editText == null) {
            // The search is retried on every event until an EditText turns up.
            initLayout()
        }
        if (editText == null || !editText!!.hasFocus()) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are screen-relative, matching getLocationOnScreen.
            val curX = ev.rawX.toInt()
            val curY = ev.rawY.toInt()
            if (!isTouchPointInView(chatEditLayout, curX, curY)) {
                editText?.clearFocus()
                // This moves focus to the layout itself after the EditText lets go of it.
                requestFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The first bottom is taken as full height, and later larger bottoms raise it. With an
        // initial b of 2000, a shrink to 1200 fires SHOW on each such layout. A return to 2000
        // then fires HIDE once.
        if (!mHasInit) {
            mHasInit = true
            mHeight = b
            mListener?.onKeyBoardStateChange(KEYBOARD_STATE_INIT)
        } else {
            mHeight = if (mHeight < b) b else mHeight
        }
        if (mHasInit && mHeight > b) {
            mHasKeybord = true
            mListener?.onKeyBoardStateChange(KEYBOARD_STATE_SHOW)
        }
        if (mHasInit && mHasKeybord && mHeight == b) {
            mHasKeybord = false
            mListener?.onKeyBoardStateChange(KEYBOARD_STATE_HIDE)
        }
    }

    fun setOnkbdStateListener(listener: onKeyboaddsChangeListener) {
        mListener = listener
    }

}
