/*
 * Computes per-item offsets so a grid RecyclerView has even gaps. Spacing is given in pixels, and
 * each item's column is its adapter position modulo spanCount. With isIncludeEdge the outer edges
 * also get spacing; otherwise only the gaps between items are set, and left and right are swapped
 * when LanguageUtils.isAR() is true.
 */
package com.selrinor.chatai.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrinor.chatai.utils.LanguageUtils

class GridSpacingItemDecoration(
    val spanCount: Int,
    val spacing: Int,//PX
    val isIncludeEdge: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // 位置
        val position = parent.getChildAdapterPosition(view)
        // 列
        val column = position % spanCount

        // Each item's left plus right comes to spacing + spacing/spanCount, and the right of one
        // column plus the left of the next comes to spacing. For example, spanCount 3 and spacing
        // 30 give (left, right) of (30, 10), (20, 20) and (10, 30).
        if (isIncludeEdge) {
            // 左侧
            outRect.left = spacing - column * spacing / spanCount
            // 右侧
            outRect.right = (column + 1) * spacing / spanCount
            // 表格顶部
            if (position < spanCount) {
                outRect.top = spacing
            }
            // 表格底部
            outRect.bottom = spacing
        } else {
            // 左侧
            outRect.left = if (LanguageUtils.isAR()) {
                spacing - (column + 1) * spacing / spanCount
            } else {
                column * spacing / spanCount
            }
            // 右侧
            outRect.right = if (LanguageUtils.isAR()) {
                column * spacing / spanCount
            } else {
                spacing - (column + 1) * spacing / spanCount
            }

            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
