/*
 * Renders a flexmark list block as a vertical column, passing each child block to MarkdownContent
 * at full width and placing a themed spacer between neighbouring children. Loose lists use the
 * general spacer height, while tight lists use the list theme's tight height. It is open and
 * generic over ListBlock subtypes.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.render.MarkdownContent
import com.vladsch.flexmark.ast.ListBlock

/**
 * 列表渲染器
 */
open class ListRenderer<T : ListBlock> : IBlockRenderer<T> {
    @Composable
    override fun Invoke(node: T, modifier: Modifier) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val theme = currentTheme()
            // 根据是紧凑(tight)还是疏松(loose)列表选择间距
            val requestSpacerHeight = if (node.isLoose) theme.spacerTheme.spacerHeight else theme.listTheme.tightListSpacerHeight
            // Walks the direct children through their next links, so nested content is left to
            // MarkdownContent; an empty list draws nothing.
            var blockNode = node.firstChild
            while (blockNode != null) {
                MarkdownContent(
                    blockNode,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                )
                // Only gaps between items get a spacer, so three children produce two spacers.
                if (blockNode.next != null) {
                    // When showSpacer is false, no gap is drawn and the height chosen above goes
                    // unused.
                    if (theme.spacerTheme.showSpacer) {
                        Spacer(modifier = Modifier.height(requestSpacerHeight))
                    }
                }
                blockNode = blockNode.next
            }
        }
    }
}
