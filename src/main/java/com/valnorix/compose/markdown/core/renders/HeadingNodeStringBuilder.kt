/*
 * Builds heading text as a composite of its children. Both the paragraph style and the span style
 * come from shared util lookups that take the theme and the heading node.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import com.valnorix.compose.markdown.render.CompositeChildNodeStringBuilder
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.valnorix.compose.markdown.util.getNodeParagraphStyle
import com.valnorix.compose.markdown.util.getNodeSpanStyle
import com.vladsch.flexmark.ast.Heading

class HeadingNodeStringBuilder : CompositeChildNodeStringBuilder<Heading>() {

    /**
     * Supplying a paragraph style lets the heading form its own paragraph block within the
     * annotated text.
     */
    override fun getParagraphStyle(node: Heading, markdownTheme: MarkdownTheme): ParagraphStyle? {
        return getNodeParagraphStyle(markdownTheme, node)
    }

    /**
     * The span style is looked up from the same theme and node as the paragraph style.
     */
    override fun getSpanStyle(node: Heading, markdownTheme: MarkdownTheme): SpanStyle? {
        return getNodeSpanStyle(markdownTheme, node)
    }
}
