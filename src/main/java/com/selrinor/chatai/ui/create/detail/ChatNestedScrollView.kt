/*
 * A NestedScrollView with one extra call, scrollToBottom, which jumps to the end of its content.
 */
package com.selrinor.chatai.ui.create.detail

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ChatNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * fullScroll with FOCUS_DOWN scrolls to the child's bottom edge and may also move focus there.
     */
    fun scrollToBottom() {
        fullScroll(FOCUS_DOWN)
    }
}
