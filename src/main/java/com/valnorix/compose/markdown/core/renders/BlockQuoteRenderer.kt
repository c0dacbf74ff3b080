/*
 * Renders a flexmark BlockQuote by passing the node and the given modifier straight to
 * MarkdownBlockQuote; the class keeps no state of its own.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.vladsch.flexmark.ast.BlockQuote

class BlockQuoteRenderer : IBlockRenderer<BlockQuote> {

    @Composable
    override fun Invoke(node: BlockQuote, modifier: Modifier) {
        MarkdownBlockQuote(node, modifier)
    }
}
