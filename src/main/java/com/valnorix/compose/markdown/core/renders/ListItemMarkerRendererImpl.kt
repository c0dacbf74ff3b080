/*
 * Builds the marker string for a list item and passes it to SelectionFormatText.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.widget.SelectionFormatText
import com.vladsch.flexmark.ast.ListItem
import com.vladsch.flexmark.ast.OrderedList
import com.vladsch.flexmark.ast.OrderedListItem

/**
 * "N." for an item of a numbered list (counted from the list's start number), "•" for any other
 * item.
 */
class ListItemMarkerRendererImpl : ListItemMarkerRenderer<ListItem> {
    @Composable
    override fun invoke(node: ListItem, modifier: Modifier) {
        val marker = if (node is OrderedListItem) {
            // The position is the count of earlier siblings: in a list starting at 3, the third
            // item has index 2 and shows "5.". The delimiter is the last character of the item's
            // own marker, so "1)" keeps ")".
            var index = 0
            var previous = node.previous
            while (previous != null) {
                index++
                previous = previous.previous
            }
            "${((node.parent as? OrderedList)?.startNumber ?: 1) + index}${node.openingMarker.lastOrNull() ?: '.'}"
        } else {
            "•"
        }
        SelectionFormatText(marker, modifier)
    }
}
