/*
 * Shares an optional ActionHandler with composables through a static CompositionLocal, which
 * currentActionHandler reads.
 */
package com.valnorix.compose.markdown.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.valnorix.compose.markdown.ActionHandler

/**
 * 定义 ActionHandler 的 CompositionLocal，供 Composable 访问。
 * 若未提供则为 null。
 */
val LocalActionHandlerProvider = staticCompositionLocalOf<ActionHandler?> { null }

/**
 * Callers must handle null, since the default lambda supplies no handler.
 */
@Composable
@ReadOnlyComposable
fun currentActionHandler(): ActionHandler? = LocalActionHandlerProvider.current
