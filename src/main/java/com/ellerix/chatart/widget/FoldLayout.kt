/*
 * Stacks its children vertically and shifts them all up by the fold state's scrollY, so the first
 * child folds out of view as the user scrolls. During measurement the first child's height becomes
 * the fold limit in FoldState, and the last child is sized to fill the remaining space. FoldState
 * turns direct and nested vertical scroll deltas into scrollY within that limit.
 */
package com.ellerix.chatart.widget

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Scroll gestures reach the state in two ways: directly through scrollable, and from scrolling
 * children through nestedScroll.
 */
@Composable
fun FoldLayout(
    state: FoldState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val mainModifier = modifier
        .nestedScroll(state.nestConnection)
        .scrollable(state.scrollState, Orientation.Vertical)
    // Keyed on state so that a new FoldState gets a policy that writes to it.
    val measurePolicy = remember(state) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                val placeables: Array<Placeable?> = Array(measurables.size) { null }
                val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                val lastIndex = measurables.size - 1
                // Measures every child except the last. An empty child list gives lastIndex -1,
                // which skips both this loop and the last-child measure.
                for (index in 0 until lastIndex) {
                    placeables[index] = measurables[index].measure(childConstraints)
                }
                // With a single child, that child is the last one and is still unmeasured here, so
                // maxScroll is 0 and nothing folds.
                state.maxScroll.intValue = placeables.getOrNull(0)?.height ?: 0
                // The first child can become shorter than the current offset, so scrollY is pulled
                // back within range.
                if (state.scrollY.floatValue > state.maxScroll.intValue) {
                    state.scrollY.floatValue = state.maxScroll.intValue.toFloat()
                }
                val rawNestedHeight = placeables.sumOf { it?.height ?: 0 }
                // The sum leaves out the last child, which is still null. For example, maxHeight
                // 1000, a header of 200 and a bar of 100 give a contentHeight of 700.
                state.contentHeight.intValue = constraints.maxHeight - rawNestedHeight
                // The last child gets exactly the height left beside the second child
                val imeInset = constraints.maxHeight - (placeables.getOrNull(1)?.height ?: 0)
                // With the same numbers, the last child is 900 tall, so at full fold (scrollY 200)
                // it spans y 100..1000 under the bar. With only two children, the second child is
                // the last one and still null, so it takes the full maxHeight.
                if (lastIndex >= 0) {
                    placeables[lastIndex] = measurables[lastIndex].measure(
                        childConstraints.copy(minHeight = imeInset, maxHeight = imeInset)
                    )
                }
                // The layout is as wide as its widest child, not the incoming maxWidth.
                val imeInsetWidth = placeables.maxOfOrNull { it?.width ?: 0 } ?: 0
                return layout(imeInsetWidth, constraints.maxHeight) {
                    var y = 0
                    for (place in placeables) {
                        if (place != null) {
                            // Each child sits at the running sum of the earlier heights, minus the
                            // rounded scrollY.
                            place.placeRelative(0, y - state.scrollY.floatValue.roundToInt())
                        }
                        y += place?.height ?: 0
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = mainModifier, measurePolicy = measurePolicy)
}

/**
 * Brings scrollY back after recreation through FoldState.Saver.
 */
@Composable
fun rememberFoldState(): FoldState = rememberSaveable(saver = FoldState.Saver) {
    FoldState()
}
