/*
 * Adds horizontal-only spacing to a row of items. The span is given in dp and converted to pixels
 * using the screen density. Every item gets that gap on one side, and the last item gets it on
 * both sides so the row also ends with a gap.
 */
package com.selrinor.chatai.ui.subscribe.join.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VipItemDecoration(val context: Context, private val span: Int, private val reversal: Boolean = false) :
    RecyclerView.ItemDecoration() {

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Null when no adapter is attached, in which case every item takes the one-sided branch.
        val lastPosition = parent.adapter?.itemCount?.minus(1)
        val spanPx = dpToPx(span)

        if (lastPosition != null && position == lastPosition) {
            outRect.set(spanPx, 0, spanPx, 0)
        } else {
            // reversal moves the one-sided gap from left to right; e.g. span 8 at density 2.0
            // gives 16 px.
            if (!reversal) {
                outRect.set(spanPx, 0, 0, 0)
            } else {
                outRect.set(0, 0, spanPx, 0)
            }
        }
    }
}
