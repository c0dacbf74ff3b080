/*
 * Draws the favourites tab row as a horizontally scrollable Compose row of three titled items. The
 * caller passes in the selected index, and the row reports taps back through a callback. The row
 * keeps no selection of its own, so the highlight changes only when the caller supplies a new
 * index.
 */
@file:JvmName("CollectActivityKt")

package com.ellerix.chatart.ui.collect

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.video.history.TabLayoutItemView

@Composable
fun TabLayoutView(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // Title positions are the indices reported to onTabSelected, so their order must stay in step
    // with the pager's fragment order.
    val titles = listOf(
        stringResource(R.string.text_favourite),
        stringResource(R.string.chat),
        stringResource(R.string.text_create_create)
    )
    // The remembered scroll state lets the row scroll sideways when long translated titles
    // overflow the width.
    val scrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // Only the item whose index equals selectedIndex is drawn as selected; an out-of-range
        // index highlights none.
        titles.forEachIndexed { index, title ->
            TabLayoutItemView(title, index == selectedIndex) {
                onTabSelected(index)
            }
        }
    }
}
