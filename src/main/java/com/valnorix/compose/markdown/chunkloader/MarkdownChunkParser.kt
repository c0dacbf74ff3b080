/*
 * Parses a range of file lines with the configured flexmark parser on the given dispatcher, then
 * splits the top-level blocks into MarkdownChunk groups whose line indices count from the start of
 * the file.
 */
package com.valnorix.compose.markdown.chunkloader

import com.valnorix.compose.markdown.config.MarkdownRenderConfig
import com.vladsch.flexmark.util.ast.Block
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MarkdownChunkParser(
    val renderConfig: MarkdownRenderConfig,
    private val dispatcher: CoroutineDispatcher
) {

    fun createChunk(blocks: List<Block>, startLineNumber: Int): MarkdownChunk {
        return MarkdownChunk(
            nodes = blocks,
            startLineIndex = startLineNumber + blocks.first().startLineNumber,
            endLineIndex = startLineNumber + blocks.last().endLineNumber
        )
    }

    suspend fun parseRange(
        fileReader: CachedMarkdownFileReader,
        startLine: Int,
        endLine: Int,
        chunkSize: Int = 5,
        dropFirst: Boolean = true
    ): List<MarkdownChunk>? = withContext(dispatcher){
        try {
            // A failed or empty read returns null, while any exception below returns an empty
            // list.
            val lines = (fileReader.readLines(startLine, endLine)
                    as? ReadResult.Success<List<String>>)
                ?.data
                ?.takeIf { it.isNotEmpty() } ?: return@withContext null

            val document = renderConfig.parser.parse(lines.joinToString("\n"))

            // 创建块分块
            val chunks = mutableListOf<MarkdownChunk>()
            val currentBlocks = mutableListOf<Block>()

            // dropFirst skips the first top-level node; without it, the loop stops before the last
            // node instead.
            var child = if(dropFirst) document.firstChild?.next else document.firstChild

            while (child != null && (dropFirst || child != document.lastChild)) {
                if (child is Block) {
                    currentBlocks.add(child)
                }

                if (currentBlocks.size >= chunkSize) {
                    // Copied because currentBlocks is cleared next; with chunkSize 5, twelve
                    // blocks become chunks of 5, 5 and 2.
                    chunks.add(createChunk(currentBlocks.toList(), startLine))
                    currentBlocks.clear()
                }

                child = child.next

            }

            // 处理剩余的块
            if (currentBlocks.isNotEmpty()) {
                chunks.add(createChunk(currentBlocks, startLine))
            }

            return@withContext chunks.filter{ it.isValid }
        } catch (e: Exception) {
            return@withContext emptyList()
        }
    }
}
