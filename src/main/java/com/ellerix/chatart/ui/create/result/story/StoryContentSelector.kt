/*
 * Maps a reply to its text, for use wherever a function is expected.
 */
package com.ellerix.chatart.ui.create.result.story

internal object StoryContentSelector : Function1<ReplyState, CharSequence> {
    override fun invoke(it: ReplyState): CharSequence {
        return it.text
    }
}
