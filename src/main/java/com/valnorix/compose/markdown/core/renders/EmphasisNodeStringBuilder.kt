/*
 * Builds emphasized inline text, taking its span style from the theme.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.SpanStyle
import com.valnorix.compose.markdown.render.CompositeChildNodeStringBuilder
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ast.Emphasis

class EmphasisNodeStringBuilder : CompositeChildNodeStringBuilder<Emphasis>() {
    /**
     * The style comes only from the theme's emphasis field and does not depend on the node.
     */
    override fun getSpanStyle(node: Emphasis, markdownTheme: MarkdownTheme): SpanStyle? {
        return markdownTheme.emphasis
    }
}
