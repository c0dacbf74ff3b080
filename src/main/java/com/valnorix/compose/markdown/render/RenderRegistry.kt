package com.valnorix.compose.markdown.render

import com.valnorix.compose.markdown.config.IMarkdownRenderPlugin
import com.vladsch.flexmark.util.ast.Block
import com.vladsch.flexmark.util.ast.Node

/**
 * The renderers of every registered plugin, looked up by the node's exact class; a later plugin
 * replaces an earlier one's renderer for the same class.
 */
class RenderRegistry {
    private val blockRenderers = mutableMapOf<Class<*>, IBlockRenderer<*>>()
    private val inlineBuilders = mutableMapOf<Class<*>, IInlineNodeStringBuilder<*>>()

    fun register(plugin: IMarkdownRenderPlugin) {
        blockRenderers.putAll(plugin.blockRenderers())
        inlineBuilders.putAll(plugin.inlineNodeStringBuilders())
    }

    @Suppress("UNCHECKED_CAST")
    fun getBlockRenderer(node: Node): IBlockRenderer<Block>? =
        blockRenderers[node.javaClass] as IBlockRenderer<Block>?

    @Suppress("UNCHECKED_CAST")
    fun getInlineNodeStringBuilder(node: Node): IInlineNodeStringBuilder<Node>? =
        inlineBuilders[node.javaClass] as IInlineNodeStringBuilder<Node>?
}
