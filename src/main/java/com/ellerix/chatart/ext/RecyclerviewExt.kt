/*
 * Keeps a TabLayout in step with a horizontally paged RecyclerView, and offers a smooth scroll
 * that lands an item at a fixed offset. scrollTabSelect adds up the dx of each scroll event. It
 * passes the running sum to scrollIdleToPosition on every scroll and once more when scrolling
 * stops, then clears the sum. scrollIdleToPosition picks the first or last visible item from the
 * sum and the screen width, then selects that tab. The file-level lastOffsetX is shared by every
 * RecyclerView that uses these helpers and is cleared on each finger-down.
 */
package com.ellerix.chatart.ext

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ellerix.core.ext.logd

/**
 * Holds the offset at which a tab was last selected. It is compared with the running offset so
 * that selections during a scroll happen only after half a screen of travel.
 */
private var lastOffsetX = 0

@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.scrollTabSelect(tabLayout: TabLayout) {
    var offsetX = 0

    // Returning false leaves the touch to the RecyclerView. Only ACTION_DOWN is used here, to
    // reset the shared offset for a new gesture.
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastOffsetX = 0
        }
        false
    }

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            offsetX += dx
            scrollIdleToPosition(recyclerView, tabLayout, offsetX)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When scrolling goes idle, the final sum is evaluated once more and then cleared,
                // so the next fling starts from zero.
                scrollIdleToPosition(recyclerView, tabLayout, offsetX)
                offsetX = 0
            }
        }
    })
}

private fun scrollIdleToPosition(
    recyclerView: RecyclerView,
    tabLayout: TabLayout,
    offsetX: Int,
) {
    val offsetReduction = Math.abs(lastOffsetX - offsetX)
    val width = recyclerView.context.resources.displayMetrics.widthPixels

    // While still scrolling, go on only after at least half a screen of travel since the last
    // selection. For example, with width 1080, lastOffsetX 0 and offsetX 600, the check passes
    // because 600 is at least 540.
    if (!(recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE || offsetReduction >= width / 2)) {
        return
    }

    val absOffsetX = Math.abs(offsetX)

    logd("scrollIdleToPosition ${recyclerView.scrollState}")

    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    // Uses the remainder of the offset over one screen width. With width 1080: offsetX 700 gives
    // 700 ≥ 540, so the last visible item; 300 gives the first visible item; -300 or 0 give 300 or
    // 0 ≤ 540, so the last visible item; -800 gives the first visible item.
    val position = when {
        offsetX > 0 -> if (offsetX % width >= width / 2) {
            // 往右滑动了一半还多, 选中最后 item
            layoutManager.findLastVisibleItemPosition()
        } else {
            // 往右不到一半，选中第一个 item
            layoutManager.findFirstVisibleItemPosition()
        }

        else -> if (absOffsetX % width <= width / 2) {
            // 往左滑动了一半还多, 选中最后 item
            layoutManager.findLastVisibleItemPosition()
        } else {
            // 往左不到一半，选中第一个 item
            layoutManager.findFirstVisibleItemPosition()
        }
    }

    // 滚完之后选中
    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
        lastOffsetX = offsetX
        if (tabLayout.selectedTabPosition != position) {
            tabLayout.getTabAt(position)?.select()
        } else {
            // When the tab already matches, the list itself is scrolled to that position instead.
            recyclerView.smoothScrollToPosition(position)
        }
        logd("scrollIdleToPosition $offsetX $width")

        // 手势筛到一半，强制切换
    } else if (tabLayout.selectedTabPosition != position) {
        lastOffsetX = offsetX
        // 手势移动过程中展示
        tabLayout.getTabAt(position)?.select()
    }
}

/**
 * Each stage of the scroll lasts 120 ms whatever the distance. Once the target view is laid out,
 * it is moved so its left and top edges sit offset pixels from the list's start.
 */
fun RecyclerView.smoothScrollToPositionWithOffset(position: Int, offset: Int) {
    val layoutManager = this.layoutManager
    // With any other layout manager, nothing scrolls.
    if (layoutManager is LinearLayoutManager) {
        val interpolator = LinearInterpolator()
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 2f / displayMetrics.densityDpi
            }

            override fun onTargetFound(
                targetView: View, state: RecyclerView.State, action: Action
            ) {
                super.onTargetFound(targetView, state, action)
                // This update replaces the snap values set by super. For example, a target top at
                // 500 px with offset 100 scrolls 400 px in 120 ms, at a linear pace. The same
                // offset applies to both axes.
                val dx = layoutManager.getDecoratedLeft(targetView) - offset
                val dy = layoutManager.getDecoratedTop(targetView) - offset
                logd("onTargetFound $dy", "smoothScrollToPositionWithOffset")
                action.update(dx, dy, 120, interpolator)
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                return 120
            }
        }
        smoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)
    }
}
