package com.valnorix.compose.markdown.chunkloader

import java.io.File

/**
 * Reads line ranges of a markdown file; the lines are read once and kept.
 */
class CachedMarkdownFileReader(private val file: File) {
    private var lines: List<String>? = null

    fun readLines(startLine: Int, endLine: Int): ReadResult<List<String>> = try {
        val all = lines ?: file.readLines().also { lines = it }
        if (startLine >= all.size) ReadResult.EndOfFile
        else ReadResult.Success(all.subList(startLine.coerceAtLeast(0), endLine.coerceAtMost(all.size)))
    } catch (e: Exception) {
        ReadResult.Error(e, e.message ?: "read failed")
    }
}
