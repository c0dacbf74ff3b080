/*
 * Callback that receives whether the soft keyboard is judged visible.
 */
package smb.kang.base.ui

interface KeyboardVisibilityListener {
    fun onKeyboardVisibilityChanged(isVisible: Boolean)
}
