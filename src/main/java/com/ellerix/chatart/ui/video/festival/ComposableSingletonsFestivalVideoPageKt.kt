/*
 * Supplies an empty 100 dp tall item for a staggered lazy grid, reserving blank vertical room at
 * the slot where it is emitted.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyStaggeredGridItemScope.renderVideoItemSpacer() {
    // Only the height is fixed; the width comes from the lane the staggered grid assigns to the
    // item.
    Spacer(modifier = Modifier.height(100.dp))
}
