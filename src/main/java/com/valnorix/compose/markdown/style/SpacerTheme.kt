package com.valnorix.compose.markdown.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 段落间距配置
 *
 * 控制 Markdown 内容块之间的间距样式。
 *
 * @property showSpacer 是否显示段落间的间距
 * @property spacerHeight 段落间距的高度
 */
@Immutable
data class SpacerTheme(
    val showSpacer: Boolean = true,
    val spacerHeight: Dp = 12.dp,
)
