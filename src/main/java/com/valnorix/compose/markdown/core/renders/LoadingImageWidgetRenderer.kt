/*
 * An image renderer that ignores the Image node and draws a LoadingView filling the given modifier
 * in its place.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.widget.LoadingView
import com.vladsch.flexmark.ast.Image

/**
 * loading渲染器
 */
class LoadingImageWidgetRenderer : ImageWidgetRenderer {

    @Composable
    override fun invoke(node: Image, modifier: Modifier) {
        // 渲染一个loading视图
        LoadingView(modifier = modifier)
    }
}
