package com.valnorix.compose.markdown.render

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.currentRenderRegistry
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.config.isShowNotSupported
import com.vladsch.flexmark.util.ast.Block
import com.vladsch.flexmark.util.ast.Node

/**
 * Draws a block node with the renderer registered for its class. A node with no renderer shows
 * its source text when unsupported content is shown, and nothing otherwise.
 */
@Composable
fun MarkdownContent(node: Node, modifier: Modifier = Modifier) {
    val renderer = if (node is Block) currentRenderRegistry().getBlockRenderer(node) else null
    if (renderer != null) {
        renderer.Invoke(node as Block, modifier)
    } else if (isShowNotSupported()) {
        Text(text = node.chars.toString(), modifier = modifier, style = currentTheme().textStyle)
    }
}
