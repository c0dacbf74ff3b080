/*
 * Flexmark AST node for one inline formula, exposing its full source span as its only segment.
 */
package com.valnorix.compose.markdown.latex

import com.vladsch.flexmark.util.ast.Node
import com.vladsch.flexmark.util.sequence.BasedSequence

class InlineLatexNode(
  private val seq: BasedSequence,
  val formula: String
) : Node() {
  override fun getSegments(): Array<BasedSequence> {
    return arrayOf(seq)
  }
}
