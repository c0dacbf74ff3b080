/*
 * Holds FoldLayout's fold offset and turns scroll deltas into it. Deltas from scrollable and from
 * nested scrolling all pass through handleScroll, which clamps scrollY to 0..maxScroll. Because
 * FoldLayout writes maxScroll during measurement, no folding happens before the first layout pass.
 */
package com.ellerix.chatart.widget

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.ranges.coerceIn

@Stable
class FoldState(scrollY: Float = 0f) {


    /**
     * Pixels by which the children are shifted up; 0 means fully unfolded.
     */
    val scrollY: MutableFloatState = mutableFloatStateOf(scrollY)
    val maxScroll: MutableIntState = mutableIntStateOf(0)
    val contentHeight: MutableIntState = mutableIntStateOf(0)
    val scrollState = ScrollableState {
        handleScroll(it)
    }

    /**
     * On upward drags folding comes first, and on downward drags unfolding comes last.
     */
    val nestConnection = object : NestedScrollConnection {
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            return super.onPostFling(consumed, available)
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // A downward drag (positive y) unfolds only with what the child left unused, so the
            // child scrolls back before the header reappears.
            if (available.y <= 0) return Offset.Zero
            val y = scrollState.dispatchRawDelta(available.y)
            return Offset(0f, y)
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return super.onPreFling(available)
        }

        // An upward drag (negative y) collapses the header before the child sees the delta. The
        // consumed part is returned, so the child gets only the remainder.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            return when {
                available.y >= 0 -> {
                    Offset.Zero
                }

                else -> {
                    val y = scrollState.dispatchRawDelta(available.y)
                    return Offset(0f, y)
                }
            }
        }
    }


    /**
     * Returns the part of offset that was actually applied. For example, with scrollY 50 and
     * maxScroll 200, offset -30 gives 80 and returns -30, while offset -200 stops at 200 and
     * returns -150.
     */
    private fun handleScroll(offset: Float): Float {
        val before = scrollY.floatValue
        scrollY.floatValue = (before - offset).coerceIn(0f, maxScroll.intValue.toFloat())
        return before - scrollY.floatValue
    }

    companion object {

        /**
         * Only scrollY is saved. maxScroll and contentHeight restart at 0 and are refilled by the
         * next measure.
         */
        val Saver: Saver<FoldState, Any> = mapSaver(
            save = {
                mapOf(
                    "scrollY" to it.scrollY.floatValue
                )
            },
            restore = {
                FoldState(
                    it["scrollY"] as Float,
                )
            }
        )
    }
}
