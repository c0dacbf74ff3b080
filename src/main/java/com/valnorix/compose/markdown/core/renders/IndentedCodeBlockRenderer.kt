package com.valnorix.compose.markdown.core.renders

import com.valnorix.compose.markdown.render.IBlockRenderer
import com.vladsch.flexmark.ast.IndentedCodeBlock

/** An indented code block, drawn like a fenced one without a language. */
class IndentedCodeBlockRenderer(
    renderCopyOverride: CodeWidgetRenderer<IndentedCodeBlock>? = null,
    renderContentOverride: CodeWidgetRenderer<IndentedCodeBlock>? = null,
    renderHeaderOverride: CodeWidgetRenderer<IndentedCodeBlock>? = null
) : IBlockRenderer<IndentedCodeBlock> by CodeRenderer<IndentedCodeBlock>(
    renderCopyOverride,
    renderContentOverride,
    renderHeaderOverride
)
