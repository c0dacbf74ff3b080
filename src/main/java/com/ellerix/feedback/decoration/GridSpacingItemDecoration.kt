/*
 * Computes per-item offsets so a RecyclerView grid gets even gaps between its columns and rows,
 * and optionally a margin of the same spacing around the outer edges.
 */
package com.ellerix.feedback.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 网格装饰器
 *
 * @param spanCount [RecyclerView] 一列个数
 * @param spacing 间距大小（单位：px）
 * @param isIncludeEdge 边缘是否需要间距
 */
class GridSpacingItemDecoration(
    val spanCount: Int,
    val spacing: Int,
    val isIncludeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view) // item position
        // With spanCount 3 and spacing 30, edge mode gives columns 0, 1, 2 a left of 30, 20, 10
        // and a right of 10, 20, 30, so each inner gap adds up to 30; without edges the lefts are
        // 0, 10, 20 and the rights 20, 10, 0.
        val column = position % spanCount // item column
        if (isIncludeEdge) {
            //左边第几个，就要减去前几个空位间距，右边第几个，就要加上之前空余的距离
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets a top offset, while every row gets a bottom one, so rows
            // stay exactly one spacing apart.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            //左边第几个，前面空几个，就几个间距
            outRect.left = column * spacing / spanCount
            //右边是该项右边跟该列最后一个项的距离
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Without edges, each row after the first takes the gap above itself, so the first row
            // sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
