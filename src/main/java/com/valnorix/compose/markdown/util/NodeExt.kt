package com.valnorix.compose.markdown.util

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ast.Code
import com.vladsch.flexmark.ast.Heading
import com.vladsch.flexmark.ast.ListBlock
import com.vladsch.flexmark.util.ast.Node

/**
 * How deep the node sits in nested lists: 0 inside a top-level list, 1 in a list nested in it ...
 */
val Node.indentLevel: Int
    get() {
        var level = -1
        var ancestor = this.parent
        while (ancestor != null) {
            if (ancestor is ListBlock) level++
            ancestor = ancestor.parent
        }
        return level.coerceAtLeast(0)
    }

/** The text of an inline code span, without its backticks. */
fun Code.contentText(): String = text.toString()

/**
 * A heading's own text style (the theme's style for its level merged over the body text), as a
 * span style; other nodes use the body text.
 */
fun getNodeSpanStyle(markdownTheme: MarkdownTheme, node: Node): SpanStyle? {
    val style = (node as? Heading)?.let { markdownTheme.headerStyle[it.level] } ?: return null
    return markdownTheme.textStyle.merge(style).toSpanStyle()
}

/** The paragraph part (alignment, line height) of a heading's style. */
fun getNodeParagraphStyle(markdownTheme: MarkdownTheme, node: Node): ParagraphStyle? {
    val style = (node as? Heading)?.let { markdownTheme.headerStyle[it.level] } ?: return null
    return markdownTheme.textStyle.merge(style).toParagraphStyle()
}
