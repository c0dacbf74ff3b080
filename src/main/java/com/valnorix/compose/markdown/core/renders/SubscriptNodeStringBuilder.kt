/*
 * Pushes the theme's subscript span style around the children of a Subscript node; no paragraph
 * style is added.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.SpanStyle
import com.valnorix.compose.markdown.render.CompositeChildNodeStringBuilder
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ext.gfm.strikethrough.Subscript

/** Subscript text. */
class SubscriptNodeStringBuilder : CompositeChildNodeStringBuilder<Subscript>() {
    override fun getSpanStyle(node: Subscript, markdownTheme: MarkdownTheme): SpanStyle? = markdownTheme.subscript
}
