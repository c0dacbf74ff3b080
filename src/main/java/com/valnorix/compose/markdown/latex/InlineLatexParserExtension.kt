/*
 * Recognizes single-dollar inline math by scanning from a '$' to the next '$' not preceded by a
 * backslash. It wraps that span in an InlineLatexNode and moves the parser past it. It leaves the
 * index unchanged for '$$', an empty or blank body, or no closing dollar.
 */
package com.valnorix.compose.markdown.latex

import com.vladsch.flexmark.parser.LightInlineParser

internal class InlineLatexParserExtension : BaseInlineLatexExt() {
  override fun parse(inlineParser: LightInlineParser): Boolean {
    if (inlineParser.peek() != '$') {
      return false
    }
    val input = inlineParser.input
    val start = inlineParser.index

    // Skip block math ($$)
    if (start + 1 < input.length && input[start + 1] == '$') {
      return false
    }

    for (currentPos in start + 1 until input.length) {
      val char = input[currentPos]
      if (char == '$' && input[currentPos - 1] != '\\') {
        if (currentPos == start + 1) {
          return false
        }
        val endIndex = currentPos + 1

        val seq = input.subSequence(start, endIndex)
        // For example, input '$ x^2 $' at start 0 closes at 6, so endIndex is 7, seq is the whole
        // span and formula is 'x^2'.
        val formula = seq.subSequence(1, seq.length - 1).toString().trim()

        if (formula.isEmpty()) {
          return false
        }

        val node = InlineLatexNode(seq, formula)
        inlineParser.appendNode(node)
        inlineParser.index = endIndex
        return true
      }
    }
    return false
  }
}
