package com.ellerix.chatart.ui.create.result.story

/**
 * Returns null for every index, so all replies share one content type.
 */
class ReplyItemContentType(
    private val items: List<ReplyState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Bounds access only; no content type is assigned
        items[index]
        return null
    }
}
