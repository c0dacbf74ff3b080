package com.valnorix.compose.markdown.config

import com.valnorix.compose.markdown.core.plugins.CorePlugin
import com.valnorix.compose.markdown.render.RenderRegistry
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.parser.Parser
import com.vladsch.flexmark.util.data.MutableDataSet

/**
 * The theme, the renderers of all plugins (the core plugin first, later plugins override it per
 * node class) and the flexmark parser with the plugins' extensions.
 */
class MarkdownRenderConfig private constructor(
    val markdownTheme: MarkdownTheme,
    val renderRegistry: RenderRegistry,
    val parser: Parser,
) {
    class Builder {
        private var markdownTheme = MarkdownTheme()
        private val plugins = mutableListOf<IMarkdownRenderPlugin>(CorePlugin())

        fun markdownTheme(theme: MarkdownTheme) = apply { markdownTheme = theme }

        fun addPlugin(plugin: IMarkdownRenderPlugin) = apply { plugins.add(plugin) }

        fun build(): MarkdownRenderConfig {
            val registry = RenderRegistry()
            plugins.forEach { registry.register(it) }
            val options = MutableDataSet().set(Parser.EXTENSIONS, plugins.flatMap { it.extensions() })
            return MarkdownRenderConfig(markdownTheme, registry, Parser.builder(options).build())
        }
    }
}
