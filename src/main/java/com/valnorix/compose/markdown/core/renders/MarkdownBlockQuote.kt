/*
 * Lays out a block quote as a row holding a coloured bar and a column that draws each child block
 * through MarkdownContent, so nested lists, code or quotes inside it use the normal renderers.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.render.MarkdownContent
import com.vladsch.flexmark.ast.BlockQuote

/**
 * A block quote: a bar down its left side and its blocks beside it, spaced like a document.
 */
@Composable
fun MarkdownBlockQuote(node: BlockQuote, modifier: Modifier = Modifier) {
    val theme = currentTheme()
    // IntrinsicSize.Min gives the row the height of its tallest child, which lets the bar's
    // fillMaxHeight span the whole quote.
    Row(modifier = modifier.height(IntrinsicSize.Min)) {
        Spacer(
            modifier = Modifier
                .width(3.dp)
                .fillMaxHeight()
                .background(theme.blockQuoteColor)
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            var child = node.firstChild
            while (child != null) {
                MarkdownContent(child, Modifier)
                // Spacing goes only between children, never after the last one, and only when the
                // theme enables it.
                if (child.next != null && theme.spacerTheme.showSpacer) {
                    Spacer(modifier = Modifier.height(theme.spacerTheme.spacerHeight))
                }
                child = child.next
            }
        }
    }
}
