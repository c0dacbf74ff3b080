/*
 * Adds horizontal spacing between items in a list, converting span from dp to pixels on each call.
 * The reversal flag moves the single-side spacing of the other items from the left edge to the
 * right edge.
 */
package com.ellerix.chatart.ui.subscribe.join.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * item的横向间隔，最后一个item两侧都留间隔
 */
class VipItemDecoration(val context: Context, private val span: Int, private val reversal: Boolean = false) : RecyclerView.ItemDecoration() {

    /**
     * The result truncates toward zero, so 3 dp at density 1.5 gives 4.5, which becomes 4 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // This is the last item's index, or null when no adapter is attached. Null sends every
        // item to the single-side branch.
        val count = parent.adapter?.itemCount?.minus(1)
        val space = dpToPx(span)
        // Example: with 3 items, span 10 and density 2, positions 0 and 1 get only left 20 (right
        // 20 when reversal is set), and position 2 gets 20 on both sides.
        if (count == null || position != count) {
            if (!reversal) {
                outRect.set(space, 0, 0, 0)
            } else {
                outRect.set(0, 0, space, 0)
            }
        } else {
            outRect.set(space, 0, space, 0)
        }
    }
}
