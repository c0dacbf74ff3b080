/*
 * A fenced code block renderer that hands all rendering to CodeRenderer, passing up to three
 * optional part overrides.
 */
package com.valnorix.compose.markdown.core.renders

import com.valnorix.compose.markdown.render.IBlockRenderer
import com.vladsch.flexmark.ast.FencedCodeBlock

class FencedCodeBlockRenderer(
    renderCopyOverride: CodeWidgetRenderer<FencedCodeBlock>? = null,
    renderContentOverride: CodeWidgetRenderer<FencedCodeBlock>? = null,
    renderHeaderOverride: CodeWidgetRenderer<FencedCodeBlock>? = null
) : IBlockRenderer<FencedCodeBlock> by CodeRenderer<FencedCodeBlock>(
    renderCopyOverride,
    renderContentOverride,
    renderHeaderOverride
)
