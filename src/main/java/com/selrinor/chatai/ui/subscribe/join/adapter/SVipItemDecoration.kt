/*
 * Gives grid items uneven left and right spacing, chosen by whether the adapter position is odd or
 * even, plus a bottom gap of the span size.
 */
package com.selrinor.chatai.ui.subscribe.join.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import smb.kang.base.ui.dp

//左右间距不相等
class SVipItemDecoration(val context: Context, private val span: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val dp = span.dp(context)
        val left: Int
        val right: Int
        // Odd positions get the narrow left side, e.g. position 1 with dp = 10 gives left 5, right
        // 20, bottom 10, and position 0 gives left 20, right 5; a view with position -1 also takes
        // this branch.
        if ((position + 1) % 2 == 0) {
            left = (dp / 2)
            right = dp * 2
        } else {
            left = dp * 2
            right = (dp / 2)
        }
        outRect.set(left, 0, right, dp)

    }
}
