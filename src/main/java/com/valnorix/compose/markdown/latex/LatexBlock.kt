/*
 * Block-level flexmark node that holds a formula string, empty until set, and reports no source
 * segments.
 */
package com.valnorix.compose.markdown.latex

import com.vladsch.flexmark.util.ast.Block
import com.vladsch.flexmark.util.sequence.BasedSequence

class LatexBlock : Block() {
  var formula: String = ""
  override fun getSegments(): Array<BasedSequence> {
    return emptyArray()
  }
}
