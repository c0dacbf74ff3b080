/*
 * Reports keyboard visibility for an activity: on every global layout of its content view, it
 * checks how far the visible frame's bottom sits above the root view's bottom.
 */
package smb.kang.base.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * 键盘帮助类
 */
class KeyboardHelper(private val activity: Activity) {

    fun setKeyboardVisibilityListener(listener: KeyboardVisibilityListener) {
        val contentView = activity.findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            contentView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = contentView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Example: root 2000 px with frame bottom 1200 gives 800 > 300, so visible. The
            // callback fires on every layout, even when nothing changed.
            val isVisible = keypadHeight > screenHeight * 0.15
            listener.onKeyboardVisibilityChanged(isVisible)
        }
    }
}
