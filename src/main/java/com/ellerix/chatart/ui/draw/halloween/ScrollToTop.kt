/*
 * Jumps a lazy grid to index 0 at once, with no scroll animation.
 */
package com.ellerix.chatart.ui.draw.halloween

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun LazyGridState.scrollToTop() {
    this.scrollToItem(0)
}
