/*
 * Shows a clickable "Copy" label for a code block, styled by the code block theme. A click reports
 * the block to the current action handler, and with no handler the click does nothing.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.currentActionHandler
import com.valnorix.compose.markdown.config.currentTheme
import com.vladsch.flexmark.util.ast.Block

/**
 * CopyButton Render of code block
 */
class CopyRenderer<T: Block>: CodeWidgetRenderer<T> {
    @Composable
    override fun invoke(block: T, modifier: Modifier) {
        // The handler is read once during composition, and the click lambda uses that captured
        // value.
        val actionHandler = currentActionHandler()
        val codeBlockTheme = currentTheme().codeBlockTheme
        Text(
            modifier = modifier.clickable {
                actionHandler?.handleCopyClick(block)
            },
            style = codeBlockTheme.codeCopyTextStyle,
            text = "Copy",
        )
    }
}
