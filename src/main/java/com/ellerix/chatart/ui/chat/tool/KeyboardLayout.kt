/*
 * Moves the chat list and the input bar up by the keyboard height through translationY when the
 * keyboard shows, and resets them to 0 when it hides. applyKeyboardInsetsListeners puts one insets
 * listener on each view. The input bar always follows the keyboard, but the list moves only when
 * isLastItemShow accepts its last item. The adapter and layout manager are passed as lambdas, so
 * each insets dispatch reads their current values, and either may be null. Every handler returns
 * the insets unchanged and does not consume them.
 */
package com.ellerix.chatart.ui.chat.tool

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.core.ext.logd

/**
 * 键盘布局
 */
private fun handleInsetsWithLastItem(
    getChatAdapter: () -> ChatAdapter?,
    getLayoutManager: () -> LinearLayoutManager?,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
    // The bottom IME inset is in pixels; a keyboard 800 px tall gives translationY -800.
    val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

    if (isKeyboardVisible) {
        // When the keyboard is visible but this check fails, translationY keeps its previous value
        // and is not reset.
        if (isLastItemShow(getChatAdapter, getLayoutManager)) {
            view.translationY = -keyboardHeight.toFloat()
        }
    } else {
        view.translationY = 0f
    }

    return insets
}

private fun handleInsetsTranslation(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
    val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

    if (isKeyboardVisible) {
        view.translationY = -keyboardHeight.toFloat()
    } else {
        view.translationY = 0f
    }

    return insets
}

private fun isLastItemShow(
    getChatAdapter: () -> ChatAdapter?,
    getLayoutManager: () -> LinearLayoutManager?,
): Boolean {
    val mAdapter = getChatAdapter()
    val mLayoutManager = getLayoutManager()
    if (mAdapter == null) return false
    if (mLayoutManager == null) return false

    // An empty list never moves the chat view.
    if (mAdapter.data.isEmpty()) return false

    // findViewByPosition returns null when the last item is not laid out, for example when it is
    // scrolled far off screen, so the list stays where it is.
    val lastItemView = mLayoutManager.findViewByPosition(mAdapter.data.lastIndex)
    if (lastItemView == null) {
        "lastItemView ==null".logd("keyboardHeight")
        return false
    }

    val lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
    val totalItemCount = mAdapter.data.size
    val isAtBottom = lastVisibleItem == totalItemCount
    "isAtBottom： $isAtBottom  $lastVisibleItem $totalItemCount ".logd("keyboardHeight")
    return isAtBottom || mAdapter.isEmptyData
}

fun applyKeyboardInsetsListeners(
    mBinding: FragmentChatBinding,
    getChatAdapter: () -> ChatAdapter?,
    getLinearLayoutManager: () -> LinearLayoutManager?
) {
    // Only the list listener checks the last item, so a scrolled-up history is not pushed under
    // the top edge.
    ViewCompat.setOnApplyWindowInsetsListener(mBinding.chatRecyclerView) { view, insets ->
        handleInsetsWithLastItem(getChatAdapter, getLinearLayoutManager, view, insets)
    }

    // The input bar moves on every keyboard change, whatever the scroll position of the list.
    ViewCompat.setOnApplyWindowInsetsListener(mBinding.editLayout) { view, insets ->
        handleInsetsTranslation(view, insets)
    }
}
