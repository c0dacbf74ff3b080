package com.valnorix.compose.markdown.render

import androidx.compose.foundation.text.InlineTextContent

/**
 * A picture placed inside a run of text (an inline image or formula).
 */
class MarkdownInlineView(val inlineContent: InlineTextContent)
