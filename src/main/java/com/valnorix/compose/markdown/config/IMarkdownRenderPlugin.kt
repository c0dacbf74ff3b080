package com.valnorix.compose.markdown.config

import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.render.IInlineNodeStringBuilder
import com.vladsch.flexmark.util.ast.Block
import com.vladsch.flexmark.util.ast.Node
import com.vladsch.flexmark.util.misc.Extension

/**
 * A set of renderers for the node classes that a plugin knows, with the parser extensions that
 * make those nodes.
 */
interface IMarkdownRenderPlugin {
    fun blockRenderers(): Map<Class<out Block>, IBlockRenderer<*>>

    fun inlineNodeStringBuilders(): Map<Class<out Node>, IInlineNodeStringBuilder<*>>

    fun extensions(): List<Extension>
}
