/*
 * Registers InlineLatexParserExtension with flexmark's inline parser so that it runs only at '$'
 * characters. Each parser gets a fresh extension instance, the extension is not global in scope,
 * and it declares no ordering against other extensions.
 */
package com.valnorix.compose.markdown.latex

import com.vladsch.flexmark.parser.InlineParserExtension
import com.vladsch.flexmark.parser.InlineParserExtensionFactory
import com.vladsch.flexmark.parser.LightInlineParser

class InlineLatexParserFactory : InlineParserExtensionFactory {
  override fun apply(inlineParser: LightInlineParser): InlineParserExtension {
    return InlineLatexParserExtension()
  }

  override fun affectsGlobalScope(): Boolean {
    return false
  }

  override fun getBeforeDependents(): Set<Class<*>> {
    return mutableSetOf()
  }

  override fun getAfterDependents(): Set<Class<*>> {
    return mutableSetOf()
  }

  override fun getCharacters(): CharSequence {
    return "$"
  }
}
