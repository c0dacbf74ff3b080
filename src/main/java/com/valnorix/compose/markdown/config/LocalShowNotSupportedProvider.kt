/*
 * Shares a flag for showing unsupported content through a static CompositionLocal, which
 * isShowNotSupported reads.
 */
package com.valnorix.compose.markdown.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * 定义是否显示不支持内容的 CompositionLocal，供 Composable 访问。
 * 若未提供则为 false。
 */
val LocalShowNotSupportedProvider = staticCompositionLocalOf<Boolean> { false }

/**
 * Marked read-only, so it only reads the local and emits no UI.
 */
@Composable
@ReadOnlyComposable
fun isShowNotSupported(): Boolean = LocalShowNotSupportedProvider.current
