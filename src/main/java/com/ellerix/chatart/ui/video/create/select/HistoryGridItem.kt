/*
 * Shows the string at one grid index as a tappable image item.
 */
package com.ellerix.chatart.ui.video.create.select

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyGridItemScope.HistoryGridItem(index: Int, items: List<String>, onItem: (String) -> Unit){
    // Throws if index is outside items.
    val item = items[index]
    ImageItemView(item = item){
        onItem(item)
    }

}
