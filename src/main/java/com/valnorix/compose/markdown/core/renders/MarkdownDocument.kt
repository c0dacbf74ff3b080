/*
 * Renders a flexmark document by drawing its top-level blocks in order inside a column, passing
 * each one to MarkdownContent. When the spacer theme allows it, a spacer of the theme's height
 * goes between neighbouring blocks.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.render.MarkdownContent
import com.vladsch.flexmark.util.ast.Document as FlexDocument

/**
 * 文档节点渲染
 */
@Composable
fun Document(node: FlexDocument, modifier: Modifier = Modifier) {
    // wrapContentSize lets the column size itself to its blocks rather than to the caller's
    // constraints.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var blockNode = node.firstChild
        val theme = currentTheme()
        while (blockNode != null) {
            // Each block gets a plain Modifier, so the caller's modifier only shapes the outer
            // column; an empty document leaves the column empty.
            MarkdownContent(blockNode, Modifier)
            // 逻辑与list类似，文档首尾没有空行，中间的空行都填充1个spacerHeight
            if (blockNode.next != null && theme.spacerTheme.showSpacer) {
                Spacer(modifier = Modifier.height(theme.spacerTheme.spacerHeight))
            }
            blockNode = blockNode.next
        }
    }
}
