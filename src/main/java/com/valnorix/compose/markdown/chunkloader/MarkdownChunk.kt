package com.valnorix.compose.markdown.chunkloader

import com.vladsch.flexmark.util.ast.Block

/**
 * A run of top-level blocks of a long markdown file with the file lines they span.
 */
data class MarkdownChunk(
    val nodes: List<Block>,
    val startLineIndex: Int,
    val endLineIndex: Int,
) {
    val isValid: Boolean
        get() = nodes.isNotEmpty() && endLineIndex >= startLineIndex
}
