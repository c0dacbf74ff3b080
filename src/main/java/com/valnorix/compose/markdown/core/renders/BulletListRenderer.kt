package com.valnorix.compose.markdown.core.renders

import com.vladsch.flexmark.ast.BulletList

/** A bullet list, laid out by ListRenderer. */
class BulletListRenderer : ListRenderer<BulletList>()
