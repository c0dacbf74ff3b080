/*
 * Gives inline parser extensions no-op finalize hooks, so subclasses only need to implement parse.
 */
package com.valnorix.compose.markdown.latex

import com.vladsch.flexmark.parser.InlineParser
import com.vladsch.flexmark.parser.InlineParserExtension

internal abstract class BaseInlineLatexExt : InlineParserExtension {
    override fun finalizeDocument(inlineParser: InlineParser) = Unit
    override fun finalizeBlock(inlineParser: InlineParser) = Unit
}
