/*
 * Builds a table cell's inline text with the shared child traversal; header and body cells differ
 * only in span style.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.valnorix.compose.markdown.render.CompositeChildNodeStringBuilder
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ext.tables.TableCell

/** The text of a table cell; header cells are bold. */
class TableCellNodeStringBuilder : CompositeChildNodeStringBuilder<TableCell>() {
    /**
     * Body cells return null, so nothing is pushed and they inherit the surrounding style.
     */
    override fun getSpanStyle(node: TableCell, markdownTheme: MarkdownTheme): SpanStyle? =
        if (node.isHeader) SpanStyle(fontWeight = FontWeight.Bold) else null
}
