/*
 * Spaces a grid of spanCount columns evenly by giving each item a share of the gap based on its
 * column. The outer edges are either padded (isIncludeEdge) or flush, and in the flush case the
 * sides are swapped when LanguageUtils.isAR() is true.
 */
package com.ellerix.chatart.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.core.utils.LanguageUtils

class GridSpacingItemDecoration(
    val spanCount: Int,
    val spacing: Int,
    val isIncludeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // The column is derived on the assumption that every item takes exactly one span.
        val column = position % spanCount
        if (isIncludeEdge) {
            // With spanCount 3 and spacing 12, columns 0, 1, 2 get left/right 12/4, 8/8, 4/12.
            // Each inner gap is 4+8 = 12, and both outer edges are 12.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets a top offset, while every item gets a bottom one, so the
            // rows are framed top and bottom.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // With flush edges, the same numbers give left/right 0/8, 4/4, 8/0 left to right, so
            // the inner gaps stay 12; the AR case swaps the sides.
            outRect.left = if (LanguageUtils.isAR()) {
                spacing - (column + 1) * spacing / spanCount
            } else {
                column * spacing / spanCount
            }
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
