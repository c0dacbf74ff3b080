/*
 * Draws any block type as a rounded, themed code card: a header row and then the code body, each
 * slot filled by a caller's CodeWidgetRenderer or a built-in default. IndentedCodeBlockRenderer
 * reuses it by delegation, so the defaults must also handle blocks that are not FencedCodeBlock.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.widget.LineNumberText
import com.vladsch.flexmark.ast.FencedCodeBlock
import com.vladsch.flexmark.util.ast.Block

/**
 * A code block: a header with the language and the copy button, then the code, unwrapped and
 * scrolling sideways. Each part can be replaced by an override.
 */
class CodeRenderer<T : Block>(
    private val renderCopyOverride: CodeWidgetRenderer<T>? = null,
    private val renderContentOverride: CodeWidgetRenderer<T>? = null,
    private val renderHeaderOverride: CodeWidgetRenderer<T>? = null,
) : IBlockRenderer<T> {

    /**
     * The default header shows the fence's info string, so an indented block gets an empty label.
     * The default body trims trailing newlines so no blank last line appears, turns wrapping off
     * and scrolls sideways. Only the body slot receives the padding modifier.
     */
    @Composable
    override fun Invoke(node: T, modifier: Modifier) {
        val theme = currentTheme().codeBlockTheme
        // Clip comes before background so the fill follows the 8 dp rounded corners.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(theme.background)
        ) {
            // SpaceBetween pushes the language label to the start and the copy control to the end;
            // both slots get a bare Modifier.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                (renderHeaderOverride ?: CodeWidgetRenderer { block, m ->
                    Text(text = (block as? FencedCodeBlock)?.info?.toString().orEmpty(), modifier = m, style = theme.headerTextStyle)
                }).invoke(node, Modifier)
                (renderCopyOverride ?: CopyRenderer()).invoke(node, Modifier)
            }
            (renderContentOverride ?: CodeWidgetRenderer { block, m ->
                LineNumberText(
                    text = block.contentChars.toString().trimEnd('\n'),
                    modifier = m.horizontalScroll(rememberScrollState()),
                    textStyle = theme.textStyle,
                    softWrap = false,
                    showLineNumbers = theme.showLineNumbers,
                )
            }).invoke(node, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
        }
    }
}
