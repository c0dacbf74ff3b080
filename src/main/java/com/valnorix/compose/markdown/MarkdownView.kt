package com.valnorix.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.LocalActionHandlerProvider
import com.valnorix.compose.markdown.config.LocalMarkdownThemeProvider
import com.valnorix.compose.markdown.config.LocalRenderRegistryProvider
import com.valnorix.compose.markdown.config.MarkdownRenderConfig
import com.valnorix.compose.markdown.render.MarkdownContent

/**
 * Parses the markdown text with the config's parser (again only when the text or the config
 * changes) and draws the document with the config's theme and renderers.
 */
@Composable
fun MarkdownView(
    content: String,
    config: MarkdownRenderConfig,
    modifier: Modifier = Modifier,
    actionHandler: ActionHandler? = null,
) {
    val document = remember(content, config) { config.parser.parse(content) }
    CompositionLocalProvider(
        LocalMarkdownThemeProvider provides config.markdownTheme,
        LocalRenderRegistryProvider provides config.renderRegistry,
        LocalActionHandlerProvider provides actionHandler,
    ) {
        MarkdownContent(document, modifier)
    }
}
