/*
 * Resizes a given view to fit above the soft keyboard and reports the keyboard height. proccess
 * reads the status bar height, registers a global layout listener and captures the view's layout
 * params. On each layout pass, the visible window height is compared with the last one, and on a
 * change the view is shrunk or given back its first measured height. onDetach removes the listener
 * and drops the view, after which proccess can no longer be called.
 */
package smb.kang.base.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class KeyboardLayout(rootView: View) {
    private var mChildOfContent: View? = rootView
    /**
     * Starts at 0, so the first layout pass always counts as a change and applies a height.
     */
    private var usableHeightPrevious = 0
    private var frameLayoutParams: ViewGroup.LayoutParams? = null

    //状态栏高度
    private var statusBarHeight = 0
    /**
     * Height of the view on its first layout pass, restored whenever the keyboard is judged
     * hidden.
     */
    private var contentHeight = 0
    private var isfirst = true

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * 获取视图布局区域的可见高度
     */
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent!!.getWindowVisibleDisplayFrame(r)
        // 键盘弹出的时候高度变小，不能用屏幕实际高度，要用Rect里面的高度
        // 所以这块要动态计算
        return r.bottom - r.top
    }

    /**
     * 界面可见区域变化，重新设置高度
     */
    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val rootView = mChildOfContent!!.rootView
            val heightDifference = rootView.height - usableHeightNow
            //看看这个高度是否大于根View的1/4，是的话可以理解为键盘弹出了
            val isShow = heightDifference > rootView.height / 4
            if (isShow) {
                frameLayoutParams!!.height = rootView.height - heightDifference + statusBarHeight
            } else {
                frameLayoutParams!!.height = contentHeight
            }
            mChildOfContent!!.requestLayout()
            keyboardHeightChangeListener?.onKeyboardHeightChanged(
                if (isShow) heightDifference else 0,
                isShow
            )
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * 回调监听类
     */
    interface OnKeyboardHeightChangeListener {
        //键盘的显示或者隐藏
        fun onKeyboardHeightChanged(keyboardHeight: Int, isKeyboardVisible: Boolean)
    }

    private var keyboardHeightChangeListener: OnKeyboardHeightChangeListener? = null

    fun proccess(context: Context) {
        val resourceId: Int =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = context.resources.getDimensionPixelSize(resourceId)

        if (globalLayoutListener == null) {
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The null check keeps the listener from touching a view already dropped by
                // onDetach.
                mChildOfContent?.also {
                    if (isfirst) {
                        contentHeight = mChildOfContent!!.height
                        isfirst = false
                    }
                    possiblyResizeChildOfContent()
                }
            }
        }
        mChildOfContent!!.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        frameLayoutParams = mChildOfContent!!.layoutParams
    }

    fun onDetach() {
        mChildOfContent!!.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
        frameLayoutParams = null
        mChildOfContent = null
    }

    fun setOnKeyboardHeightChangeListener(listener: OnKeyboardHeightChangeListener) {
        keyboardHeightChangeListener = listener
    }
}
