/*
 * Caps the text length and calls onExceeded whenever input is cut short or dropped.
 */
package com.ellerix.chatart.ext

import android.text.InputFilter
import android.text.Spanned

class MaxLengthFilterWithCallback(
        private val maxLength: Int,
        private val onExceeded: () -> Unit
) :
        InputFilter {
        override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
        ): CharSequence? {
                // This is the room left after the replaced span is removed. For example, with
                // maxLength 10, a dest of 8 characters and 2 replaced, keep is 4, so a 5-character
                // insert is cut to 4.
                val keep = maxLength - (dest.length - (dend - dstart))
                return when {
                        keep <= 0 -> {
                                onExceeded.invoke()
                                ""
                        }
                        // Returning null accepts the input unchanged.
                        keep >= end - start -> null
                        else -> {
                                onExceeded.invoke()
                                return source.subSequence(start, start + keep)
                        }
                }
        }
}
