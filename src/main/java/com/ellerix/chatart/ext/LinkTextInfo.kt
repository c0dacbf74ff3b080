/*
 * Describes one clickable link: its text, a colour resource defaulting to the user link colour,
 * and a handler run with the clicked View.
 */
package com.ellerix.chatart.ext

import android.view.View
import androidx.annotation.ColorRes
import com.ellerix.chatart.R

data class LinkTextInfo(val linkText: String,
                        @ColorRes val linkTextColor: Int = R.color.user_link_text_color,
                        val onClick: ((View) -> Unit)
)
