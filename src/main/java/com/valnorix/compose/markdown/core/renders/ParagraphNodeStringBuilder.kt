package com.valnorix.compose.markdown.core.renders

import com.valnorix.compose.markdown.render.CompositeChildNodeStringBuilder
import com.vladsch.flexmark.ast.Paragraph

/** A paragraph's inline content, unstyled (its block already carries the body style). */
class ParagraphNodeStringBuilder : CompositeChildNodeStringBuilder<Paragraph>()
