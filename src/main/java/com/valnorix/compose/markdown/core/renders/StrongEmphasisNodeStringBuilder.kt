/*
 * Pushes the theme's strongEmphasis span style around the children of a StrongEmphasis node; no
 * paragraph style is added.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.SpanStyle
import com.valnorix.compose.markdown.render.CompositeChildNodeStringBuilder
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ast.StrongEmphasis

/** Bold text. */
class StrongEmphasisNodeStringBuilder : CompositeChildNodeStringBuilder<StrongEmphasis>() {
    override fun getSpanStyle(node: StrongEmphasis, markdownTheme: MarkdownTheme): SpanStyle? = markdownTheme.strongEmphasis
}
