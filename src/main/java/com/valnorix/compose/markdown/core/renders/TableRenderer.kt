/*
 * Renders a table block as a column of rows. rows() flattens the head and body sections into one
 * ordered list, and each row lays its TableCell children side by side through MarkdownText.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.render.MarkdownText
import com.vladsch.flexmark.ext.tables.TableBlock
import com.vladsch.flexmark.ext.tables.TableCell
import com.vladsch.flexmark.ext.tables.TableRow
import com.vladsch.flexmark.ext.tables.TableSeparator
import com.vladsch.flexmark.util.ast.Node

/**
 * A table: its rows (head first, then body) in order, each cell an equal share of the width, with
 * a border round every cell.
 */
class TableRenderer : IBlockRenderer<TableBlock> {
    @Composable
    override fun Invoke(node: TableBlock, modifier: Modifier) {
        val theme = currentTheme()
        Column(modifier = modifier.fillMaxWidth()) {
            // Each row is sized to its tallest cell by IntrinsicSize.Min, so every cell's
            // fillMaxHeight and border reach the same bottom edge.
            rows(node).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                    var cell = row.firstChild
                    while (cell != null) {
                        // Children that are not cells are skipped. Every cell gets weight 1, so in
                        // a row of four cells each takes a quarter of the width, whatever its text
                        // length.
                        if (cell is TableCell) {
                            MarkdownText(
                                cell,
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .border(0.5.dp, theme.tableBorderColor)
                                    .padding(6.dp)
                            )
                        }
                        cell = cell.next
                    }
                }
            }
        }
    }

    private fun rows(node: Node): List<TableRow> {
        val rows = mutableListOf<TableRow>()
        var child = node.firstChild
        while (child != null) {
            // Rows are collected in tree order. Any other node except the separator (the dash line
            // under the head) is searched recursively, which pulls rows out of the head and body
            // sections.
            if (child is TableRow) rows.add(child) else if (child !is TableSeparator) rows.addAll(rows(child))
            child = child.next
        }
        return rows
    }
}
