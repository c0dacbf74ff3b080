package com.valnorix.compose.markdown.latex

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import com.valnorix.compose.markdown.util.LRUCache
import ru.noties.jlatexmath.JLatexMathDrawable

/**
 * Builds JLatexMath drawables for formulas and memoizes them in an LRUCache capped at 50, keyed by
 * the render settings plus the expression. On a hit it returns the cached drawable. On a miss it
 * builds a drawable from the LatexConfig's size, color, background, alignment and padding, then
 * stores and returns it. Failed builds are not stored, so a failing formula is rebuilt and fails
 * again on every call.
 */
object LatexBitmapLoader {
  private val drawableCache = LRUCache<String, JLatexMathDrawable>(maxSize = 50)
  private val cache = LRUCache<String, Bitmap>(maxSize = 50)

  fun createDrawable(mathExpression: String, config: LatexConfig): JLatexMathDrawable? {
    // Keys the cache on the rendering config and the expression, so each config gets its own
    // drawable.
    val key = "${config.textSize}|${config.color}|${config.backgroundColor}|${config.align}|" +
      "${config.padding.left}|${config.padding.top}|${config.padding.right}|${config.padding.bottom}|" +
      mathExpression
    var drawable = drawableCache.get(key)
    if (drawable != null) {
      return drawable
    }
    try {
      // Formulas that fail to render yield no drawable
      val builder = JLatexMathDrawable
        .builder(mathExpression)
        .textSize(config.textSize)
        .color(config.color)
        .background(ColorDrawable(config.backgroundColor))
        .align(config.align)
        .padding(
          config.padding.left,
          config.padding.top,
          config.padding.right,
          config.padding.bottom
        )
      drawable = builder.build()
      drawableCache.put(key, drawable)
      return drawable
    } catch (_: Exception) {
    }
    return null
  }
}
