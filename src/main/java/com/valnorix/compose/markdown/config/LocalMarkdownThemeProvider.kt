/*
 * Gives every composable under a MarkdownView its theme and renderer registry through composition
 * locals; anything outside one reads a default MarkdownTheme and a freshly constructed
 * RenderRegistry.
 */
package com.valnorix.compose.markdown.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.valnorix.compose.markdown.render.RenderRegistry
import com.valnorix.compose.markdown.style.MarkdownTheme

/**
 * The theme and the renderers of the markdown view being drawn; MarkdownView provides both.
 */
val LocalMarkdownThemeProvider = staticCompositionLocalOf { MarkdownTheme() }

/**
 * A static local, so providing a new registry recomposes the whole subtree rather than only the
 * readers.
 */
val LocalRenderRegistryProvider = staticCompositionLocalOf { RenderRegistry() }

@Composable
@ReadOnlyComposable
fun currentTheme(): MarkdownTheme = LocalMarkdownThemeProvider.current

@Composable
@ReadOnlyComposable
fun currentRenderRegistry(): RenderRegistry = LocalRenderRegistryProvider.current
