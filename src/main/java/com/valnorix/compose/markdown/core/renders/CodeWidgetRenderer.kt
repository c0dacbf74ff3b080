/*
 * A fun interface, so a composable lambda taking a block node and a modifier can serve as a
 * renderer.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vladsch.flexmark.util.ast.Block

fun interface CodeWidgetRenderer<T : Block> {
    @Composable
    operator fun invoke(
        node: T,
        modifier: Modifier
    )
}
