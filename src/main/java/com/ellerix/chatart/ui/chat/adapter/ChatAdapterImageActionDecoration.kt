/*
 * Adds spacing before the first image action and after the last one, and none between items.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.ChatArtApp

//图片操作列表的间隔
class ChatAdapterImageActionDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        if (position == 0) {
            // The value is divided by the density, so with a density of 2.0 it gives (8 / 2) = 4
            // px.
            outRect.left = (8 / ChatArtApp.appCxt.resources.displayMetrics.density).toInt()

        }

        // With no adapter the count becomes 0, and -1 never matches; with a single item, position
        // 0 gets both insets.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {//最后一个
            outRect.right = (12 / ChatArtApp.appCxt.resources.displayMetrics.density).toInt()
        }
    }
}
