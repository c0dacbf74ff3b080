/*
 * Maps an index to a lazy-list key through key(index, items[index]).
 */
package com.ellerix.chatart.ui.create.result.story

class ReplyItemKey(
    private val key: (Int, ReplyState) -> Any,
    private val items: List<ReplyState>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
