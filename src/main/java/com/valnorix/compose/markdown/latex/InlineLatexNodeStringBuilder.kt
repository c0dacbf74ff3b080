/*
 * Specializes InlineMathNodeStringBuilder for the InlineLatexNode that InlineLatexParserExtension
 * creates, forwarding style, padding and the adaptive flag, which defaults to true.
 */
package com.valnorix.compose.markdown.latex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle

class InlineLatexNodeStringBuilder(
    textStyle: TextStyle,
    paddingValues: PaddingValues,
    useAdaptiveInlineContent: Boolean = true,
) : InlineMathNodeStringBuilder<InlineLatexNode>(
    textStyle = textStyle,
    padding = paddingValues,
    useAdaptiveInlineContent = useAdaptiveInlineContent
)
