/*
 * Offsets RecyclerView items by position. Horizontal offsets split the gap between neighbours and
 * are mirrored when LanguageUtils.isAR() is true; vertical offsets depend on the position modulo
 * 3.
 */
package com.ellerix.chatart.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.core.utils.LanguageUtils

class FlowSpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        /**
         * outRect.left  =  图片距离view左边的距离
         * outRect.right =   图片据view赖右边的距离
         */
        //获得recyclerView 项目所在position
        val pos = parent.getChildAdapterPosition(view)
        //左右布局

        if (!LanguageUtils.isAR()) {
            // Each inner edge gets half the gap, so two neighbours add up to spacing. For example,
            // spacing 10 gives pos 0 right 5 and pos 1 left 5. An odd spacing loses 1 to integer
            // division.
            if (pos != 0)
                outRect.left = spacing / 2
            if (pos != state.itemCount - 1)
                outRect.right = spacing / 2
        } else {
            // This mirrors the branch above: the first item gets no right offset and the last item
            // gets no left offset.
            if (pos != state.itemCount - 1)
                outRect.left = spacing / 2
            if (pos != 0)
                outRect.right = spacing / 2
        }
        // Positions 1, 4, 7… get half a gap below and 2, 5, 8… half a gap above; positions 0, 3,
        // 6… get none.
        if (pos % 3 == 1)
            outRect.bottom = spacing / 2
        if (pos % 3 == 2)
            outRect.top = spacing / 2
    }
}
