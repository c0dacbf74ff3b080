/*
 * Gives Strikethrough nodes the theme's strikethrough span style, which the parent class pushes
 * around the children; no paragraph style is added.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.SpanStyle
import com.valnorix.compose.markdown.render.CompositeChildNodeStringBuilder
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ext.gfm.strikethrough.Strikethrough

/** Struck-through text. */
class StrikethroughNodeStringBuilder : CompositeChildNodeStringBuilder<Strikethrough>() {
    override fun getSpanStyle(node: Strikethrough, markdownTheme: MarkdownTheme): SpanStyle? = markdownTheme.strikethrough
}
