/*
 * Gives grid items horizontal insets that alternate by adapter position, with the outer side
 * getting twice the space. Two neighbouring items meet with a gap of space/2 + space/2, and every
 * item gets a bottom inset of one space.
 */
package com.ellerix.chatart.ui.subscribe.join.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import smb.kang.base.ui.dp

class SVipItemDecoration(val context: Context, private val span: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val space = span.dp(context)
        // Position 0 gives 1, so the else branch runs. With space 8 px, position 0 gets left 16,
        // right 4 and bottom 8, and position 1 gets left 4, right 16. A view with no adapter
        // position (-1) gives 0 and takes this even branch.
        if ((position + 1) % 2 == 0) { // 偶数
            outRect.set(space / 2, 0, space * 2, space)
        } else {
            outRect.set(space * 2, 0, space / 2, space)
        }
    }

}
