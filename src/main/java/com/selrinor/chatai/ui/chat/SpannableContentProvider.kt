/*
 * Builds a new editable spannable copy of the stored text on each call.
 */
package com.selrinor.chatai.ui.chat

import android.text.SpannableStringBuilder

class SpannableContentProvider(
    private val content: String
) : Function0<SpannableStringBuilder> {
    override fun invoke() = SpannableStringBuilder(content)
}
