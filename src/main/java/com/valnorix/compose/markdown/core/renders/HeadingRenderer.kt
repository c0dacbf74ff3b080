package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.render.MarkdownText
import com.vladsch.flexmark.ast.Heading

/** A heading in the theme's style for its level (the body text when the level has none). */
class HeadingRenderer : IBlockRenderer<Heading> {
    @Composable
    override fun Invoke(node: Heading, modifier: Modifier) {
        val theme = currentTheme()
        MarkdownText(node, modifier, theme.textStyle.merge(theme.headerStyle[node.level]))
    }
}
