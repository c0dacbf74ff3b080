package com.valnorix.compose.markdown.core.renders

import com.vladsch.flexmark.ast.OrderedList

/** A numbered list, laid out by ListRenderer. */
class OrderedListRenderer : ListRenderer<OrderedList>()
