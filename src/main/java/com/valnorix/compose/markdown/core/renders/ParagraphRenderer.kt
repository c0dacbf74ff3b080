/*
 * Sends a paragraph node to MarkdownText with no style argument, unlike HeadingRenderer, so
 * paragraphs use whatever default MarkdownText applies.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.render.MarkdownText
import com.vladsch.flexmark.ast.Paragraph

/** A paragraph: its inline content as one text. */
class ParagraphRenderer : IBlockRenderer<Paragraph> {
    @Composable
    override fun Invoke(node: Paragraph, modifier: Modifier) {
        MarkdownText(node, modifier)
    }
}
