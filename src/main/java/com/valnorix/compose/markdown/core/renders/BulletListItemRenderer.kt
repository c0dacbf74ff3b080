package com.valnorix.compose.markdown.core.renders

import com.vladsch.flexmark.ast.BulletListItem

/** An item of a bullet list, with a bullet as marker. */
class BulletListItemRenderer : BaseListItemRenderer<BulletListItem>()
