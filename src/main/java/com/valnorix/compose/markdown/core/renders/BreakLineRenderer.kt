/*
 * Maps flexmark ThematicBreak nodes to the BreakLine composable, passing the node and modifier
 * straight through.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.vladsch.flexmark.ast.ThematicBreak

/** A thematic break (---) as a divider line. */
class BreakLineRenderer : IBlockRenderer<ThematicBreak> {
    @Composable
    override fun Invoke(node: ThematicBreak, modifier: Modifier) {
        BreakLine(node, modifier)
    }
}
