/*
 * Renders the root Document node of the parsed tree.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.vladsch.flexmark.util.ast.Document

class DocumentRenderer : IBlockRenderer<Document> {

    @Composable
    override fun Invoke(node: Document, modifier: Modifier) {
        // Passes the whole node and the caller's modifier on unchanged.
        Document(node, modifier)
    }
}
