/*
 * Keeps a lookup from each chunk's nodes back to that chunk, updated by addChunk and removeChunk.
 */
package com.valnorix.compose.markdown.chunkloader

import com.vladsch.flexmark.util.ast.Node

class NodeToChunkMapper {
    private val nodeToChunkMap = mutableMapOf<Node, MarkdownChunk>()
    fun addChunk(chunk: MarkdownChunk) {
        // If a later chunk adds the same node again, that node then maps to the later chunk.
        chunk.nodes.forEach { block ->
            nodeToChunkMap[block] = chunk
        }
    }

    fun getChunk(node: Node): MarkdownChunk? {
        return nodeToChunkMap[node]
    }

    fun removeChunk(chunk: MarkdownChunk) {
        chunk.nodes.forEach { block ->
            nodeToChunkMap.remove(block)
        }
    }

    fun clear(){
        nodeToChunkMap.clear()
    }
}
