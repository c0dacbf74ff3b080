/*
 * Supplies an empty 100 dp tall item for a lazy grid cell, so the grid shows blank vertical space
 * wherever this item is placed.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.renderImageItemSpacer() {
    Spacer(modifier = Modifier.height(100.dp))
}
