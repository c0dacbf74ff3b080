package com.valnorix.compose.markdown.core.renders

import com.vladsch.flexmark.ast.OrderedListItem

/** An item of a numbered list, with its number as marker. */
class OrderedListItemRenderer : BaseListItemRenderer<OrderedListItem>()
