/*
 * Function object that ignores its argument and always returns null.
 */
package com.ellerix.chatart.ui.video.create.select

object NullItemLookup : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
