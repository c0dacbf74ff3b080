package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vladsch.flexmark.ast.ListItem

/** Draws the marker (bullet or number) in front of a list item. */
fun interface ListItemMarkerRenderer<T : ListItem> {
    @Composable
    operator fun invoke(node: T, modifier: Modifier)
}
