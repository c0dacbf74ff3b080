package com.valnorix.compose.markdown

import com.vladsch.flexmark.util.ast.Block

/**
 * What a markdown view does when the reader taps its controls: the copy button of a code block or
 * table, and a link.
 */
interface ActionHandler {
    fun handleCopyClick(block: Block)

    fun handleLinkClick(url: String)
}
