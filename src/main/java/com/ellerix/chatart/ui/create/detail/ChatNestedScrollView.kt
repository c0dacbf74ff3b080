/*
 * A NestedScrollView with the three standard view constructors plus a helper that jumps to the end
 * of its content through fullScroll(View.FOCUS_DOWN).
 */
package com.ellerix.chatart.ui.create.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class ChatNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun scrollToBottom(){
        fullScroll(View.FOCUS_DOWN)
    }
}
