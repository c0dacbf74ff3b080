/*
 * Lays out one list item as a row: figure-space padding for its nesting depth, a marker drawn by
 * the injected marker renderer, a themed gap, and then a column holding each child block rendered
 * through MarkdownContent. Subclasses fix T to a concrete flexmark list item type and may pass
 * their own marker renderer.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.render.MarkdownContent
import com.valnorix.compose.markdown.util.indentLevel
import com.valnorix.compose.markdown.widget.SelectionFormatText
import com.vladsch.flexmark.ast.ListItem
import com.vladsch.flexmark.util.ast.Node

/**
 * The marker renderer is contravariant in T, so one written for ListItem can serve both ordered
 * and bullet items; the default is ListItemMarkerRendererImpl.
 */
open class BaseListItemRenderer<T : ListItem>(
    private val markerRenderer: ListItemMarkerRenderer<in T> = ListItemMarkerRendererImpl(),
) : IBlockRenderer<T> {

    @Composable
    override fun Invoke(node: T, modifier: Modifier) {
        val theme = currentTheme()
        val listTheme = theme.listTheme
        val indentLevel = node.indentLevel

        Row(
            modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Figure spaces indent nested items by their level
            if (indentLevel > 0) {
                // Level 2, for instance, yields two figure spaces before the marker, while level 0
                // emits nothing.
                SelectionFormatText("${"\u2007".repeat(indentLevel)}")
            }

            markerRenderer.invoke(node, Modifier.wrapContentHeight())

            Spacer(Modifier.width(listTheme.markerSpacerWidth))

            Column(
                Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Loose items use the general spacer height between children, and tight items use
                // the list theme's own height.
                val spacerHeight =
                    if (node.isLoose) theme.spacerTheme.spacerHeight else theme.listTheme.tightListSpacerHeight

                var childNode: Node? = node.firstChild
                while (childNode != null) {
                    // Every child after the first is preceded by indentLevel + 1 figure spaces,
                    // for example one figure space before the second paragraph of a top-level
                    // item.
                    if (childNode != node.firstChild) {
                        SelectionFormatText("${"\u2007".repeat(indentLevel + 1)}")
                    }
                    MarkdownContent(
                        childNode,
                        Modifier.wrapContentHeight().fillMaxWidth(),
                    )
                    // Spacers go only between children, never after the last one, and only when
                    // the theme enables them.
                    if (childNode.next != null) {
                        if (theme.spacerTheme.showSpacer) {
                            Spacer(Modifier.height(spacerHeight))
                        }
                    }
                    childNode = childNode.next
                }
            }
        }
    }
}
